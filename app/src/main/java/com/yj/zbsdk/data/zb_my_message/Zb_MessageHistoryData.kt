package com.yj.zbsdk.data.zb_my_message

/** A page of history; next_id is the cursor of the older page, 0 when there is none. */
class Zb_MessageHistoryData {
    var next_id: Int = 0
    var can_send: Boolean = false
    var rows: MutableList<Zb_MessageNewQuestionData> = mutableListOf()
}
