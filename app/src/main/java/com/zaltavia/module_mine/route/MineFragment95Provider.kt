/*
 * Exposes Mine95Fragment under the ARouter path /moduleMine/MineFragment95. createFragment builds
 * it through Mine95Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.Mine95Fragment

@Route(path = "/moduleMine/MineFragment95", name = "个人中心95")
class MineFragment95Provider : FragmentProvider {
    /**
     * Left empty, so the provider keeps no Context and needs no setup first.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return Mine95Fragment.newInstance()
    }
}
