package com.yj.zbsdk.core.utils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    /** The bean of the object; an empty bean for null. */
    public static <T> T parseObject(JSONObject json, Class<T> cls) {
        return GSON.fromJson(json == null ? "{}" : json.toString(), cls);
    }

    /** The beans of the array's objects; an empty list for null. */
    public static <T> List<T> parseArray(JSONArray json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (int i = 0; json != null && i < json.length(); i++) list.add(parseObject(json.optJSONObject(i), cls));
        return list;
    }
}
