package com.zaltavia.module_mine.dialog

import android.content.Context

/**
 * Binds dialog_answer_skin_correct: confirm closes the layer and calls onConfirm().
 */
class CorrectLayerCallback(context: Context, listener: AnswerCorrectDialog.AnswerCorrectListener) : ConfirmLayerCallback(listener::onConfirm)
