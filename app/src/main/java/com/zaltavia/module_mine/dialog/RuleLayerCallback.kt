/*
 * bindData copies the rule's content into tv_content when the layer binds, and confirm only
 * dismisses the layer without calling back.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zaltavia.frame.api.bean.AnswerUserInfoData
import com.zaltavia.module_mine.R
import per.goweii.anylayer.Layer

/**
 * Binds dialog_answer_jzjt with the rule text; confirm closes the layer.
 */
class RuleLayerCallback(private val data: AnswerUserInfoData.ShowRule, context: Context) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tv_content).text = data.content
        layer.getView<View>(R.id.tv_confirm).setOnClickListener { layer.dismiss() }
    }
}
