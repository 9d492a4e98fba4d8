/*
 * Handles the image source dialog. Choice 0 asks for image permission, and
 * ImagePickPermissionCallback then opens the gallery. Every choice also prepares the cache
 * directory and points activity.imagePath at the compressed image file.
 */
package com.alnenix.task;

import android.content.DialogInterface;

import com.mzq.jtrw.sobot.SobotMainActivity;

import java.io.File;

public class ImageDialogListener implements DialogInterface.OnClickListener {
    public final SobotMainActivity activity;

    public ImageDialogListener(SobotMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            PermissionHelper.getInstance().request(activity, new ImagePermissionRequest(), new ImagePickPermissionCallback(activity));
        }
        // This runs for any which value, not only 0. The path becomes <external cache
        // dir>/cache/image/compress.jpg, and the result of mkdirs is ignored.
        activity.imagePath = activity.getExternalCacheDir() + "/cache/image/";
        File imgDir = new File(activity.imagePath);
        imgDir.mkdirs();
        activity.imagePath = activity.imagePath + "compress.jpg";
    }
}
