/*
 * Watches every layout pass of the activity's decor view and compares its height with the bottom
 * of the visible window frame. Only changes between shown and hidden reach the listener.
 */
package com.yj.zbsdk.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells when the soft keyboard comes up or goes, from the activity window's visible frame. */
public class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface Listener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }

    private final View root;
    private Listener listener;
    private boolean shown;

    public KeyboardObserver(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int height = root.getHeight() - frame.bottom;
        // E.g. with a decor height of 2000 and a frame bottom of 1200, the 800 hidden pixels
        // exceed a quarter (500), so the keyboard counts as shown.
        boolean show = height > root.getHeight() / 4;
        // Without a listener, shown stays unchanged until one is set.
        if (show == shown || listener == null) return;
        shown = show;
        if (show) listener.onKeyboardShow(height);
        else listener.onKeyboardHide(height);
    }
}
