/*
 * Must be looked up by the ARouter path /moduleMine/SkinSignWay2, which is not derived from the
 * class name. createFragment returns SkinEarnWay2Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinEarnWay2Fragment

@Route(path = "/moduleMine/SkinSignWay2", name = "皮肤赚钱攻略2")
class SkinEarnWay2Provider : FragmentProvider {
    /**
     * Empty, and no Context is kept.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinEarnWay2Fragment.newInstance()
    }
}
