package com.alnenix.task;

import java.util.List;

/**
 * Answer to a PermissionHelper request.
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);
}
