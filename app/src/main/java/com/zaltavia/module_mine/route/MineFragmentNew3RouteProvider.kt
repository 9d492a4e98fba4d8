/*
 * Registers a provider whose expression-bodied createFragment returns MineFragmentNew3 for the
 * annotated path.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineFragmentNew3

/**
 * The label reads 3 and the path ends in New3, and only the path takes part in routing.
 */
@Route(path = "/moduleMine/MineFragmentNew3", name = "个人中心3")
class MineFragmentNew3RouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment = MineFragmentNew3.newInstance()
}
