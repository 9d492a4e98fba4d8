/*
 * Registers this provider at the ARouter path /moduleMine/SkinSign1. createFragment returns
 * whatever SkinSign1Fragment.newInstance() builds.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinSign1Fragment

@Route(path = "/moduleMine/SkinSign1", name = "皮肤签到1")
class SkinSign1Provider : FragmentProvider {
    /**
     * Empty, so createFragment may follow lookup immediately.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinSign1Fragment.newInstance()
    }
}
