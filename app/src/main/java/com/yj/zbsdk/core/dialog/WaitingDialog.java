/*
 * Builds its layout in code: a horizontal row of a ProgressBar and a message TextView, padded by
 * 16 dp. Instances come only from builder and take their text through setMessage, chained before
 * show.
 */
package com.yj.zbsdk.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a spinner and a message, kept up until dismissed. */
public class WaitingDialog extends Dialog {
    private final TextView message;

    private WaitingDialog(Context context) {
        super(context);
        // Back presses do not close it; the caller must dismiss it.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
    }

    public static WaitingDialog builder(Context context) {
        return new WaitingDialog(context);
    }

    public WaitingDialog setMessage(String text) {
        message.setText(text);
        return this;
    }
}
