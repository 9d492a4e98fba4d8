package com.zaltavia.frame.common.provider

import android.content.Context
import com.zaltavia.module_common.service.FragmentRouteService

/** A FragmentRouteService whose set-up hook is onAttach. */
interface FragmentProvider : FragmentRouteService {
    fun onAttach(context: Context)

    override fun init(context: Context) = onAttach(context)
}
