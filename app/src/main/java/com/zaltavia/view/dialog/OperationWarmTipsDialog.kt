/*
 * Shows a full-width tips dialog from a custom layout that back and outside taps cannot close. The
 * close icon only dismisses it. The watch text dismisses it and then calls OnClick.watch.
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

object OperationWarmTipsDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_operation_warm_tips,
            null
        )
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_watch = view.findViewById<TextView>(R.id.tv_watch)
        iv_close.setOnClickListener {
            alertDialog.dismiss()
        }
        tv_watch.setOnClickListener {
            alertDialog.dismiss()
            // The callback runs only after dismiss, so whatever watch() starts is not covered by
            // this dialog.
            listener.watch()
        }
        // With both cancel paths off, close and watch are the only ways out.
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
        fun watch()
    }
}
