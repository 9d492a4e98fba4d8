package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.d_2

/**
 * 答题自己排名
 */
object AnswerRankDialog {

    fun show(context: Context, rank: String) {
        // Passes true where the answer and PK dialogs pass false. The rank string reaches
        // RankLayerCallback unchanged.
        d_2.b(context)
            .a(R.layout.dialog_answer_skin_rank)
            .c(true)
            .d(true)
            .c(Gravity.CENTER)
            .e(Color.parseColor("#80000000"))
            .a(RankLayerCallback(context, rank))
            .Z_()
    }

    interface AnswerRankListener {

        fun onConfirm()

    }
}
