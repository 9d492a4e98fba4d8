/*
 * Shows the task-pickup dialog, built from its layout in the AccountDialogStyle theme. Unlike its
 * sibling dialogs, the action target is a text view, the start button, and the layout holds two
 * amount and unit pairs plus an exchange text, all looked up from the new view. Tapping start
 * dismisses the dialog and then calls OnClick.acquire, while tapping the close icon only dismisses
 * it. Every call creates a new dialog with no shared state.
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

object OperationGetTaskDialog {
    /**
     * 运营位领取任务弹窗
     */
    @SuppressLint("StaticFieldLeak")
    public fun show(context: Context, listener: OnClick) {
        // The theme passed to the builder controls the dialog frame around the inflated content.
        val builder =
            AlertDialog.Builder(context, R.style.AccountDialogStyle)
        val dialog = builder.create()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_operation_get_task, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // The views are found on the inflated view, not on the dialog, because setView has not
        // attached them yet.
        val tvAmount1 = view.findViewById<TextView>(R.id.tv_amount1)
        val tvUnit1 = view.findViewById<TextView>(R.id.tv_unit1)
        val tvAmount2 = view.findViewById<TextView>(R.id.tv_amount2)
        val tvUnit2 = view.findViewById<TextView>(R.id.tv_unit2)
        val tvExchange = view.findViewById<TextView>(R.id.tv_exchange)
        val tvStart = view.findViewById<TextView>(R.id.tv_start)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The start text view serves as the button, and acquire runs only after the dialog has
        // been dismissed.
        tvStart.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }

        // Back presses and outside taps are disabled, so the dialog stays up until the close icon
        // or the start button is tapped.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.setView(view)

        // Window sizing is applied to the window before show is called.
        var window: Window? = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小
        dialog.show()
    }

    /**
     * A single callback for the start tap, and closing the dialog never reaches it.
     */
    interface OnClick {
        fun acquire()
    }
}
