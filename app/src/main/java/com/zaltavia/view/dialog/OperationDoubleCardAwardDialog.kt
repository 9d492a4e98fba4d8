/*
 * Shows the double-card award dialog from its layout in the AccountDialogStyle theme. A call to
 * show builds a new dialog, finds its views, wires the close icon to dismiss and the acquire frame
 * to dismiss and then notify the listener, disables cancelling and displays it. The object keeps
 * no fields, so the passed context and listener live only as long as that dialog.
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

object OperationDoubleCardAwardDialog {
    /**
     * 运营位翻倍卡领奖弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OperationDoubleCardAwardDialog.OnClick) {
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_double_card_award, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // The acquire frame is the tap target, so the whole frame, including any children that do
        // not consume clicks, triggers the listener.
        val flAcquire = view.findViewById<FrameLayout>(R.id.fl_acquire)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        flAcquire.setOnClickListener {
            dialog.dismiss()
            // Runs after dismiss, so the listener sees the dialog already gone.
            listener.acquire()
        }

        dialog.setCanceledOnTouchOutside(false)
        // The dialog cannot be cancelled, which keeps the listeners above as its only exits.
        dialog.setCancelable(false)

        dialog.setView(view)

        var window: Window? = dialog.window
        // Sizing is set on the window before show, and a null window leaves the default size.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    interface OnClick {
        fun acquire()
    }
}
