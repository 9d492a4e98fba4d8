/*
 * Registers this provider under the ARouter path /moduleMine/SkinInvitation1. Its display name
 * matches SkinRank1Provider's, so only the path tells them apart. createFragment returns
 * SkinInvitation1Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinInvitation1Fragment

@Route(path = "/moduleMine/SkinInvitation1", name = "皮肤排行榜1")
class SkinInvitation1Provider : FragmentProvider {
    /**
     * Nothing is initialised here.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinInvitation1Fragment.newInstance()
    }
}
