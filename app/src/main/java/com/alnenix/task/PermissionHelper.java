/*
 * A single instance carries one pending request at a time across an activity hop. request stores
 * the permissions and callback in fields, registers itself for lifecycle events and starts
 * PermissionActivity. When that activity is created, onActivityCreated moves the callback onto it,
 * unregisters, and asks the system. The result then reaches dispatchResult. A second request made
 * before the activity is created overwrites the stored permissions and callback.
 */
package com.alnenix.task;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for a request's permissions: held ones answer at once, else PermissionActivity is started, gets
 * the waiting callback and asks; its result comes back through dispatchResult.
 */
public class PermissionHelper implements Application.ActivityLifecycleCallbacks {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    private String[] permissions;
    private PermissionCallback callback;
    private PermissionActivity activity;

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, PermissionRequest request, PermissionCallback callback) {
        String[] wanted = request.permissions();
        if (SdkUtils.hasPermissions(activity, wanted)) {
            callback.onGranted(new ArrayList<>(Arrays.asList(wanted)));
            return;
        }
        this.permissions = wanted;
        this.callback = callback;
        // Unregistering first stops repeated requests from registering the helper twice, which
        // would make it handle each creation event twice.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        activity.startActivity(new Intent(activity, PermissionActivity.class));
    }

    /**
     * Finishes the asking PermissionActivity and answers its callback: onGranted when every permission
     * was granted, else onDenied with the denied ones.
     */
    public static void dispatchResult(String[] permissions, int[] grantResults, PermissionHelper helper) {
        // The activity field is cleared before anything else, so a second dispatch for the same
        // activity returns at once.
        PermissionActivity activity = helper.activity;
        helper.activity = null;
        if (activity == null) {
            return;
        }
        activity.finish();
        PermissionCallback callback = activity.permissionCallback;
        activity.permissionCallback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // grantResults is read in step with permissions, so both arrays must be the same length.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (callback == null) {
            return;
        }
        // Empty arrays, as when the request is interrupted, go to onDenied with an empty list
        // instead of onGranted.
        if (denied.isEmpty() && !granted.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(denied);
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        if (!(created instanceof PermissionActivity)) {
            return;
        }
        // After this unregister, only the first PermissionActivity created after request receives
        // the pending callback.
        created.getApplication().unregisterActivityLifecycleCallbacks(this);
        activity = (PermissionActivity) created;
        activity.permissionCallback = callback;
        callback = null;
        // The request code is fixed at 1.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
