package com.yj.zbsdk.core.utils;

import java.io.File;
import java.util.Locale;

public final class FileUtil {
    /** The file's size for reading, e.g. "12B", "3.4KB", "5.6MB". */
    public static String getFileSize(String path) {
        long size = new File(path).length();
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.1fKB", size / 1024f);
        return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
    }
}
