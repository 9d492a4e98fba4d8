package com.zaltavia.module_mine.dialog

import android.content.Context

/**
 * Binds dialog_answer_skin_pk_success: confirm closes the layer and calls onConfirm().
 */
class PkSuccessLayerCallback(context: Context, listener: AnswerPkSuccessDialog.AnswerPkSuccessListener) : ConfirmLayerCallback(listener::onConfirm)
