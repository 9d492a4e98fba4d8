package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.frame.api.bean.AnswerUserInfoData
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

/**
 * 答共题规则说明
 */
object AnswerRuleDialog {

    fun show(context: Context, data: AnswerUserInfoData.ShowRule) {
        // RuleLayerCallback takes data before context, the reverse order of the other callbacks
        // here. The backdrop is black at about 50%.
        d_2.b(context)
            .a(R.layout.dialog_answer_jzjt)
            .c(true)
            .d(true)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(RuleLayerCallback(data, context))
            .Z_()
    }

    interface AnswerRuleListener {

        fun onConfirm()

    }
}
