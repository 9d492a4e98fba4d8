/*
 * Registers MineFragment under the plainest path in this group, returning it through the
 * fragment's newInstance.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragment

/**
 * Other paths in this package extend this same prefix, so each one must still be registered in
 * full and distinct from the rest.
 */
@Route(path = "/moduleMine/MineFragment", name = "个人中心")
class MineRouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return MineFragment.newInstance()
    }
}
