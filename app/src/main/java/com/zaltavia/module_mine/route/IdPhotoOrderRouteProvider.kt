/*
 * Supplies IdPhotoOrderFragment for its route path; the router finds this provider by path, and
 * the caller then requests the fragment from it.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.IdPhotoOrderFragment

/**
 * 证件照订单
 */
@Route(path = "/moduleMine/IdPhotoOrderFragment", name = "证件照订单")
class IdPhotoOrderRouteProvider : FragmentProvider {
    /**
     * The body is empty, so the Context passed in is not kept and no later call relies on it.
     */
    override fun onAttach(context: Context) {
    }

    override fun createFragment(): Fragment {
        return IdPhotoOrderFragment.newInstance()
    }

}
