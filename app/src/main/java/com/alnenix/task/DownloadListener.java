/*
 * Callback to which a download reports its failure as a message text.
 */
package com.alnenix.task;

public interface DownloadListener {
    void onError(String message);
}
