/*
 * Serves MineFragmentNew2 under its own path; the header comment and name label repeat the text on
 * MineFragment2RouteProvider, but the paths differ.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragmentNew2

/**
 * description 个人中心2
 */
@Route(path = "/moduleMine/MineFragmentNew2", name = "个人中心2")
class MineFragmentNew2RouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    /**
     * The result comes straight from MineFragmentNew2.newInstance, and no arguments pass through
     * this provider.
     */
    override fun createFragment(): Fragment {
        return MineFragmentNew2.newInstance()
    }
}
