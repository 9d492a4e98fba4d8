/*
 * Shows the reward in a full-width dialog built from dialog_write_invitation_new_result.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

/** Shows the reward amount of a bound invitation code; confirm closes it. */
object WriteInvitationNewResultDialog {

    @SuppressLint("StaticFieldLeak", "SetTextI18n")
    fun show(context: Context, amount: String) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_write_invitation_new_result, null)
        // The amount is shown as given with the 元 suffix: 1.5 shows as 1.5元.
        view.findViewById<TextView>(R.id.tv_amount).text = amount + "元"
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        // Back and outside touches are off, so only the confirm button closes it.
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
    }
}
