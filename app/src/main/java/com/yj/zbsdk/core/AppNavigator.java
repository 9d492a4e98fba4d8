package com.yj.zbsdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.zaltavia.frame.common.manager.AppContextHolder;

/** Opens the SDK's screens and gives the context in front (the activity, else the application). */
public final class AppNavigator {
    public static void navigateTo(Class<? extends Activity> cls, Bundle extras) {
        ActivityStackManager.startActivity(cls, extras);
    }

    public static Context getCurrentContext() {
        Activity activity = AppContextHolder.getInstance().getCurrentActivity();
        return activity != null ? activity : ActivityStackManager.getApplicationContext();
    }
}
