package com.alnenix.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A download under its key; runningTasks holds those in progress.
 */
public class DownloadTask {
    public static Map<String, DownloadTask> runningTasks = new ConcurrentHashMap<>();
    public final String key;
    public final DownloadListener listener;
    public int status;

    public DownloadTask(String key, DownloadListener listener) {
        this.key = key;
        this.listener = listener;
    }

    /** The callback of the download's NetworkTask. */
    public static class RequestHandler implements RequestCallback {
        public final DownloadTask owner;

        public RequestHandler(DownloadTask owner) {
            this.owner = owner;
        }
    }
}
