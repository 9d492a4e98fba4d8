/*
 * Shows a modal dialog for collecting a completed-task reward, built from its own layout with
 * AccountDialogStyle. Every call creates a fresh dialog and view, so repeated calls stack separate
 * dialogs rather than reusing one. Tapping the close icon dismisses without notifying the caller,
 * and tapping the acquire image dismisses and then invokes OnClick.acquire.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import com.zaltavia.view.R

object OperationCompleteTaskDialog {
    /**
     * 运营位完成任务领取奖励弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OnClick) {
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_complete_task, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ivAcquire = view.findViewById<ImageView>(R.id.iv_acquire)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }


        // This is the only path that reaches the listener, and acquire is invoked once per tap
        // after the dismiss.
        ivAcquire.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The view is attached to the AlertDialog before show, so it becomes the dialog's whole
        // custom content.
        dialog.setView(view)

        var window: Window? = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    /**
     * Implemented by callers to react to the acquire tap, which arrives on the UI thread like any
     * click listener.
     */
    interface OnClick {
        fun acquire()
    }
}
