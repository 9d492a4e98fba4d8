package com.zaltavia.utils

import android.widget.Toast
import com.zaltavia.frame.common.manager.AppContextHolder

/**
 * Shows a short toast from the application context, so no activity is needed.
 */
object ToastUtil {
    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
    }
}
