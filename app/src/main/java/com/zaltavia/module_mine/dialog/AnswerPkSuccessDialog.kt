/*
 * Shows a centred AnyLayer dialog after a won answer PK, giving the context and the caller's
 * listener to PkSuccessLayerCallback to bind its content.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

/**
 * 答题PK成功
 */
object AnswerPkSuccessDialog {

    fun show(context: Context, listener: AnswerPkSuccessListener) {
        // Both outside touches and the back key are disabled, matching the other answer result
        // dialogs.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_pk_success)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(PkSuccessLayerCallback(context, listener))
            .show()
    }

    interface AnswerPkSuccessListener {

        fun onConfirm()

    }
}
