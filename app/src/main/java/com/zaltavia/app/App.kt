package com.zaltavia.app

import android.app.Application
import com.zaltavia.frame.common.manager.AppContextHolder

/** The app's Application: sets up the context holders and the SDKs' configuration. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.getInstance().init(this)
    }
}
