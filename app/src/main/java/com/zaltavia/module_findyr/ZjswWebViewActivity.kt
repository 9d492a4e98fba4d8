/*
 * Shows a web page in an X5WebView, loading the URL passed in the "obj" intent extra. initView
 * looks up the view, and initData then points its cache, database and geolocation storage at
 * private app directories before loading the page. If the view was not found, the settings and the
 * load are skipped.
 */
package com.zaltavia.module_findyr

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseWebActivity
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.view.webview.X5WebView

@Route(path = "/moduleCoreFindyr/ZjswWebViewActivity", name = "提现页面")
class ZjswWebViewActivity: BaseWebActivity() {
    private var webView: X5WebView? = null
    private var url: String? = null
    override fun initView() {
        StatusBarUtils.transparencyBar(this, true)
        webView = findViewById(R.id.webView)

    }



    override fun getLayoutId(): Int {
        return R.layout.activity_zjsw_webview
    }

    override fun initData() {

        var mWebSettings = webView?.settings
        //设置缓存路径
        mWebSettings?.let {
            // getDir creates the directory under the app's private data if it does not exist yet,
            // and returns it.
            val appCacheDir = this.getDir("appcache ", Context.MODE_PRIVATE)
            it.setAppCachePath(appCacheDir.path)
        }
        //设置数据库路径
        mWebSettings?.let {
            val databaseDir = getDir("databases", Context.MODE_PRIVATE)
            it.setDatabasePath(databaseDir.path)
        }
        //设置地理定位数据库路径
        mWebSettings?.let {
            val geolocationDir = this.getDir("geolocation", Context.MODE_PRIVATE)
            it.setGeolocationDatabasePath(geolocationDir.path)
        }
        // This is null when the extra is absent.
        val pageUrl = intent.getStringExtra("obj")
        if (webView != null) {
            webView!!.loadUrl(pageUrl)
        }
    }


    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

}
