/*
 * Small static helpers shared by the SDK: file deletion, event logging under the tag TaskSdk, a
 * null-safe emptiness check, a permission check and short toasts.
 */
package com.alnenix.task;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;

public class SdkUtils {
    public static void clearFile(String path) {
        if (path != null) {
            // A null path is skipped, and the boolean result of delete is not checked.
            new File(path).delete();
        }
    }

    /** Logs an SDK event (the ids name its kind, e.g. 10001: init failed). */
    public static void reportEvent(Context context, String eventId, String message) {
        Log.w("TaskSdk", eventId + " " + context.getPackageName() + ": " + message);
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Returns true only when every permission is granted. It stops at the first one that is
     * missing, and an empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void showToast(Context context, String text) {
        // Toasts must be shown from a thread that has a Looper, which is normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
