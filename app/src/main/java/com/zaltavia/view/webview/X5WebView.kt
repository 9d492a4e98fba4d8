/*
 * Subclasses the Tencent X5 WebView with the constructor layout inflation uses.
 */
package com.zaltavia.view.webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
