package com.yj.zbsdk.core.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** The SDK's stored values (booleans and longs) in one preferences file. */
public final class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return ActivityStackManager.getApplicationContext().getSharedPreferences("zbsdk_store", Context.MODE_PRIVATE);
    }

    /** The value stored under key, or defaultValue when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = preferences().getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putLong(key, (Long) value);
        editor.apply();
    }
}
