/*
 * Lets the router resolve its path to MineMarket2Fragment through a one-line factory call.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineMarket2Fragment

/**
 * The path here is distinct from the one on MainMarket2RouteProvider, and the two routes lead to
 * different fragment classes.
 */
@Route(path = "/moduleMine/MineMarket2Fragment", name = "个人中心2-应用市场")
class MineMarket2RouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment = MineMarket2Fragment.newInstance()


}
