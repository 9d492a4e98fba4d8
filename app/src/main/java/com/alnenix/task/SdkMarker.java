package com.alnenix.task;

/**
 * Declares no methods; it serves only as a type.
 */
public interface SdkMarker {
}
