/*
 * Inflates dialog_write_invitation_new into a full-width AlertDialog that neither back nor an
 * outside touch cancels, shows it and returns it to the caller.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.utils.ToastUtil
import com.zaltavia.view.R

/**
 * Asks for an invitation code and hands a non-empty one to binding; the dialog stays open until the caller
 * closes the returned dialog or the close icon is tapped.
 */
object WriteInvitationNewDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: BindingInvitation): AlertDialog {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_write_invitation_new, null)
        val et_invitation_code = view.findViewById<EditText>(R.id.et_invitation_code)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            alertDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_binding).setOnClickListener {
            // The code is taken exactly as typed, untrimmed, so a code made only of spaces counts
            // as non-empty and reaches binding.
            val code = et_invitation_code.text.toString()
            if (code.isEmpty()) {
                // An empty field only toasts that the code must not be empty; the dialog stays
                // open and binding is not called.
                ToastUtil.showToast("邀请码不能为空")
            } else {
                // binding does not dismiss the dialog, so each further tap calls it again with the
                // field's current text.
                listener.binding(code)
            }
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
        return alertDialog
    }

    interface BindingInvitation {
        fun binding(code: String)
    }
}
