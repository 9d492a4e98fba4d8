/*
 * Click handler that does nothing, used to absorb taps on a row.
 */
package com.yj.zbsdk.adapter

import android.view.View

/**
 * 拦截点击事件
 */
internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
