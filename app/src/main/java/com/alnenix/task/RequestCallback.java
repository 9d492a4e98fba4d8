/*
 * Empty type for callbacks held by NetworkTask; onError casts a non-null one to
 * DownloadTask.RequestHandler.
 */
package com.alnenix.task;

public interface RequestCallback {
}
