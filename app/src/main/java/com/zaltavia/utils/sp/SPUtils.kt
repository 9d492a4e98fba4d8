package com.zaltavia.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.zaltavia.frame.common.manager.AppContextHolder

/** A SharedPreferences store: the app's default one, or the one of the given name. */
class SPUtils private constructor(private val sp: SharedPreferences) {

    /** The stored value, or def when the key is absent. */
    fun get(key: String, def: Any): Any = sp.all[key] ?: def

    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun clear() = sp.edit().clear().apply()

    companion object {
        @JvmStatic
        fun getInstance(): SPUtils = getInstance(AppContextHolder.getInstance().context.packageName + "_preferences")

        @JvmStatic
        fun getInstance(name: String): SPUtils =
            SPUtils(AppContextHolder.getInstance().context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
