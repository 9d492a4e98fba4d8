/*
 * Makes MineZbFragment reachable through the ARouter path /moduleMine/MineZbFragment.
 * createFragment calls its newInstance factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.MineZbFragment

@Route(path = "/moduleMine/MineZbFragment", name = "个人中心-众包")
class MineZbProvider : FragmentProvider {
    /**
     * Intentionally inert, so no Context is retained.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return MineZbFragment.newInstance()
    }
}
