package com.zaltavia.frame.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment showing the layout getLayoutId() with a view model from onBindViewModelFactory(); once its view
 * exists, initView, initListener, initViewObservable and initData run in that order. lazyLoad() runs on the first
 * resume, onVisibleChanged(visible) on each resume and on each hide or show.
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var mViewModel: VM
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel())
        initView()
        initListener()
        initViewObservable()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
        onVisibleChanged(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibleChanged(!hidden)
    }

    abstract fun getLayoutId(): Int

    abstract fun onBindViewModel(): Class<VM>

    abstract fun onBindViewModelFactory(): ViewModelProvider.Factory

    open fun onBindVariableId(): Int = 0

    open fun getTitleResId(): Int = 0

    open fun initView() {}

    abstract fun initData()

    open fun initListener() {}

    open fun initViewObservable() {}

    open fun lazyLoad() {}

    open fun onVisibleChanged(isVisible: Boolean?) {}
}
