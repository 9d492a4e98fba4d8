package com.yj.zbsdk.core.base

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.yj.zbsdk.core.event.result.ActivityResultEvent

/** The SDK's screens: activity results go on, as ActivityResultEvent, to the views of the window that receive them. */
open class BaseActivity : AppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        deliver(window.decorView, ActivityResultEvent(requestCode, resultCode, data))
    }

    private fun deliver(view: View, event: ActivityResultEvent) {
        if (view is ActivityResultEvent.Receiver) view.onActivityResult(event)
        if (view is ViewGroup) for (i in 0 until view.childCount) deliver(view.getChildAt(i), event)
    }
}
