package com.yj.zbsdk.core.event.result

import android.content.Intent

/** An activity result, handed by BaseActivity to the views that are its Receivers. */
class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) {
    interface Receiver {
        fun onActivityResult(result: ActivityResultEvent)
    }
}
