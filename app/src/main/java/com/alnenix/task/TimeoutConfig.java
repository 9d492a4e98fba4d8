package com.alnenix.task;

/**
 * Shared timeouts in ms; 0 means not set yet (NetworkTask applies its default).
 */
public class TimeoutConfig {
    public static TimeoutConfig instance = new TimeoutConfig();
    public volatile int connectTimeout;
    public volatile int readTimeout;
}
