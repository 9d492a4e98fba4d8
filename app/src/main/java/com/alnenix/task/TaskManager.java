/*
 * Single shared instance holding the tasks in a ConcurrentHashMap, so threads can add and remove
 * tasks at the same time without locking.
 */
package com.alnenix.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network tasks in flight, by taskId.
 */
public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    public final Map<Integer, NetworkTask> tasks = new ConcurrentHashMap<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }
}
