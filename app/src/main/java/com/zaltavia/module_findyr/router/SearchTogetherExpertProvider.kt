/*
 * Registers a provider for the search expert fragment; its route name matches
 * SearchTogetherProvider's, so only the path tells the two apart.
 */
package com.zaltavia.module_findyr.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_common.service.FragmentRouteService
import com.zaltavia.module_findyr.fragment.SearchTogetherExpertFragment

@Route(path = "/moduleCoreFindyr/SearchTogetherExpertFragment",name ="搜索集成")
class SearchTogetherExpertProvider : FragmentRouteService {
    override fun init(context: Context) {
    }

    /**
     * Returns a new SearchTogetherExpertFragment on each call; the empty init needs no setup
     * first.
     */
    override fun createFragment(): Fragment {
        return SearchTogetherExpertFragment.newInstance()
    }
}
