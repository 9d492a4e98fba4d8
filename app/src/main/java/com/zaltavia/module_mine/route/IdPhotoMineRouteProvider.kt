/*
 * Binds a route path to MineIdPhotoFragment, so code that holds only the path string can obtain
 * this fragment from the router.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineIdPhotoFragment

/**
 * 证件照个人中心
 */
@Route(path = "/moduleMine/IdPhotoMineFragment", name = "证件照个人中心")
class IdPhotoMineRouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        // The path ends in IdPhotoMineFragment while the class built is MineIdPhotoFragment, and
        // only the path string is used for lookup.
        return MineIdPhotoFragment.newInstance()
    }
}
