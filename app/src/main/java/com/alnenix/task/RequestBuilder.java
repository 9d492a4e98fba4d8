package com.alnenix.task;

/**
 * What a NetworkTask is made from.
 */
public class RequestBuilder {
    public String url;
    public String key;
    public String tag;
}
