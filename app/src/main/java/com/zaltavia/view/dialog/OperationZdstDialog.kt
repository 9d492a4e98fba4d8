package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

/**
 * Holds no state; every show call builds a separate dialog.
 */
object OperationZdstDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_operation_zdst,
            null
        )
        // Outside taps are turned off and no click handler is attached in this method, so back
        // closes it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(true)
        alertDialog.setView(view)
        // 使定制的视图填满对话框的宽度
        alertDialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        alertDialog.show()
    }
}
