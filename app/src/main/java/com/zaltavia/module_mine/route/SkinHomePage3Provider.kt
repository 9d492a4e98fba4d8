/*
 * Links the ARouter path /moduleMine/SkinHomePage3 to this provider. createFragment hands back
 * SkinHomePage3Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage3Fragment

@Route(path = "/moduleMine/SkinHomePage3", name = "皮肤首页3")
class SkinHomePage3Provider : FragmentProvider {
    /**
     * Does nothing with the Context, and no state is prepared.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage3Fragment.newInstance()
    }
}
