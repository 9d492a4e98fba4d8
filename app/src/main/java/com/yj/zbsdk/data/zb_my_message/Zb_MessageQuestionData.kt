package com.yj.zbsdk.data.zb_my_message

/** A group of common questions; select shows its rows. */
class Zb_MessageQuestionData {
    var title: String = ""
    var rows: List<Zb_MessageRowsData> = listOf()
    var select: Boolean = false
}
