package com.zaltavia.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.frame.common.manager.AppContextHolder

/** The app's Application: sets up the context holders, the router and the SDKs' configuration. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.getInstance().init(this)
        ARouter.init(this)
    }

    override fun onTerminate() {
        ARouter.getInstance().destroy()
        super.onTerminate()
    }
}
