/*
 * The two end states of a request: cancelled or failed.
 */
package com.alnenix.task;

public enum RequestState {
    CANCELLED,
    FAILED
}
