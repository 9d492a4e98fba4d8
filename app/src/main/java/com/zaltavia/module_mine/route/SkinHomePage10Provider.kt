/*
 * Exposes SkinHomePage10Fragment under the ARouter path /moduleMine/SkinHomePage10. createFragment
 * builds it via SkinHomePage10Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage10Fragment

@Route(path = "/moduleMine/SkinHomePage10", name = "皮肤首页10")
class SkinHomePage10Provider : FragmentProvider {
    /**
     * Left empty, so no setup precedes fragment creation.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage10Fragment.newInstance()
    }
}
