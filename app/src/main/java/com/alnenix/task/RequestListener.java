package com.alnenix.task;

/**
 * Result of an HttpRequestTask: a 2xx body, an error status, or a request that failed to complete.
 */
public interface RequestListener {
    void onSuccess(int code, String info);

    void onFailure(int code, String msg, String url);

    void onException(int code, String msg, String info, Exception e);
}
