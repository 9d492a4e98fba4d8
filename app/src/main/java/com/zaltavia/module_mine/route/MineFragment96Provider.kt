/*
 * Registers the ARouter path /moduleMine/MineFragment96 for this provider. createFragment returns
 * the fragment that Mine96Fragment.newInstance() produces.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.Mine96Fragment

@Route(path = "/moduleMine/MineFragment96", name = "个人中心96")
class MineFragment96Provider : FragmentProvider {
    /**
     * Does nothing, so createFragment can be called straight after lookup.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return Mine96Fragment.newInstance()
    }
}
