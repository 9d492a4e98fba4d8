package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

/**
 * 答题PK失败
 */
object AnswerPkFailDialog {

    fun show(context: Context, listener: AnswerPkFailListener) {
        // The result is not stored, unlike AnswerSignDialog.layer. The backdrop #80000000 is black
        // at about 50% alpha.
        d_2.b(context)
            .a(R.layout.dialog_answer_skin_pk_fail)
            .c(false)
            .d(false)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(PkFailLayerCallback(context, listener))
            .Z_()
    }

    interface AnswerPkFailListener {

        fun onConfirm()

    }
}
