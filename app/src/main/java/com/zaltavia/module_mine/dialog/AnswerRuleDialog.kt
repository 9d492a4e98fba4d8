/*
 * Shows a centred AnyLayer dialog with rule text, binding it from an AnswerUserInfoData.ShowRule
 * through RuleLayerCallback.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.frame.api.bean.AnswerUserInfoData
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

/**
 * 答共题规则说明
 */
object AnswerRuleDialog {

    fun show(context: Context, data: AnswerUserInfoData.ShowRule) {
        // RuleLayerCallback takes the rule data first and the context second, the reverse of the
        // other callbacks here; the dialog can be closed by an outside touch or the back key.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_jzjt)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(RuleLayerCallback(data, context))
            .show()
    }

    interface AnswerRuleListener {

        fun onConfirm()

    }
}
