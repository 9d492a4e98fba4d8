/*
 * Builds and shows a new full-width dialog from the no-uninstall layout on each call, keeping
 * nothing between calls and giving the caller no handle or result.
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

/**
 * Informational dialog with no callback. The close icon is its only exit because back press and
 * outside taps are disabled.
 */
object OperationNoUninstallDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context) {
        // create() builds the dialog without showing it, so the view, flags and size below are all
        // set before show() runs at the end.
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_no_uninstall, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(view)
        val window = dialog.window
        // Width fills the screen and height follows the layout's content; the null-safe call skips
        // sizing when there is no window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    interface OnClick {
        fun acquire()
    }
}
