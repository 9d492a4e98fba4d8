/*
 * Shows a dialog from dialog_operation_newer that cannot be cancelled. Tapping the acquire area
 * dismisses it and then calls the listener's acquire, while the close icon only dismisses it.
 * tv_amount and tv_unit are looked up, but this method sets no text on them.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object OperationNewerDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_newer, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val fl_acquire = view.findViewById<FrameLayout>(R.id.fl_acquire)
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_unit = view.findViewById<TextView>(R.id.tv_unit)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        fl_acquire.setOnClickListener {
            // Dismissing before the callback means the dialog is already closed when acquire runs.
            dialog.dismiss()
            listener.acquire()
        }
        // Both cancel paths are turned off, so the close icon and the acquire area are the only
        // ways out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(view)
        val window = dialog.window
        // The window fills the screen width, and its height follows the layout's content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Implemented by the caller. acquire fires once for each tap on the acquire area.
     */
    interface OnClick {
        fun acquire()
    }
}
