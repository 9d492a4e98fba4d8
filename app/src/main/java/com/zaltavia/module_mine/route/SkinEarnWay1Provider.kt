/*
 * Registers the ARouter path /moduleMine/SkinEarnWay1 for this provider. createFragment builds the
 * page through SkinEarnWay1Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinEarnWay1Fragment

@Route(path = "/moduleMine/SkinEarnWay1", name = "皮肤赚钱攻略1")
class SkinEarnWay1Provider : FragmentProvider {
    /**
     * Nothing to set up, so the Context is dropped.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinEarnWay1Fragment.newInstance()
    }
}
