/*
 * Exposes MineFragment6 through the router, with createFragment deferring entirely to the
 * fragment's newInstance.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragment6

/**
 * Any path typed elsewhere must match this string character for character, or the lookup finds no
 * provider.
 */
@Route(path = "/moduleMine/MineFragment6", name = "个人中心6")
class MineFragment6RouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return MineFragment6.newInstance()
    }
}
