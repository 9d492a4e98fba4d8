/*
 * Builds and shows a full-width AlertDialog from the dialog_jump_lucky_bag layout and wires its
 * close icon and jump button.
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

/** Offers the lucky bag: the jump button closes the dialog and calls jump(), the close icon only closes. */
object JumpLuckyBagDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: LuckyBagJumpClick) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_jump_lucky_bag, null)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            alertDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_jump).setOnClickListener {
            alertDialog.dismiss()
            // dismiss runs before jump, so the listener acts with the dialog already closing.
            listener.jump()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        // With back and outside touches both unable to cancel, the two buttons are the only ways
        // out, since the dialog is not returned.
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        // Width fills the screen and height wraps the layout.
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
    }

    interface LuckyBagJumpClick {
        fun jump()
    }
}
