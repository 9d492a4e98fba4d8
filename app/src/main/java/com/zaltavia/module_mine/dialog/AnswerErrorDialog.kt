/*
 * Shows a centred AnyLayer dialog for a wrong answer, passing the context and the caller's
 * listener to ErrorLayerCallback to bind its content.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

/**
 * 回答错误
 */
object AnswerErrorDialog {

    fun show(context: Context, listener: AnswerErrorListener) {
        // Outside touches and the back key are both disabled here, so neither of them dismisses
        // the dialog.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_error)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(ErrorLayerCallback(context, listener))
            .show()
    }

    interface AnswerErrorListener {

        fun onConfirm()

    }
}
