/*
 * When run, posts onto the NestedScrollView's queue a step that scrolls the view fully down to its
 * bottom.
 */
package com.yj.zbsdk.adapter

import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * 滚动至底部
 */
internal class ScrollToBottomRunnable(
    private val scroller: NestedScrollView
) : Runnable {
    override fun run() {
        scroller.post(object : Runnable {
            override fun run() {
                scroller.fullScroll(View.FOCUS_DOWN)
            }
        })
    }
}
