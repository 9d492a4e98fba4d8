/*
 * Opens an ARouter route by its path, using default navigation and no extras.
 */
package com.zaltavia.frame.common.router

import com.alibaba.android.arouter.launcher.ARouter

object Navigator {
    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
