/*
 * Links the ARouter path /moduleMine/SkinInvitation3 to this provider, whose display name matches
 * SkinRank3Provider's. createFragment returns the result of SkinInvitation3Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinInvitation3Fragment

@Route(path = "/moduleMine/SkinInvitation3", name = "皮肤排行榜3")
class SkinInvitation3Provider : FragmentProvider {
    /**
     * No setup, so no Context is stored.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinInvitation3Fragment.newInstance()
    }
}
