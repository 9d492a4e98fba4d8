/*
 * Registers a provider whose route path ends in ZbMainMarketFragment, though it creates a
 * ZbMainNewFragment.
 */
package com.zaltavia.module_findyr.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_common.service.FragmentRouteService
import com.zaltavia.module_findyr.fragment.ZbMainNewFragment

@Route(path = "/moduleCoreFindyr/ZbMainMarketFragment",name ="众包首页_营销")
class ZbMainMarketProvider : FragmentRouteService {
    override fun init(context: Context) {
    }

    /**
     * Returns a new ZbMainNewFragment on each call; init holds no setup, so order does not matter.
     */
    override fun createFragment(): Fragment {
        return ZbMainNewFragment.newInstance()
    }
}
