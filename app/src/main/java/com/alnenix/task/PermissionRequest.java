package com.alnenix.task;

/**
 * What a PermissionHelper request asks for.
 */
public interface PermissionRequest {
    String[] permissions();
}
