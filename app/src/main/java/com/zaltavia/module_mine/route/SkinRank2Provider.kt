/*
 * Maps the ARouter path /moduleMine/SkinRank2 to this provider. createFragment builds
 * SkinRank2Fragment through its newInstance factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinRank2Fragment

@Route(path = "/moduleMine/SkinRank2", name = "皮肤排行榜2")
class SkinRank2Provider : FragmentProvider {
    /**
     * Empty, and no state is prepared.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinRank2Fragment.newInstance()
    }
}
