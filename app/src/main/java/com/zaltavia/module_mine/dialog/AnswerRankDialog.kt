/*
 * Shows a centred AnyLayer dialog for the user's own ranking; RankLayerCallback binds the content
 * from the context and the given rank string.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.zaltavia.module_mine.R
import per.goweii.anylayer.AnyLayer

/**
 * 答题自己排名
 */
object AnswerRankDialog {

    fun show(context: Context, rank: String) {
        // Unlike the answer result dialogs, this one can be dismissed by an outside touch or by
        // the back key.
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_skin_rank)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.CENTER)
            .backgroundColorInt(Color.parseColor("#80000000"))
            .bindData(RankLayerCallback(context, rank))
            .show()
    }

    interface AnswerRankListener {

        fun onConfirm()

    }
}
