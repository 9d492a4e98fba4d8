package com.alnenix.task;

import android.os.Build;

/**
 * The permission that TaskLauncher checks before user init: storage from API 29, phone state below.
 */
public class InitPermissionRequest implements PermissionRequest {
    @Override
    public String[] permissions() {
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.READ_PHONE_STATE"};
    }
}
