/*
 * Registers a provider under an ARouter path that creates the crowdsourcing-only main fragment
 * when asked.
 */
package com.zaltavia.module_findyr.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_common.service.FragmentRouteService
import com.zaltavia.module_findyr.fragment.ZbOnlyMainFragment

@Route(path = "/moduleCoreFindyr/ZbOnlyMainFragment",name ="只含众包首页")
class ZbOnlyMainProvider : FragmentRouteService {
    override fun init(context: Context) {
    }

    /**
     * Returns a new ZbOnlyMainFragment on each call; the empty init leaves nothing to set up
     * beforehand.
     */
    override fun createFragment(): Fragment {
        return ZbOnlyMainFragment.newInstance()
    }
}
