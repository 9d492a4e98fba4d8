/*
 * Reads and writes strings in one private preferences file.
 */
package com.alnenix.task;

import android.content.Context;

/**
 * The SDK's stored values, in the shared preferences "mzq_task".
 */
public class SpUtils {
    public static void putString(Context context, String key, String value) {
        // apply() commits to memory at once and writes to disk asynchronously.
        context.getSharedPreferences("mzq_task", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A key that was never stored yields null.
        return context.getSharedPreferences("mzq_task", Context.MODE_PRIVATE).getString(key, null);
    }
}
