/*
 * Exposes MineFragment5 through the router; a caller looks up the path and receives the fragment
 * from createFragment.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragment5

/**
 * The name attribute is only a descriptive label, and resolution goes by the path string alone.
 */
@Route(path = "/moduleMine/MineFragment5", name = "个人中心5")
class MineFragment5RouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return MineFragment5.newInstance()
    }
}
