package com.yj.zbsdk.module.zb

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The page that the chat's "enter" row opens (toward a human agent): the chat without its common-question card. */
class ZB_ArtificialMiddleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, ZB_ChatOfficialActivity::class.java).putExtra("common_question", 1))
        finish()
    }
}
