package com.zaltavia.utils

import android.content.Context
import android.provider.Settings

object DeviceIdUtils {
    /** The device's ANDROID_ID, or null where the system has none. */
    @JvmStatic
    fun getDeviceId1(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
