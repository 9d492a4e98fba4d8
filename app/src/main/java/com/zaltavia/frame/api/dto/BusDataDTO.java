/*
 * A generic holder that exposes one public, mutable busData field of type T.
 */
package com.zaltavia.frame.api.dto;

public class BusDataDTO<T> {
    public T busData;
}
