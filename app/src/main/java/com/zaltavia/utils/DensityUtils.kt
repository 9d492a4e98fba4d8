package com.zaltavia.utils

import com.zaltavia.frame.common.manager.AppContextHolder

/**
 * Converts dp to pixels, rounding half up: 10dp at density 2.75 gives 28.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int {
        return (dp * AppContextHolder.getInstance().context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
