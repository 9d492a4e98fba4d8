/*
 * Registers the ARouter path /moduleMine/SkinRank1 for this provider. createFragment returns the
 * fragment that SkinRank1Fragment.newInstance() produces.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinRank1Fragment

@Route(path = "/moduleMine/SkinRank1", name = "皮肤排行榜1")
class SkinRank1Provider : FragmentProvider {
    /**
     * The Context is neither used nor kept.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinRank1Fragment.newInstance()
    }
}
