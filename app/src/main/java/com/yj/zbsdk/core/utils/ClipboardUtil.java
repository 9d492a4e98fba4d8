/*
 * Puts text on the system clipboard as a plain-text clip with no label, reaching the clipboard
 * service through the application context that ActivityStackManager returns.
 */
package com.yj.zbsdk.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yj.zbsdk.core.manager.ActivityStackManager;

public final class ClipboardUtil {
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) ActivityStackManager.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
