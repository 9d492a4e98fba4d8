package com.yj.zbsdk.module.zb

import androidx.appcompat.app.AppCompatActivity

/** The page that the chat's "enter" row opens (toward a human agent). */
class ZB_ArtificialMiddleActivity : AppCompatActivity()
