/*
 * Resolves its route path to MainMarket2FragmentNew through a single-expression factory call.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MainMarket2FragmentNew

/**
 * The path ends in MainMarket2Fragment but the class built is MainMarket2FragmentNew, so the
 * fragment class can change without changing the path that callers use.
 */
@Route(path = "/moduleMine/MainMarket2Fragment", name = "应用市场-首页2")
class MainMarket2RouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment = MainMarket2FragmentNew.newInstance()


}
