/*
 * Maps its route path to a provider that returns MineFragment7, created by that fragment's own
 * factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragment7

/**
 * Renaming the class leaves this path, and therefore the callers that use it, unaffected.
 */
@Route(path = "/moduleMine/MineFragment7", name = "个人中心7")
class MineFragment7RouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return MineFragment7.newInstance()
    }
}
