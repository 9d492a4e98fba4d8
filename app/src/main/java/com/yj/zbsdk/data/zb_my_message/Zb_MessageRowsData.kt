package com.yj.zbsdk.data.zb_my_message

/** A common question; its id asks the server for the answer. */
class Zb_MessageRowsData {
    var id: Int = 0
    var title: String = ""
}
