package com.mzq.jtrw.config;

public class EnvConfig {
    /** The SDK's environment; 3 and 4 are the preview ones. */
    public static int env;
}
