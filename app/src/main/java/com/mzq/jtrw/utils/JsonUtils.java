package com.mzq.jtrw.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    /** A JSON object text as a mutable map; null for an empty text. */
    public static Map<String, Object> getMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static Object mapToBean(Map<String, Object> map, Class<?> cls) {
        return GSON.fromJson(GSON.toJson(map), cls);
    }
}
