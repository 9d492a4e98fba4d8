package com.zaltavia.module_mine.dialog

import android.view.View
import com.zaltavia.module_mine.R
import per.goweii.anylayer.g

/**
 * Binds an answer layout's confirm button (tv_confirm): it closes the layer and calls onConfirm.
 */
open class ConfirmLayerCallback(private val onConfirm: () -> Unit) : g.c_2 {

    override fun bindData(layer: g) {
        layer.getView<View>(R.id.tv_confirm).setOnClickListener {
            layer.dismiss()
            onConfirm()
        }
    }
}
