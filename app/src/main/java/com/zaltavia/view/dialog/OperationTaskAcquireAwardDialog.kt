/*
 * Shows a full-width award dialog from a custom layout that back and outside taps cannot close.
 * Both the close icon and the confirm text dismiss it.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object OperationTaskAcquireAwardDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_operation_task_acquire_award,
            null
        )
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        // The close icon and the confirm text behave the same here: both handlers only dismiss the
        // dialog.
        iv_close.setOnClickListener {
            alertDialog.dismiss()
        }
        tv_confirm.setOnClickListener {
            alertDialog.dismiss()
        }
        // Both cancel paths are off, so the two click handlers above are the only exits.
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
