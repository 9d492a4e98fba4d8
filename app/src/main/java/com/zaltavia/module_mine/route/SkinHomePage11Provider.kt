/*
 * Maps the ARouter path /moduleMine/SkinHomePage11 to this provider. createFragment delegates to
 * SkinHomePage11Fragment.newInstance() for the page.
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage11Fragment

@Route(path = "/moduleMine/SkinHomePage11", name = "皮肤首页11")
class SkinHomePage11Provider : FragmentProvider {
    /**
     * The received Context is ignored and not retained.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage11Fragment.newInstance()
    }
}
