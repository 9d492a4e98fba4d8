package com.zaltavia.view.dialog

import android.content.Context
import com.zaltavia.view.R
import per.goweii.anylayer.DragLayout
import per.goweii.anylayer.d_2
import per.goweii.anylayer.g

/**
 * 食谱-打卡-分享
 */
object RecipePunchCardShareDialog {

    /**
     * Every call builds a new layer from dialog_recipe_punch_card_share.
     */
    fun show(context: Context, listener: OnShareClickListener) {
        d_2.b(context)
            .a(R.layout.dialog_recipe_punch_card_share)
            .B()
            .c(false)
            .a(DragLayout.b_2.Bottom)
            .c(80)
            .a(g.e_2 { _, v ->
                when (v.id) {
                    // iv_close is registered as well but has no branch, so tapping it calls
                    // neither listener method.
                    R.id.btn_share_wechat -> listener.onShareWechat()
                    R.id.btn_share_circle -> listener.onShareWeCircle()
                }
            }, R.id.btn_share_wechat, R.id.btn_share_circle, R.id.iv_close)
            .a(g.c_2 { })
            .Z_()
    }

    interface OnShareClickListener {
        fun onShareWechat()
        fun onShareWeCircle()
    }
}
