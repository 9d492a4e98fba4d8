package com.alnenix.task;

/**
 * The host app's answer to TaskLauncher.launchTask.
 */
public interface InitCallback {
    void onInitSuccess(String taskId);

    void onInitFailure(int code, String msg, String url);

    void onInitException(Exception e, String msg);
}
