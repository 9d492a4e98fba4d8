/*
 * Exposes SkinInvitation4Fragment under the ARouter path /moduleMine/SkinInvitation4.
 * createFragment delegates to its newInstance factory and returns that fragment directly.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinInvitation4Fragment

@Route(path = "/moduleMine/SkinInvitation4", name = "皮肤排行榜4")
class SkinInvitation4Provider : FragmentProvider {
    /**
     * Left empty, so no prior call is needed before creation.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinInvitation4Fragment.newInstance()
    }
}
