/*
 * Holds one overlay view with fixed layout params. create sets the position and gravity, attach
 * supplies the window manager and the view, and show, hide and destroy then add, toggle and remove
 * that view. attach must come before the other three, because they use its view and window
 * manager.
 */
package com.yj.zbsdk.core.floating;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.yj.zbsdk.core.base.BaseActivity;

/** A small window over other apps (needs the overlay grant), added when first shown. */
public class FloatingWindow {
    private final WindowManager.LayoutParams params;
    private WindowManager windowManager;
    private View view;

    private FloatingWindow(int x, int y, int gravity) {
        // Android 8.0 and later only accept TYPE_APPLICATION_OVERLAY for overlays drawn by
        // ordinary apps, so TYPE_PHONE is used only below that version.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.x = x;
        params.y = y;
        params.gravity = gravity;
    }

    public static FloatingWindow create(int x, int y, int gravity) {
        return new FloatingWindow(x, y, gravity);
    }

    public void attach(BaseActivity activity, View view) {
        this.windowManager = activity.getWindowManager();
        this.view = view;
    }

    public void show() {
        // The view is added only while it has no parent, so repeated show calls don't add it a
        // second time.
        if (view.getParent() == null) windowManager.addView(view, params);
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void destroy() {
        // Removes the view only while it is attached, so calling destroy twice, or before any
        // show, does nothing.
        if (view.getParent() != null) windowManager.removeView(view);
    }
}
