package com.alnenix.task;

/**
 * Handler of a NetworkTask's errors.
 */
public interface ErrorHandler {
}
