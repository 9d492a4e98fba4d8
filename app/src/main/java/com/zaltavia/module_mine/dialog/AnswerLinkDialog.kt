package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

object AnswerLinkDialog {

    fun show(context: Context, type: Int, link: String) {
        // Uses the same dialog_answer_jzjt layout as AnswerRuleDialog, so editing that layout
        // changes both dialogs.
        d_2.b(context)
            .a(R.layout.dialog_answer_jzjt)
            .c(true)
            .d(true)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(LinkLayerCallback(type, link, context))
            .Z_()
    }

    interface AnswerLinkListener {

        fun onConfirm()

    }
}
