package com.zaltavia.module_mine.dialog

import android.view.View
import com.zaltavia.module_mine.R
import per.goweii.anylayer.Layer

/**
 * Binds an answer layout's confirm button (tv_confirm): it closes the layer and calls onConfirm.
 */
open class ConfirmLayerCallback(private val onConfirm: () -> Unit) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<View>(R.id.tv_confirm).setOnClickListener {
            layer.dismiss()
            onConfirm()
        }
    }
}
