package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

/**
 * 答题PK成功
 */
object AnswerPkSuccessDialog {

    fun show(context: Context, listener: AnswerPkSuccessListener) {
        // The chain's result is dropped, so no reference survives this call. The backdrop is black
        // at 128 of 255 alpha.
        d_2.b(context)
            .a(R.layout.dialog_answer_skin_pk_success)
            .c(false)
            .d(false)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(PkSuccessLayerCallback(context, listener))
            .Z_()
    }

    interface AnswerPkSuccessListener {

        fun onConfirm()

    }
}
