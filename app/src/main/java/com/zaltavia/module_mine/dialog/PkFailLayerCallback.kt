package com.zaltavia.module_mine.dialog

import android.content.Context

/**
 * Binds dialog_answer_skin_pk_fail: confirm closes the layer and calls onConfirm().
 */
class PkFailLayerCallback(context: Context, listener: AnswerPkFailDialog.AnswerPkFailListener) : ConfirmLayerCallback(listener::onConfirm)
