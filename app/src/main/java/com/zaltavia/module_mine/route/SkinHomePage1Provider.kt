/*
 * Registers this provider at the ARouter path /moduleMine/SkinHomePage1. createFragment returns
 * the fragment made by SkinHomePage1Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage1Fragment

@Route(path = "/moduleMine/SkinHomePage1", name = "皮肤首页1")
class SkinHomePage1Provider : FragmentProvider {
    /**
     * No work here, so lookup can be followed directly by createFragment.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage1Fragment.newInstance()
    }
}
