/*
 * Makes SkinSign3Fragment available by route path, building it through its newInstance factory
 * whenever createFragment is called.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.SkinSign3Fragment

/**
 * Here the path omits the Fragment suffix that most sibling paths carry, so callers must use this
 * exact form.
 */
@Route(path = "/moduleMine/SkinSign3", name = "皮肤签到3")
class SkinSign3RouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return SkinSign3Fragment.newInstance()
    }
}
