/*
 * Switches the status bar icon colour on API 23 (M) and later, and does nothing below that; only
 * the light-status-bar flag is set or cleared, and the other visibility flags are kept.
 */
package com.yj.zbsdk.core.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtil {
    /** dark: dark status bar icons, for a light bar. */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(dark ? flags | light : flags & ~light);
    }
}
