/*
 * Maps its route path to a provider that builds IdPhotoMainFragment; a caller first obtains the
 * provider by path, then asks it for the fragment.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.IdPhotoMainFragment

/**
 * 证件照主页
 */
@Route(path = "/moduleMine/IdPhotoMainFragment", name = "证件照主页")
class IdPhotoMainRouteProvider : FragmentProvider {

    /**
     * There is nothing to initialise, because the provider holds no state between calls.
     */
    override fun onAttach(context: Context) = Unit

    override fun createFragment(): Fragment {
        return IdPhotoMainFragment.newInstance()
    }
}
