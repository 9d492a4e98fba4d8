package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

/**
 * 回答错误
 */
object AnswerErrorDialog {

    fun show(context: Context, listener: AnswerErrorListener) {
        // Same setup as AnswerCorrectDialog; only the layout and callback differ. The result is
        // not kept.
        d_2.b(context)
            .a(R.layout.dialog_answer_skin_error)
            .c(false)
            .d(false)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(ErrorLayerCallback(context, listener))
            .Z_()
    }

    interface AnswerErrorListener {

        fun onConfirm()

    }
}
