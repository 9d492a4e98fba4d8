/*
 * Supplies MineMarketFragment for its route path, with the provider itself doing nothing beyond
 * calling the factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineMarketFragment

/**
 * The path here is distinct from the one on MainMarketRouteProvider, and each leads to its own
 * fragment class.
 */
@Route(path = "/moduleMine/MineMarketFragment", name = "个人中心-应用市场")
class MineMarketRouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment = MineMarketFragment.newInstance()


}
