/*
 * Registers the ARouter path /moduleMine/SkinHomePage5 for this provider. createFragment returns
 * what SkinHomePage5Fragment.newInstance() builds.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage5Fragment

@Route(path = "/moduleMine/SkinHomePage5", name = "皮肤首页5")
class SkinHomePage5Provider : FragmentProvider {
    /**
     * Left blank, and the Context is unused.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage5Fragment.newInstance()
    }
}
