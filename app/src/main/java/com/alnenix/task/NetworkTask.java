/*
 * Holds one network request's settings and delivery state. The constructor copies url, key and tag
 * from a RequestBuilder and takes shared 20-second default timeouts from TimeoutConfig. onError
 * marks the task FAILED and, on the callback executor, resets the owning DownloadTask, removes it
 * from the running set and passes a message to its listener. release then drops the task's
 * references and removes it from TaskManager.
 */
package com.alnenix.task;

public class NetworkTask {
    public ResponseListener listener;
    public ErrorHandler errorHandler;
    public String url;
    public int priority;
    public String key;
    public String tag;

    // 超时
    public int connectTimeout;
    public int readTimeout;
    public RequestState state;
    public RequestCallback callback;
    public long startTime;
    public long timeoutMs;
    public int taskId;
    public String cacheKey;

    public NetworkTask(RequestBuilder builder) {
        this.url = builder.url;
        this.key = builder.key;
        this.tag = builder.tag;
        // 超时设置（应用默认）
        this.connectTimeout = getConnectTimeout();
        this.readTimeout = getReadTimeout();
        this.cacheKey = null; // 初始无缓存key
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * This is called at the end of every onError delivery; afterwards the task no longer reaches
     * its listener, callback or errorHandler.
     */
    public static void release(NetworkTask task) {
        // 释放资源，置空引用帮助GC
        task.listener = null;
        task.callback = null;
        task.errorHandler = null;
        // 从TaskManager移除任务（如果存在）
        TaskManager.getInstance().tasks.remove(task.taskId);
    }

    /**
     * Lazily fills the shared TimeoutConfig with 20 * 1000 ms (20 s) while it still holds 0. The
     * double check around the TimeoutConfig.class lock means concurrent tasks set it only once. A
     * nonzero value set elsewhere is kept.
     */
    public final int getConnectTimeout() {
        TimeoutConfig config = TimeoutConfig.instance;
        if (config.connectTimeout == 0) {
            synchronized (TimeoutConfig.class) {
                if (config.connectTimeout == 0) {
                    config.connectTimeout = 20 * 1000;
                }
            }
        }
        return config.connectTimeout;
    }

    /**
     * Uses the same lazy default as the connect timeout: 0 means unset and becomes 20000 ms.
     */
    public final int getReadTimeout() {
        TimeoutConfig config = TimeoutConfig.instance;
        if (config.readTimeout == 0) {
            synchronized (TimeoutConfig.class) {
                if (config.readTimeout == 0) {
                    config.readTimeout = 20 * 1000;
                }
            }
        }
        return config.readTimeout;
    }

    // 错误处理
    public void onError(final ErrorInfo error) {
        // Cancelled tasks get no error delivery and are not released here.
        if (state == RequestState.CANCELLED) return;
        state = RequestState.FAILED;
        // The executors come from the TaskDispatcher singleton, so all tasks share one callback
        // executor.
        DefaultExecutors executors = TaskDispatcher.getInstance().executors;
        // Delivery runs on the callback executor.
        executors.callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // Precondition: any non-null callback must be a DownloadTask.RequestHandler.
                    // Otherwise the cast throws on the callback executor before release runs.
                    DownloadTask.RequestHandler handler = (DownloadTask.RequestHandler) NetworkTask.this.callback;

                    DownloadTask download = handler.owner;

                    // The owning download's status is reset to 0 before it is dropped from
                    // runningTasks.
                    download.status = 0;

                    try {
                        // If error.cause is null, the resulting NullPointerException is caught
                        // here and delivery continues.
                        Throwable cause = error.cause;
                        String exceptionMsg = "error: " + cause.getLocalizedMessage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 从正在执行的任务中移除
                    if (DownloadTask.runningTasks != null && download.key != null) {
                        DownloadTask.runningTasks.remove(download.key);
                    }

                    DownloadListener downloadListener = download.listener;
                    if (downloadListener != null) {
                        // A cause's message takes priority over error.message. The "" + prefix
                        // turns a null message into the text "null" instead of passing null.
                        if (error != null && error.cause != null) {
                            downloadListener.onError("" + error.cause.getMessage());
                        } else {
                            downloadListener.onError("" + error.message);
                        }
                    }
                }
                // 清理任务资源
                release(NetworkTask.this);
            }
        });
    }

    public void cancel() {
        if (state == RequestState.CANCELLED) return;

        DefaultExecutors executors = TaskDispatcher.getInstance().executors;
        executors.callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 无需处理
            }
        });
    }
}
