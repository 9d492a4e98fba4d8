/*
 * Registers Mine94Fragment under a route path, so it can be fetched by that string.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.Mine94Fragment

/**
 * The path MineFragment94 reorders the class name Mine94Fragment, so lookups must use the path
 * exactly as written here.
 */
@Route(path = "/moduleMine/MineFragment94", name = "个人中心94")
class Mine94RouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment = Mine94Fragment.newInstance()


}
