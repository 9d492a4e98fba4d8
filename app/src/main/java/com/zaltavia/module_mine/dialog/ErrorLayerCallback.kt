package com.zaltavia.module_mine.dialog

import android.content.Context

/**
 * Binds dialog_answer_skin_error: confirm closes the layer and calls onConfirm().
 */
class ErrorLayerCallback(context: Context, listener: AnswerErrorDialog.AnswerErrorListener) : ConfirmLayerCallback(listener::onConfirm)
