package com.zaltavia.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.module_common.service.FragmentRouteService

/**
 * The launcher: opens the route path given in the extra "path". A fragment route's fragment is shown here; an
 * activity route is started with this intent's extras, and this activity finishes.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path")
        val target = if (path.isNullOrEmpty()) null else ARouter.getInstance().build(path).with(intent.extras).navigation(this)
        if (target is FragmentRouteService) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, target.createFragment()).commit()
        } else {
            finish()
        }
    }
}
