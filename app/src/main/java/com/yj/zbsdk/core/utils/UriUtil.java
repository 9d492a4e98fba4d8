/*
 * Turns a picked uri into a file path. Non-content uris give their own path, or an empty string
 * when they have none. Content uris are copied into the cache directory and the copy's path is
 * returned, or an empty string when the copy fails.
 */
package com.yj.zbsdk.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtil {
    /** The file path of a picked uri: a content uri is copied, under its display name, into the cache dir. */
    public static String getPath(Uri uri, Context context) {
        if (!"content".equals(uri.getScheme())) return uri.getPath() == null ? "" : uri.getPath();
        // The last path segment names the copy unless the provider reports a non-null display
        // name; a file of the same name already in the cache dir is overwritten.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            return "";
        }
        return file.getPath();
    }
}
