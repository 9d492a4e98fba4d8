/*
 * Keeps profile fields in a nested BusData, where only invite_code may be null, and busData is
 * lateinit.
 */
package com.zaltavia.frame.api.bean

class UserBaseInfoRsp {
    lateinit var busData: BusData

    class BusData {
        var id: String = ""
        var nickname: String = ""
        var headimgurl: String = ""
        var openid: String = ""
        var invite_code: String? = null
    }
}
