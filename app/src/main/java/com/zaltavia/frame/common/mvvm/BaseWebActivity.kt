package com.zaltavia.frame.common.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity showing the layout getLayoutId(), then running initView and initData. */
abstract class BaseWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun isSwipeBackEnabled(): Boolean = true
}
