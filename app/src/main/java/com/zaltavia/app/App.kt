package com.zaltavia.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.frame.common.manager.AppContextHolder

/** The app's Application: hands the app's context to AppContextHolder and starts the router (ARouter). */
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
