/*
 * Makes SkinSign4Fragment available by route path in the same way as its numbered sibling.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.SkinSign4Fragment

/**
 * The path differs from the SkinSign3 route only in its final digit, so a typo there resolves to
 * the other fragment.
 */
@Route(path = "/moduleMine/SkinSign4", name = "皮肤签到4")
class SkinSign4RouteProvider : FragmentProvider {
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return SkinSign4Fragment.newInstance()
    }
}
