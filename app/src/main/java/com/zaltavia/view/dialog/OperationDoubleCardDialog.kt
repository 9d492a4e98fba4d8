/*
 * Shows the double-card entry dialog, whose action target is a frame with the video id, using
 * AccountDialogStyle. The dialog is created, its layout inflated and its listeners bound, and then
 * it is made non-cancellable, sized to full width and shown, all within one call. A tap on the
 * video frame closes the dialog and then calls OnClick.acquire, while the close icon only closes
 * it.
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

object OperationDoubleCardDialog {
    /**
     * 运营位翻倍卡入口弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OperationDoubleCardDialog.OnClick) {
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_double_card, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // The video frame takes the acquire role here, where the sibling dialogs use an acquire
        // frame.
        val flVideo = view.findViewById<FrameLayout>(R.id.fl_video)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The callback is still named acquire even though the tap target is the video frame, and
        // it fires after dismiss.
        flVideo.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }

        dialog.setCanceledOnTouchOutside(false)
        // Disabling cancel means a back press cannot close the dialog without either listener
        // running.
        dialog.setCancelable(false)

        dialog.setView(view)

        var window: Window? = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    /**
     * Callers implement this to start whatever the video frame leads to.
     */
    interface OnClick {
        fun acquire()
    }
}
