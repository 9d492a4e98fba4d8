/*
 * Hands out MineFragmentNew4 when its route path is resolved, with construction left to the
 * fragment's newInstance factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragmentNew4

/**
 * description 个人中心4
 */
@Route(path = "/moduleMine/MineFragmentNew4", name = "个人中心4")
class MineFragmentNew4RouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    /**
     * Each call runs the factory again, because this provider keeps no reference to an earlier
     * fragment.
     */
    override fun createFragment(): Fragment {
        return MineFragmentNew4.newInstance()
    }
}
