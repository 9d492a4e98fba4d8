/*
 * Serves the ARouter path /moduleMine/SkinHomePage2. Note that createFragment builds
 * SkinHomePage2FragmentNew through its newInstance factory, rather than a class named
 * SkinHomePage2Fragment.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage2FragmentNew

@Route(path = "/moduleMine/SkinHomePage2", name = "皮肤首页2")
class SkinHomePage2Provider : FragmentProvider {
    /**
     * Empty body, and the Context is not stored.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage2FragmentNew.newInstance()
    }
}
