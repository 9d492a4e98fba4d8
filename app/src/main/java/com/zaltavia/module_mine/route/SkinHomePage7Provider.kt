/*
 * Maps the ARouter path /moduleMine/SkinHomePage7 to this provider. createFragment delegates
 * creation to SkinHomePage7Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage7Fragment

@Route(path = "/moduleMine/SkinHomePage7", name = "皮肤首页7")
class SkinHomePage7Provider : FragmentProvider {
    /**
     * Empty, so nothing must run before createFragment.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage7Fragment.newInstance()
    }
}
