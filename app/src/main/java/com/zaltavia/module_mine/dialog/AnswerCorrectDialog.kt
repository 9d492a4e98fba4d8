package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

/**
 * 回答正确
 */
object AnswerCorrectDialog {

    fun show(context: Context, listener: AnswerCorrectListener) {
        // The built layer is not stored, so nothing here can dismiss it later. #80000000 is black
        // at alpha 128 of 255, about 50%.
        d_2.b(context)
            .a(R.layout.dialog_answer_skin_correct)
            .c(false)
            .d(false)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(CorrectLayerCallback(context, listener))
            .Z_()
    }

    interface AnswerCorrectListener {

        fun onConfirm()

    }
}
