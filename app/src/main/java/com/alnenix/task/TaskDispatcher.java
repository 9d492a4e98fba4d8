/*
 * Single shared instance that gives access to the SDK's executors, including the one that runs
 * callbacks on the main thread.
 */
package com.alnenix.task;

public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    public final DefaultExecutors executors = new DefaultExecutors();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }
}
