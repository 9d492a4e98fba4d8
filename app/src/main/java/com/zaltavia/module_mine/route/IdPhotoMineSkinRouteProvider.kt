/*
 * Routes its path to a provider that produces MineIdPhotoSkinFragment, invoking that fragment's
 * newInstance factory on every createFragment call.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.MineIdPhotoSkinFragment

/**
 * 证件照个人中心皮肤
 */
@Route(path = "/moduleMine/IdPhotoMineSkinFragment", name = "证件照个人中心皮肤")
class IdPhotoMineSkinRouteProvider : FragmentProvider {

    override fun onAttach(context: Context) = Unit

    /**
     * Returns whatever the factory gives back; this class adds no caching, so reuse of the
     * fragment is decided by the caller.
     */
    override fun createFragment(): Fragment {
        return MineIdPhotoSkinFragment.newInstance()
    }
}
