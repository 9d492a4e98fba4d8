package com.zaltavia.frame.api.dto;

/** The envelope of the app backend's answers. */
public class RespDTO<T> {
    public T data;
}
