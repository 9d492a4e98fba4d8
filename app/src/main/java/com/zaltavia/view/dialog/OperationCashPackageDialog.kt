/*
 * Builds and shows a modal dialog from the cash package layout, styled with AccountDialogStyle.
 * Each call to show inflates a new view, wires its two tap targets and shows the dialog at once,
 * and no state is kept between calls. The close icon only dismisses, while the acquire frame
 * dismisses first and then calls the caller's OnClick.acquire.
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

object OperationCashPackageDialog {
    /**
     * 运营位提现红包入口弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OperationCashPackageDialog.OnClick) {
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_cash_package, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val flAcquire = view.findViewById<FrameLayout>(R.id.fl_acquire)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is dismissed before acquire runs, so any screen the callback opens appears
        // with this dialog already closed.
        flAcquire.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }

        // With both cancel paths disabled, back presses and outside taps do nothing, and only the
        // two listeners above end the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.setView(view)

        var window: Window? = dialog.window
        // The safe call skips sizing when window is null, and the width fills the screen while the
        // height wraps the inflated content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    interface OnClick {
        fun acquire()
    }
}
