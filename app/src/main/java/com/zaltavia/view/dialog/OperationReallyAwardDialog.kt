/*
 * Shows an award dialog from dialog_operation_really_award that cannot be cancelled. It combines
 * two behaviours: the fl_xz area toggles the iv_xz image on each tap, and the acquire area
 * dismisses the dialog and calls the listener's acquire. The close icon dismisses the dialog
 * without a callback.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object OperationReallyAwardDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_really_award, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val fl_acquire = view.findViewById<FrameLayout>(R.id.fl_acquire)
        val fl_xz = view.findViewById<FrameLayout>(R.id.fl_xz)
        val iv_xz = view.findViewById<ImageView>(R.id.iv_xz)
        val tv_amount = view.findViewById<TextView>(R.id.tv_amount)
        val tv_unit = view.findViewById<TextView>(R.id.tv_unit)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        fl_xz.setOnClickListener {
            // If the image is visible it becomes gone. Otherwise, whether it was GONE or
            // INVISIBLE, it becomes visible, so two taps return it to VISIBLE.
            if (iv_xz.visibility == View.VISIBLE) {
                iv_xz.visibility = View.GONE
            } else {
                iv_xz.visibility = View.VISIBLE
            }
        }
        // Acquire dismisses the dialog whatever iv_xz's visibility is, and acquire takes no
        // arguments, so the toggle state is not passed to the listener.
        fl_acquire.setOnClickListener {
            dialog.dismiss()
            listener.acquire()
        }
        // With both cancel paths blocked, the dialog closes only through the close icon or the
        // acquire area.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(view)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Implemented by the caller. It is called only from the acquire area, after dismissal.
     */
    interface OnClick {
        fun acquire()
    }
}
