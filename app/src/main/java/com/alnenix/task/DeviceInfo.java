/*
 * Builds a JSON object text describing the device and the host app: the build's brand, model, OS
 * release and API level, plus the app's package name.
 */
package com.alnenix.task;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    /** The device's fields as a JSON object text. */
    public static String collect(Context context) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("brand", Build.BRAND);
        fields.put("model", Build.MODEL);
        fields.put("osVersion", Build.VERSION.RELEASE);
        fields.put("sdkInt", Build.VERSION.SDK_INT);
        fields.put("packageName", context.getPackageName());
        // JSONObject serializes the HashMap, so the order of keys in the text is not fixed.
        return new JSONObject(fields).toString();
    }
}
