/*
 * The host app's label, loaded from its application info through the package manager, using the
 * application context from ActivityStackManager.
 */
package com.yj.zbsdk.host;

import android.content.Context;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/** The app that hosts the SDK. */
public final class HostAppInfo {
    public static String getAppName() {
        Context context = ActivityStackManager.getApplicationContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
