/*
 * The screen height in pixels, from the system resources' display metrics.
 */
package com.yj.zbsdk.core.utils;

import android.content.res.Resources;

public final class ScreenUtils {
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
