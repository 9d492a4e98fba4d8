/*
 * bindData only sets tv_rank to the rank string and does not wire up any buttons.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.widget.TextView
import com.zaltavia.module_mine.R
import per.goweii.anylayer.Layer

/**
 * Binds dialog_answer_skin_rank: shows the rank.
 */
class RankLayerCallback(context: Context, private val rank: String) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tv_rank).text = rank
    }
}
