/*
 * Shows a centred AnyLayer dialog for a correct answer and hands the caller's listener, with the
 * context, to CorrectLayerCallback to bind the content view.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

/**
 * 回答正确
 */
object AnswerCorrectDialog {

    fun show(context: Context, listener: AnswerCorrectListener) {
        // Neither an outside touch nor the back key can dismiss this dialog; both are turned off
        // before it is shown.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_correct)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(CorrectLayerCallback(context, listener))
            .show()
    }

    interface AnswerCorrectListener {

        fun onConfirm()

    }
}
