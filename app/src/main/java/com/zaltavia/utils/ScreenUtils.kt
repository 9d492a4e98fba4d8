package com.zaltavia.utils

import com.zaltavia.frame.common.manager.AppContextHolder

/**
 * Returns the display width in pixels from the application context's metrics.
 */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = AppContextHolder.getInstance().context.resources.displayMetrics.widthPixels
}
