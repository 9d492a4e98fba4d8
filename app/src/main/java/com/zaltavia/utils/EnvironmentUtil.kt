package com.zaltavia.utils

import android.content.Context

object EnvironmentUtil {
    /** The installed app's version name (the manifest's android:versionName). */
    @JvmStatic
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
