package com.alnenix.task;

import android.os.Build;

/**
 * Read access to the gallery's images (READ_MEDIA_IMAGES from API 33).
 */
public class ImagePermissionRequest implements PermissionRequest {
    @Override
    public String[] permissions() {
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"};
    }
}
