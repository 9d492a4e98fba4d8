/*
 * Long-click handler for the staff-side message text: hands the bound message's content to
 * ClipboardUtil.copy, shows 复制成功, and returns true to consume the click.
 */
package com.yj.zbsdk.adapter

import android.view.View

import com.yj.zbsdk.core.utils.ClipboardUtil
import com.yj.zbsdk.core.utils.ToastUtil
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionData

internal class CopyLeftContentListener(
    private val data: Zb_MessageNewQuestionData
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        ClipboardUtil.copy(data.content)
        ToastUtil.getInstance().show("复制成功")
        return true
    }
}
