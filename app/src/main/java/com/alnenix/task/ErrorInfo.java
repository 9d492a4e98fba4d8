package com.alnenix.task;

/**
 * Error passed to NetworkTask.onError. When cause is null, the message is shown instead.
 */
public class ErrorInfo {
    /**
     * 错误的信息
     */
    public String message;

    /**
     * get error cause
     */
    public Throwable cause;
}
