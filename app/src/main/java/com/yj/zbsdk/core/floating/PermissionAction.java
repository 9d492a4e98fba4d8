/*
 * Goes through three grants in a fixed order: usage access, then drawing over other apps, then
 * reading images or storage. A grant already present skips straight to its REQUEST_*_SUCCESS step.
 * A missing grant opens its settings screen or the runtime dialog, then polls every 500 ms through
 * waitUntil until the grant shows up. After storage succeeds the step falls to default, and the
 * action ends successfully.
 */
package com.yj.zbsdk.core.floating;

import static com.yj.zbsdk.core.floating.AsoStepID.*;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yj.zbsdk.core.AppNavigator;

import java.util.function.BooleanSupplier;

/** Usage access, the overlay and storage: a missing grant is asked for at its REQUEST_* step, which waits for it. */
public class PermissionAction extends CpaAction {
    /**
     * Android 13 splits storage reading into per-media permissions, so images are asked for there;
     * older versions use the general read permission.
     */
    private static final String STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onBegin() {
        go(usage() ? REQUEST_USAGE_SUCCESS : REQUEST_USAGE);
    }

    @Override
    protected void onStep(int id) {
        switch (id) {
            case REQUEST_USAGE:
                ask(this::usage, () -> open(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)), REQUEST_USAGE_SUCCESS);
                break;
            case REQUEST_USAGE_SUCCESS:
                go(overlay() ? REQUEST_FLOATING_SUCCESS : REQUEST_FLOATING);
                break;
            case REQUEST_FLOATING:
                ask(this::overlay, () -> open(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context().getPackageName()))), REQUEST_FLOATING_SUCCESS);
                break;
            case REQUEST_FLOATING_SUCCESS:
                go(storage() ? REQUEST_EXTERNAL_STORAGE_SUCCESS : REQUEST_EXTERNAL_STORAGE);
                break;
            case REQUEST_EXTERNAL_STORAGE:
                ask(this::storage, () -> {
                    Context current = AppNavigator.getCurrentContext();
                    // Only an Activity can show the runtime dialog. With no activity in front,
                    // nothing is asked and the wait goes on until the grant appears some other
                    // way.
                    if (current instanceof Activity) ActivityCompat.requestPermissions((Activity) current, new String[]{STORAGE}, 1);
                }, REQUEST_EXTERNAL_STORAGE_SUCCESS);
                break;
            default:
                end(true);
        }
    }

    /** Asks for the grant unless it is there, then goes on to success once it is. */
    private void ask(BooleanSupplier granted, Runnable request, int success) {
        if (!granted.getAsBoolean()) request.run();
        // waitUntil checks at once, so a grant given right away moves on without delay. There is
        // no time limit, so a refused grant keeps the action polling for as long as this run of
        // the flow lasts.
        waitUntil(granted, () -> go(success));
    }

    private boolean usage() {
        AppOpsManager ops = (AppOpsManager) context().getSystemService(Context.APP_OPS_SERVICE);
        // Usage access is an app-op rather than a runtime permission, so it is read through
        // AppOpsManager; any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as not
        // granted.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context().getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private boolean overlay() {
        return Settings.canDrawOverlays(context());
    }

    private boolean storage() {
        return ContextCompat.checkSelfPermission(context(), STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
