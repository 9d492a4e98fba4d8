/*
 * Shared cached pool for network work. The cast exposes ThreadPoolExecutor's tuning and statistics
 * methods.
 */
package com.alnenix.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPools {
    public static ThreadPoolExecutor networkExecutor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
}
