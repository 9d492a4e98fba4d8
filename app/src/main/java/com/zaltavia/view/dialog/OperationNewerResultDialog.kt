/*
 * Shows a result dialog that cannot be cancelled. Its fl_xz area toggles the iv_xz image between
 * visible and gone on each tap, and the close icon dismisses it. The toggle state stays inside the
 * view and is not reported anywhere.
 */
package com.zaltavia.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object OperationNewerResultDialog {

    fun show(context: Context, listener: OnClick) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_newer_result, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val fl_xz = view.findViewById<FrameLayout>(R.id.fl_xz)
        val iv_xz = view.findViewById<ImageView>(R.id.iv_xz)

        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        fl_xz.setOnClickListener {
            // The check reads the current visibility, so an image that starts GONE or INVISIBLE
            // becomes VISIBLE on the first tap. After that it alternates between VISIBLE and GONE.
            if (iv_xz.visibility == View.VISIBLE) {
                iv_xz.visibility = View.GONE
            } else {
                iv_xz.visibility = View.VISIBLE
            }
        }

        // Back presses and outside taps are disabled, which leaves the close icon as the only way
        // to dismiss this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(view)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    interface OnClick {
        fun acquire()
    }
}
