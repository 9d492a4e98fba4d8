/*
 * Wraps an AppCompatDialog around the notice layout. Setters fill and reveal its text views and
 * return this for chaining, and show opens it. Cancelling reaches the close listener; the button
 * dismisses instead, so it calls only its own listener.
 */
package com.yj.zbsdk.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.yj.zbsdk.R;

/** A notice with an optional title and button; closing it (close mark or back) calls the close listener. */
public class NoticeDialog {
    public interface OnCloseListener {
        void onClose();
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    private final AppCompatDialog dialog;
    private final View view;

    private NoticeDialog(Activity activity) {
        dialog = new AppCompatDialog(activity, R.style.AccountDialogStyle);
        view = LayoutInflater.from(activity).inflate(R.layout.zb_dialog_notice, null);
        dialog.setContentView(view);
        // Uses cancel, not dismiss, so the cancel listener set by setOnCloseListener fires for the
        // close mark too.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.cancel());
    }

    public static NoticeDialog with(Activity activity) {
        return new NoticeDialog(activity);
    }

    public NoticeDialog setTitle(String title) {
        return text(R.id.tv_notice_title, title);
    }

    public NoticeDialog setContent(CharSequence content) {
        return text(R.id.tv_notice_content, content);
    }

    public NoticeDialog setButton(String text, OnButtonClickListener listener) {
        text(R.id.tv_notice_button, text);
        view.findViewById(R.id.tv_notice_button).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick();
        });
        return this;
    }

    public NoticeDialog setOnCloseListener(OnCloseListener listener) {
        // The dialog holds one cancel listener, so a later call replaces the earlier one.
        dialog.setOnCancelListener(d -> listener.onClose());
        return this;
    }

    public void show() {
        dialog.show();
    }

    private NoticeDialog text(int id, CharSequence text) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
        // Views with no setter call keep the layout's own visibility.
        textView.setVisibility(View.VISIBLE);
        return this;
    }
}
