package com.zaltavia.module_mine.dialog

import com.zaltavia.module_mine.R
import per.goweii.anylayer.Layer

/**
 * Binds dialog_answer_sign_hb: hands its four frames to onViewsReady; confirm closes the layer and calls
 * onConfirm().
 */
class SignLayerCallback(private val listener: AnswerSignDialog.SignListener) : ConfirmLayerCallback(listener::onConfirm) {

    override fun bindData(layer: Layer) {
        listener.onViewsReady(
            layer.getView(R.id.fl_fz),
            layer.getView(R.id.fl_skin),
            layer.getView(R.id.fl_type),
            layer.getView(R.id.fl_share)
        )
        super.bindData(layer)
    }
}
