/*
 * A shared instance posts each message to a main-looper handler, so the other ToastUtil's
 * showToast runs on the main thread, and show returns before the toast appears.
 */
package com.yj.zbsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

/** Shows a toast from any thread. */
public final class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        main.post(() -> com.zaltavia.utils.ToastUtil.showToast(message));
    }
}
