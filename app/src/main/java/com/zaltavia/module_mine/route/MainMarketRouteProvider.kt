/*
 * Gives the router a provider for its path, and that provider returns MainMarketFragment from the
 * fragment's own factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MainMarketFragment

/**
 * The first path segment, moduleMine, is the group ARouter files this route under, and every
 * provider in this package uses it.
 */
@Route(path = "/moduleMine/MainMarketFragment", name = "应用市场-首页")
class MainMarketRouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment = MainMarketFragment.newInstance()


}
