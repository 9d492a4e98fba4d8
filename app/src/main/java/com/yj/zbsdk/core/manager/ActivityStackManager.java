/*
 * Both methods read the context holder. startActivity starts from the activity in front and falls
 * back to the application context when there is none; launchActivity passes an empty bundle.
 */
package com.yj.zbsdk.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltavia.frame.common.manager.AppContextHolder;

/** Starts the SDK's screens from the activity in front (the application when there is none). */
public final class ActivityStackManager {
    public static Context getApplicationContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public static void startActivity(Class<? extends Activity> cls, Bundle extras) {
        Activity top = AppContextHolder.getInstance().getCurrentActivity();
        Context context = top != null ? top : getApplicationContext();
        Intent intent = new Intent(context, cls).putExtras(extras);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in the fallback case.
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchActivity(Class<? extends Activity> cls) {
        startActivity(cls, new Bundle());
    }
}
