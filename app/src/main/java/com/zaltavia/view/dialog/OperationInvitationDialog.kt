/*
 * Shows a dialog that cannot be cancelled and asks for an invitation code, then reports the user's
 * choice through OnClick. Giving up dismisses the dialog and calls giveUp. Binding reads the text
 * field: a non-empty code dismisses the dialog and goes to binding, while an empty one shows a
 * toast and leaves the dialog open. The close icon dismisses the dialog without calling the
 * listener.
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

object OperationInvitationDialog {

    @SuppressLint("StaticFieldLeak")
    fun show(context: Context, listener: OnClick) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_operation_invitation, null)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val et_invitation_code = view.findViewById<EditText>(R.id.et_invitation_code)
        val tv_give_up = view.findViewById<TextView>(R.id.tv_give_up)
        val tv_binding = view.findViewById<TextView>(R.id.tv_binding)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        tv_give_up.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, so giveUp runs after it has closed.
            listener.giveUp()
        }
        tv_binding.setOnClickListener {
            // The text is not trimmed, so a code made only of spaces such as "  " passes the empty
            // check and is sent to binding unchanged.
            val invitationCode = et_invitation_code.text.toString()
            if (invitationCode.isEmpty()) {
                // An empty field leaves the dialog open, so the user can type a code and tap bind
                // again.
                ToastUtil.showToast("邀请码不能为空")
            } else {
                dialog.dismiss()
                listener.binding(invitationCode)
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        // With outside touches and the back key disabled, the close icon, give-up and a successful
        // bind are the only ways to close the dialog.
        dialog.setCancelable(false)
        dialog.setView(view)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Implemented by the caller. Each method runs only after the dialog has been dismissed.
     */
    interface OnClick {
        fun binding(code: String)
        fun giveUp()
    }
}
