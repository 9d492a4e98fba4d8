/*
 * Cancels a pending web file chooser when its dialog is dismissed. It hands an empty result to
 * whichever upload callback the activity holds, so the page that is waiting still gets an answer.
 */
package com.alnenix.task;

import android.content.DialogInterface;
import android.net.Uri;

import com.mzq.jtrw.sobot.SobotMainActivity;

public class FileChooserCancelListener implements DialogInterface.OnClickListener {
    public final SobotMainActivity activity;

    public FileChooserCancelListener(SobotMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Exceptions from either callback are printed and swallowed; the dialog has already been
        // dismissed by then.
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
