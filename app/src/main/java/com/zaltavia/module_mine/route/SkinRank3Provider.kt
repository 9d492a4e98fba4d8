/*
 * Serves SkinRank3Fragment through the ARouter path /moduleMine/SkinRank3. createFragment obtains
 * it from SkinRank3Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinRank3Fragment

@Route(path = "/moduleMine/SkinRank3", name = "皮肤排行榜3")
class SkinRank3Provider : FragmentProvider {
    /**
     * Nothing happens here, and the Context is dropped.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinRank3Fragment.newInstance()
    }
}
