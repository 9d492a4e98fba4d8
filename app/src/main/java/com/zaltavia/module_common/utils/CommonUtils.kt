package com.zaltavia.module_common.utils

import com.alibaba.android.arouter.launcher.ARouter

object CommonUtils {
    /** "Contact us": the contact page in the app's web page screen, like the other info rows. */
    @JvmStatic
    fun contactUs() {
        ARouter.getInstance().build("/moduleMine/WebViewActivity").withString("url", "http://user.app.example/contactUs").navigation()
    }
}
