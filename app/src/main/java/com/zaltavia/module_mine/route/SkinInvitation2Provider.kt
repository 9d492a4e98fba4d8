/*
 * Serves the ARouter path /moduleMine/SkinInvitation2. Its display name also matches
 * SkinRank2Provider's, so lookups rely on the path. createFragment builds SkinInvitation2Fragment
 * through newInstance.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinInvitation2Fragment

@Route(path = "/moduleMine/SkinInvitation2", name = "皮肤排行榜2")
class SkinInvitation2Provider : FragmentProvider {
    /**
     * Empty, and the Context is ignored.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinInvitation2Fragment.newInstance()
    }
}
