/*
 * Reads the app's own version code through the application context held by AppContextHolder.
 */
package com.zaltavia.utils

import androidx.core.content.pm.PackageInfoCompat
import com.zaltavia.frame.common.manager.AppContextHolder

object AppInfoUtils {
    /** The installed app's version code (the manifest's android:versionCode). */
    @JvmStatic
    fun getVersionCode(): Int {
        val context = AppContextHolder.getInstance().context
        // toInt drops the upper 32 bits, where versionCodeMajor sits.
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    }
}
