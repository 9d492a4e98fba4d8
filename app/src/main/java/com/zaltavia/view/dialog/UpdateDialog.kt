/*
 * Shows a full-width update dialog filled with the title, the version prefixed by V and the
 * content text, which neither back nor an outside touch can cancel.
 */
package com.zaltavia.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

/** Announces a new version with its content; the update button closes it and opens the apk URL. */
object UpdateDialog {

    @SuppressLint("StaticFieldLeak", "SetTextI18n")
    fun show(context: Context, title: String, version: String, versionNumber: Int, content: String, apkUrl: String, updateType: Int) {
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
        view.findViewById<TextView>(R.id.tv_title).text = title
        // A version of 2.1 shows as V2.1.
        view.findViewById<TextView>(R.id.tv_version).text = "V$version"
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            alertDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_update).setOnClickListener {
            alertDialog.dismiss()
            // ACTION_VIEW leaves opening apkUrl to whichever app handles the URI; startActivity
            // throws ActivityNotFoundException when none does, and the context must be able to
            // start activities.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)))
        }
        alertDialog.setCanceledOnTouchOutside(false)
        // Back and outside touches are off, so the close icon and the update button are the ways
        // out.
        alertDialog.setCancelable(false)
        alertDialog.setView(view)
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
    }
}
