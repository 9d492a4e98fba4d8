package com.zaltavia.utils.bean

import com.google.gson.annotations.SerializedName

/** The parameters of a WeChat app payment, as the crowd server gives them for an order. */
class ZbWxPayBaseData {
    var appid: String = ""
    var partnerid: String = ""
    var prepayid: String = ""
    @SerializedName("package")
    var packageValue: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var sign: String = ""
}
