/*
 * One eagerly built instance is shared by every caller. init stores the Application and registers
 * the instance as a lifecycle listener, so getContext returns null until init has run. The
 * activity is held through a weak reference, which lets a closed screen be collected, so
 * getCurrentActivity can return null.
 */
package com.zaltavia.frame.common.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Holds the application context and the activity in front, followed through the activity lifecycle callbacks.
 */
public class AppContextHolder implements Application.ActivityLifecycleCallbacks {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Context getContext() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The current activity is replaced on creation as well as on resume, so a screen counts as
        // current before it reaches the foreground.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing only on a match keeps a newer activity, which was created or resumed before the
        // old one is destroyed, as the current one.
        if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
    }
}
