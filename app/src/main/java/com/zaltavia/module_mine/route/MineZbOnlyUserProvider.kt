/*
 * Registers this provider under the ARouter path /moduleMine/MineZbOnlyUserFragment.
 * createFragment hands back the fragment built by MineZbOnlyUserFragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.MineZbOnlyUserFragment

@Route(path = "/moduleMine/MineZbOnlyUserFragment", name = "个人中心-众包只含用户")
class MineZbOnlyUserProvider : FragmentProvider {
    /**
     * No initialisation happens here, and the Context is ignored.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return MineZbOnlyUserFragment.newInstance()
    }
}
