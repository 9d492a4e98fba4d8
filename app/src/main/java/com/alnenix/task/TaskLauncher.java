/*
 * Starts SDK user initialization for one of two init types. launchTask reports success at once
 * when a user id is already stored, and skips the work if the type's static flag is set. It then
 * requests a permission if one is missing and calls startInit, which sets the flag and runs
 * SaveUserTask. SaveUserCallback later keeps or clears that flag depending on the server reply.
 */
package com.alnenix.task;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.mzq.jtrw.user.UserInfo;

import java.util.List;

public class TaskLauncher implements TaskLauncherApi {
    public InitCallback callback;
    /**
     * These flags are static, so every TaskLauncher instance shares them. True means an init of
     * that type has started or finished.
     */
    public static boolean typeOneInitialized;
    public static boolean otherTypeInitialized;

    public TaskLauncher(InitCallback callback) {
        this.callback = callback;
    }


    public void launchTask(final Context context, final String taskId, final int initType) {
        if (null == context) {
            return;
        }
        final boolean notify;
        String userId = UserInfo.getInstance().getUserId(context.getApplicationContext());
        // A stored user id reports success now with notify false, but the save request still runs
        // to refresh data if the flag is clear.
        if (SdkUtils.isNotEmpty(userId)) {
            callback.onInitSuccess(taskId);
            notify = false;
        } else {
            notify = true;
        }

        // The flag is set in startInit before the request completes, so a second call during an
        // init that is still running also returns here.
        if (1 == initType) {
            if (typeOneInitialized) {
                return;
            }
        } else {
            if (otherTypeInitialized) {
                return;
            }
        }

        // On Android Q and later the check is for WRITE_EXTERNAL_STORAGE, and init proceeds
        // whether it is granted or denied. Below Q the check is for READ_PHONE_STATE, and a denial
        // only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 判断权限
            if (!SdkUtils.hasPermissions(context.getApplicationContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                // When a permission is missing, context must be an Activity; an application
                // context would throw ClassCastException here.
                PermissionHelper.getInstance().request((Activity) context, new InitPermissionRequest(), new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        if (null == context) {
                            return;
                        }
                        startInit(context.getApplicationContext(), taskId, initType, notify);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        if (null == context) {
                            return;
                        }
                        startInit(context.getApplicationContext(), taskId, initType, notify);
                    }
                });
            } else {
                startInit(context.getApplicationContext(), taskId, initType, notify);
            }
        } else {
            if (!SdkUtils.hasPermissions(context.getApplicationContext(), new String[]{"android.permission.READ_PHONE_STATE"})) {
                PermissionHelper.getInstance().request((Activity) context, new InitPermissionRequest(), new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        if (null == context) {
                            return;
                        }
                        startInit(context.getApplicationContext(), taskId, initType, notify);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // After a denial the flag stays clear, so calling launchTask again
                        // retries.
                        SdkUtils.showToast(context, "请打开设备信息权限");
                    }
                });
            } else {
                startInit(context.getApplicationContext(), taskId, initType, notify);
            }
        }
    }

    /**
     * Setting the flag before queuing blocks duplicate launches; SaveUserCallback resets it to
     * false on failure.
     */
    public final void startInit(Context context, String taskId, int initType, boolean notify) {
        if (initType == 1) {
            typeOneInitialized = true;
        } else {
            otherTypeInitialized = true;
        }
        AsyncRunner.execute(new SaveUserTask(this, context, initType, notify, taskId));
    }
}
