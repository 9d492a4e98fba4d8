/*
 * Shows a bottom share sheet over a dimmed background that closes on a downward drag but not on an
 * outside tap. Each of the three listed views dismisses it, and the two share buttons also notify
 * OnShareClickListener.
 */
package com.zaltavia.view.dialog

import android.content.Context
import android.view.Gravity
import com.zaltavia.view.R
import per.goweii.anylayer.DragLayout
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 食谱分享
 */
object RecipeShareDialog {
    fun show(context: Context, listener: OnShareClickListener, type: Int = 0) {
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_recipe_share)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(false)
            .dragDismiss(DragLayout.DragStyle.Bottom)
            .gravity(Gravity.BOTTOM)
            .onClickToDismiss(Layer.OnClickListener { _, v ->
                when (v.id) {
                    // The close icon has no case here, so it dismisses the sheet without calling
                    // the listener.
                    R.id.btn_share_wechat -> listener.onShareWechat()
                    R.id.btn_share_circle -> listener.onShareWeCircle()
                }
            }, R.id.btn_share_wechat, R.id.btn_share_circle, R.id.iv_close)
            .bindData(Layer.DataBinder { })
            .show()
    }

    interface OnShareClickListener {
        fun onShareWechat()
        fun onShareWeCircle()
    }
}
