/*
 * Registers a provider under an ARouter path that creates the operation home fragment when asked.
 */
package com.zaltavia.module_findyr.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_common.service.FragmentRouteService
import com.zaltavia.module_findyr.fragment.OperationHomeFragment

@Route(path = "/moduleCoreFindyr/OperationHomeFragment")
class OperationHomeProvider : FragmentRouteService {
    override fun init(context: Context) {
    }

    /**
     * Builds a new fragment on each call; init is empty, so nothing has to run before it.
     */
    override fun createFragment(): Fragment {
        return OperationHomeFragment.newInstance()
    }
}
