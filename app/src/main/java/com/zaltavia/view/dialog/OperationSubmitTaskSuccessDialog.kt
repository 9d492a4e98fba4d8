/*
 * Shows a full-width success dialog built from a custom layout, which neither back nor an outside
 * tap can close.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object OperationSubmitTaskSuccessDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        // Each call builds a new dialog and keeps nothing between calls, so calling it twice
        // stacks two dialogs.
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_operation_submit_task_success,
            null
        )
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        // With both cancel paths turned off below, this click handler is the only thing that
        // dismisses the dialog.
        tv_confirm.setOnClickListener {
            alertDialog.dismiss()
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
        fun acquire()
    }
}
