/*
 * Provides MineFragment2 for its route; its name label matches the one on
 * MineFragmentNew2RouteProvider, but ARouter keys routes by path, so the shared label does not
 * decide which entry is found.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragment2

/**
 * @description 个人中心2
 */
@Route(path = "/moduleMine/MineFragment2", name = "个人中心2")
class MineFragment2RouteProvider : FragmentProvider {
    /**
     * The Context goes unused, since the provider has nothing to prepare.
     */
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return MineFragment2.newInstance()
    }
}
