package com.zaltavia.module_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseWebActivity
import com.zaltavia.module_mine.R
import com.zaltavia.view.webview.X5WebView

/** The web page of the profile and settings rows (about us, agreement, privacy, contact us): loads the extra "url". */
@Route(path = "/moduleMine/WebViewActivity", name = "网页")
class WebViewActivity : BaseWebActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_zjsw_webview
    }

    override fun initView() {
    }

    override fun initData() {
        findViewById<X5WebView>(R.id.webView).loadUrl(intent.getStringExtra("url"))
    }
}
