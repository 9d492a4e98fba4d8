/*
 * Makes SkinHomePage4Fragment available through the ARouter path /moduleMine/SkinHomePage4.
 * createFragment calls its newInstance factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage4Fragment

@Route(path = "/moduleMine/SkinHomePage4", name = "皮肤首页4")
class SkinHomePage4Provider : FragmentProvider {
    /**
     * Empty, so createFragment has no prerequisite call.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage4Fragment.newInstance()
    }
}
