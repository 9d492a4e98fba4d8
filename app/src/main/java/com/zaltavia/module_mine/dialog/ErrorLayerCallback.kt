package com.zaltavia.module_mine.dialog

import android.content.Context
import android.view.View
import com.zaltavia.module_mine.R
import per.goweii.anylayer.g

/**
 * Binds dialog_answer_skin_error: confirm closes the layer and calls onConfirm().
 */
class ErrorLayerCallback(
    context: Context,
    private val listener: AnswerErrorDialog.AnswerErrorListener
) : g.c_2 {

    override fun bindData(layer: g) {
        layer.getView<View>(R.id.tv_confirm).setOnClickListener {
            layer.dismiss()
            listener.onConfirm()
        }
    }
}
