/*
 * Builds a tip that the play time is short. The minutes text set with setMinutes is placed into
 * the fixed message, and the button dismisses the notice, then calls the continue listener.
 */
package com.yj.zbsdk.dialog;

import android.app.Activity;

/** The play time is not reached yet: the minutes still to play, and a button to continue. */
public class CpaTimeEnoughTipsDialog {
    public interface OnContinueListener {
        void onContinue();
    }

    private final Activity activity;
    private String minutes;
    private OnContinueListener listener;

    private CpaTimeEnoughTipsDialog(Activity activity) {
        this.activity = activity;
    }

    public static CpaTimeEnoughTipsDialog with(Activity activity) {
        return new CpaTimeEnoughTipsDialog(activity);
    }

    public CpaTimeEnoughTipsDialog setMinutes(String minutes) {
        this.minutes = minutes;
        return this;
    }

    public CpaTimeEnoughTipsDialog setOnContinueListener(OnContinueListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call builds a new NoticeDialog from the current minutes and listener; set the listener
     * first, since the button's action calls it directly.
     */
    public void show() {
        NoticeDialog.with(activity)
                .setTitle("温馨提示")
                .setContent("试玩时间不足，还需试玩" + minutes + "分钟")
                .setButton("继续试玩", () -> listener.onContinue())
                .show();
    }
}
