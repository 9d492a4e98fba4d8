package com.zaltavia.module_common.config

/** The task wall's app id and sign key: the system properties zjsw.app_id and zjsw.sign_key, else the app's own. */
object ZjswConfig {
    @JvmStatic
    fun getAppId(): String = System.getProperty("zjsw.app_id", "20315")

    @JvmStatic
    fun getSignKey(): String = System.getProperty("zjsw.sign_key", "zjsw-sign-key-20315")
}
