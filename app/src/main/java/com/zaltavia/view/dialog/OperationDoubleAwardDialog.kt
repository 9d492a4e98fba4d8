/*
 * Presents the double-award entry dialog: it inflates a dedicated layout into an
 * AccountDialogStyle AlertDialog, hooks up close and acquire taps, and shows it immediately. The
 * caller supplies an OnClick whose acquire runs only after the acquire frame is tapped and the
 * dialog has been dismissed. Closing through the icon never reaches the caller.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import com.zaltavia.view.R

object OperationDoubleAwardDialog {
    /**
     * 运营位翻倍领奖入口弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OperationDoubleAwardDialog.OnClick) {
        // The builder is used only for create, and content, cancel flags and size are set on the
        // dialog instance afterwards.
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_double_award, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val flAcquire = view.findViewById<FrameLayout>(R.id.fl_acquire)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Because dismiss is called before the listener, an exception thrown by acquire still
        // leaves the dialog closed.
        flAcquire.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }

        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches are ignored, so the user must choose either close or
        // acquire.
        dialog.setCancelable(false)

        dialog.setView(view)

        var window: Window? = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    /**
     * This is a single-method callback, invoked only from the acquire frame's click handler.
     */
    interface OnClick {
        fun acquire()
    }
}
