package com.alnenix.task;

public class ApiUrls {
    private static final String HOST = "https://sdk-api.host.example";

    /** The SDK's host, or the setting app.server when set, followed by the path. */
    public static String build(String path) {
        return System.getProperty("app.server", HOST) + path;
    }
}
