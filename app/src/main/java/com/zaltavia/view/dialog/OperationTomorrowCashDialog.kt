/*
 * Shows a full-width dialog from a custom layout that back and outside taps cannot close. The
 * close icon only dismisses it. Tapping the fl_big frame dismisses it and then calls OnClick.big,
 * which hands control back to the caller.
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

object OperationTomorrowCashDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        // Inflating with a null parent drops the root's layout params, so the window width is set
        // explicitly further down.
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_operation_tomorrow_cash,
            null
        )
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val fl_big = view.findViewById<FrameLayout>(R.id.fl_big)
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_unit = view.findViewById<TextView>(R.id.tv_unit)
        iv_close.setOnClickListener {
            alertDialog.dismiss()
        }
        fl_big.setOnClickListener {
            // Dismiss runs before the callback, so anything big() opens appears after this dialog
            // is already closed.
            alertDialog.dismiss()
            listener.big()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        // 使定制的视图填满对话框的宽度
        alertDialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        alertDialog.show()
    }

    interface OnClick {
        fun big()
    }
}
