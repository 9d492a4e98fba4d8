/*
 * Shows a centered, cancelable dialog over a black backdrop at about 50% alpha, and hands its type
 * and link to LinkLayerCallback to fill the view.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

object AnswerLinkDialog {

    /**
     * show returns nothing and keeps no reference to the built layer; touching outside or pressing
     * back cancels it.
     */
    fun show(context: Context, type: Int, link: String) {
        // Uses the same dialog_answer_jzjt layout as AnswerRuleDialog, so editing that layout
        // changes both dialogs.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_jzjt)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(LinkLayerCallback(type, link, context))
            .show()
    }

    interface AnswerLinkListener {

        fun onConfirm()

    }
}
