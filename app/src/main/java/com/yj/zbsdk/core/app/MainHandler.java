/*
 * Wraps one main-thread Handler shared by every instance. Each instance tags its posts with its
 * token, so Handler methods that take a token can act on them as a group.
 */
package com.yj.zbsdk.core.app;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Posts work to the main thread under a token (the caller). */
public final class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Object token;

    private MainHandler(Object token) {
        this.token = token;
    }

    public static MainHandler with(Object token) {
        return new MainHandler(token);
    }

    public void post(Runnable runnable) {
        // postAtTime at the current uptime runs as soon as the main thread is free, like post,
        // while attaching the token.
        HANDLER.postAtTime(runnable, token, SystemClock.uptimeMillis());
    }
}
