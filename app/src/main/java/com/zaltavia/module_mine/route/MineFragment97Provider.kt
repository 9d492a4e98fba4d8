/*
 * Maps the ARouter path /moduleMine/MineFragment97 to this FragmentProvider. createFragment
 * delegates to Mine97Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.Mine97Fragment

@Route(path = "/moduleMine/MineFragment97", name = "个人中心97")
class MineFragment97Provider : FragmentProvider {
    /**
     * Empty body: the passed Context is not stored or used.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return Mine97Fragment.newInstance()
    }
}
