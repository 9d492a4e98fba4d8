package com.alnenix.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class DefaultExecutors {
    /** Runs results on the main thread. */
    public final Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
}
