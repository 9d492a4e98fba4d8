package com.zaltavia.frame.common.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * An activity showing the layout getLayoutId() with a view model from onBindViewModelFactory(); the action bar shows
 * getToolbarTitle() when enableToolbar() says so and is hidden otherwise. Then initView, initListener,
 * initViewObservable and initData run in that order.
 */
abstract class BaseMvvmActivity<V : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        if (enableToolbar()) title = getToolbarTitle() else supportActionBar?.hide()
        mViewModel = ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel())
        initView()
        initListener()
        initViewObservable()
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun onBindViewModel(): Class<VM>

    abstract fun onBindViewModelFactory(): ViewModelProvider.Factory

    open fun getEmptyLayoutId(): Int = 0

    open fun onBindVariableId(): Int = 0

    open fun enableToolbar(): Boolean = false

    open fun getToolbarTitle(): String = ""

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    open fun initViewObservable() {}

    open fun isSwipeBackEnabled(): Boolean = true
}
