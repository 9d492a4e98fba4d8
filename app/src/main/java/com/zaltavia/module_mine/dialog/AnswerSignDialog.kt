/*
 * Builds an AnyLayer sign-in dialog with a fade animation and keeps it in a shared field, so a
 * later dismiss() call can close it from elsewhere. The dialog cannot be cancelled by an outside
 * touch or the back key. SignLayerCallback receives the listener, whose interface has a confirm
 * callback and a hook that hands over four FrameLayout containers.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.zaltavia.module_mine.R
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 答共题签到红包弹窗
 */
object AnswerSignDialog {

    /**
     * Holds only the most recently shown layer; each show() overwrites it, so dismiss() closes
     * that one alone and does nothing if show() was never called.
     */
    var layer: Layer? = null

    fun show(context: Context, listener: SignListener) {
        layer = AnyLayer.dialog(context)
            .contentView(R.layout.dialog_answer_sign_hb)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .animStyle(DialogLayer.AnimStyle.ALPHA)
            .backgroundColorInt(Color.parseColor("#b3000000"))
            .bindData(SignLayerCallback(listener))
        layer?.show()
    }

    fun dismiss() {
        layer?.dismiss()
    }

    interface SignListener {

        fun onConfirm()

        fun onViewsReady(
            flFz: FrameLayout,
            flSkin: FrameLayout,
            flType: FrameLayout,
            flShare: FrameLayout
        )

    }

}
