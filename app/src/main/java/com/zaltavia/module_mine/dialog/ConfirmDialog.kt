/*
 * Each call to show builds a new AlertDialog from dialog_confirm and fills in its title and
 * message views. Back presses and taps outside the dialog cannot close it, so its two buttons are
 * the only way to close it.
 */
package com.zaltavia.module_mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.module_mine.R

/** Asks to confirm: confirm closes the dialog and calls onConfirm(), cancel only closes. */
object ConfirmDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, title: String, message: String, callback: ConfirmCallback) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        // The view is inflated with no parent, so the root view's layout attributes are dropped,
        // and the width is set on the window further down instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_content).text = message
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            alertDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closing if
            // onConfirm opens another screen or dialog.
            alertDialog.dismiss()
            callback.onConfirm()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
    }

    interface ConfirmCallback {
        fun onConfirm()
    }
}
