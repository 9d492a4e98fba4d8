/*
 * Copies a string to the system clipboard as a plain-text clip labelled text, using the
 * application context from AppContextHolder, so no activity is needed.
 */
package com.zaltavia.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zaltavia.frame.common.manager.AppContextHolder

object CopyUtils {
    /** Puts text on the system clipboard. */
    @JvmStatic
    fun copyText(text: String?) {
        val context = AppContextHolder.getInstance().context
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
