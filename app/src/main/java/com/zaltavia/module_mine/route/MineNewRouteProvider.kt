/*
 * Resolves its route path to MineZbUserNewFragment, a class whose name shares little with the path
 * that callers use.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineZbUserNewFragment

/**
 * The path says MineNewFragment while the class built is MineZbUserNewFragment, so searching the
 * code by path will not find the class name.
 */
@Route(path = "/moduleMine/MineNewFragment", name = "新的个人中心")
class MineNewRouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return MineZbUserNewFragment.newInstance()
    }
}
