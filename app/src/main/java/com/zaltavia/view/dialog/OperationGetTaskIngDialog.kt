/*
 * Builds a dialog from the dialog_operation_task_ing layout and shows it at once; it cannot be
 * cancelled, so tapping the close icon or the continue text, each of which dismisses it, is how it
 * closes.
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

object OperationGetTaskIngDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        // create() returns the dialog without showing it, so the click handlers below can capture
        // it before show() is called.
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_task_ing, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_continue = view.findViewById<TextView>(R.id.tv_continue)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        tv_continue.setOnClickListener {
            dialog.dismiss()
        }
        // Blocking both outside touches and the back key means the dialog closes only through the
        // two handlers above.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(view)
        val window = dialog.window
        // The window spans the full screen width, and its height wraps the inflated content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    interface OnClick {
        fun acquire()
    }


}
