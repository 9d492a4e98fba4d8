package com.alnenix.task;

/**
 * Receiver of a NetworkTask's response.
 */
public interface ResponseListener {
}
