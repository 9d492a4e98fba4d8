/*
 * Shows the double-card result dialog from its own layout with AccountDialogStyle. Each show call
 * creates and displays a separate dialog whose close icon dismisses it and whose acquire frame
 * dismisses it and then hands control back through OnClick.acquire. The layout also has a title
 * view besides amount and unit, and all three are looked up from the freshly inflated view, so
 * their lookups are scoped to that dialog only.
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

object OperationDoubleCardResultDialog {
    /**
     * 运营位翻倍卡结果弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OperationDoubleCardResultDialog.OnClick) {
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_double_card_result, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val flAcquire = view.findViewById<FrameLayout>(R.id.fl_acquire)
        // The title view is looked up from this dialog's own inflated view, so the lookup cannot
        // pick up a view from another dialog.
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Order matters: dismissing first means the acquire handler runs with no result dialog on
        // screen.
        flAcquire.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }

        dialog.setCanceledOnTouchOutside(false)
        // Cancelling is turned off both for outside touches and for the back key.
        dialog.setCancelable(false)

        dialog.setView(view)

        var window: Window? = dialog.window
        // With full-width and wrap-content height, the dialog spans the screen horizontally and is
        // only as tall as its content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    interface OnClick {
        fun acquire()
    }
}
