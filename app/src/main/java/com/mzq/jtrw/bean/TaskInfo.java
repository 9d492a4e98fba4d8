package com.mzq.jtrw.bean;

/**
 * The gateway's task info for the user.
 */
public class TaskInfo {
    public String id;
    public String token;
}
