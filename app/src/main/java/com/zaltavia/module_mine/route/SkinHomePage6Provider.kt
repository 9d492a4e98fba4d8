/*
 * Exposes SkinHomePage6Fragment at the ARouter path /moduleMine/SkinHomePage6. createFragment
 * obtains it from SkinHomePage6Fragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.SkinHomePage6Fragment

@Route(path = "/moduleMine/SkinHomePage6", name = "皮肤首页6")
class SkinHomePage6Provider : FragmentProvider {
    /**
     * No setup is done and no Context is retained.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return SkinHomePage6Fragment.newInstance()
    }
}
