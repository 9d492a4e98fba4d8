/*
 * Reads JSON answer text; text that is not a JSON object becomes an empty object, so isSuccess
 * then reports false (optInt gives 0 for a missing code) and getString returns the empty string.
 */
package com.yj.zbsdk.core.utils;

import com.yj.zbsdk.core.net.simple.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the server's answers: {"code": 200 on success, "msg", ... }. */
public final class ResponseUtil {
    public static boolean isSuccess(Response<String, String> response) {
        return object(response.getData()).optInt("code") == 200;
    }

    public static String getString(String json, String key) {
        return object(json).optString(key);
    }

    private static JSONObject object(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
