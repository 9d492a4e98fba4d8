package com.zaltavia.module_share

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareUtils {
    /** Signs in with the platform through Umeng; the listener gets the platform's profile. */
    @JvmStatic
    fun authorize(activity: Activity, media: SHARE_MEDIA, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, listener)
    }
}
