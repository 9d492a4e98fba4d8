package com.zaltavia.frame.api.http

import com.zaltavia.utils.sp.SPUtils

/** The signed-in user's token and id, kept in the login_data_file store that logout clears. */
object TokenManager {
    private const val STORE = "login_data_file"

    @JvmStatic
    val useID: String
        get() = SPUtils.getInstance(STORE).get("user_id", "") as String

    @JvmStatic
    fun saveUserId(id: String) = SPUtils.getInstance(STORE).put("user_id", id)

    @JvmStatic
    fun saveToken(token: String) = SPUtils.getInstance(STORE).put("token", token)

    @JvmStatic
    fun getToken(): String = SPUtils.getInstance(STORE).get("token", "") as String
}
