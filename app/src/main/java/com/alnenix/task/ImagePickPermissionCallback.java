/*
 * Reacts to the image permission result. On grant it clears the file at activity.imagePath through
 * SdkUtils.clearFile and starts the gallery picker. On denial it answers the pending upload
 * callbacks with empty results, as the file chooser cancel listener does.
 */
package com.alnenix.task;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.mzq.jtrw.sobot.SobotMainActivity;

import java.util.List;

public class ImagePickPermissionCallback implements PermissionCallback {
    public final SobotMainActivity activity;

    public ImagePickPermissionCallback(SobotMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions) {
        SdkUtils.clearFile(activity.imagePath);
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Request code 2 identifies this pick when the result comes back to the activity's
        // onActivityResult.
        activity.startActivityForResult(i, 2);
    }

    @Override
    public void onDenied(List<String> permissions) {
        try {
            if (activity.uploadMessage != null) {
                activity.uploadMessage.onReceiveValue(Uri.EMPTY);
            }
            if (activity.uploadMessages != null) {
                activity.uploadMessages.onReceiveValue(new Uri[0]);
            }
            activity.uploadMessage = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
