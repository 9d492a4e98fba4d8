/*
 * Links the ARouter path /moduleMine/SkinSign2 to this provider. createFragment delegates to
 * SkinSign2Fragment.newInstance() for the page.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinSign2Fragment

@Route(path = "/moduleMine/SkinSign2", name = "皮肤签到2")
class SkinSign2Provider : FragmentProvider {
    /**
     * Left blank: no Context is kept and no setup runs.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinSign2Fragment.newInstance()
    }
}
