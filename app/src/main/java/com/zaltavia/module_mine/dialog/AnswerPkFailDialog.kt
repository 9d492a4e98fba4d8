/*
 * Shows a centered PK-failure dialog that neither an outside touch nor the back key can cancel;
 * PkFailLayerCallback receives the context and the caller's listener.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

/**
 * 答题PK失败
 */
object AnswerPkFailDialog {

    fun show(context: Context, listener: AnswerPkFailListener) {
        // The result is not stored, unlike AnswerSignDialog.layer. The backdrop #80000000 is black
        // at about 50% alpha.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_pk_fail)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(PkFailLayerCallback(context, listener))
            .show()
    }

    /**
     * Callers pass an implementation to show, which forwards it unchanged to PkFailLayerCallback.
     */
    interface AnswerPkFailListener {

        fun onConfirm()

    }
}
