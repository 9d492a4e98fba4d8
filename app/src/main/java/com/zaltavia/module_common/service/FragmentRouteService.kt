package com.zaltavia.module_common.service

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/** A route whose target is a fragment: ARouter hands out the provider, createFragment() makes the fragment. */
interface FragmentRouteService : IProvider {
    fun createFragment(): Fragment
}
