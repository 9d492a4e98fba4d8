/*
 * When run, posts a step to the NestedScrollView that first scrolls it fully to the bottom and
 * then requests focus for the given EditText.
 */
package com.yj.zbsdk.adapter

import android.view.View
import android.widget.EditText

import androidx.core.widget.NestedScrollView

/**
 * 滚动至底部并让输入框获取焦点
 */
internal class InputScrollRunnable(
    private val scroller: NestedScrollView,
    private val et: EditText
) : Runnable {
    override fun run() {
        scroller.post(object : Runnable {
            override fun run() {
                scroller.fullScroll(View.FOCUS_DOWN)
                et.requestFocus()
            }
        })
    }
}
