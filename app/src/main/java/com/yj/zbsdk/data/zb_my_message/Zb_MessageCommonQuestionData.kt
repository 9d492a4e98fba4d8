package com.yj.zbsdk.data.zb_my_message

/** The common-question card: groups of questions. */
class Zb_MessageCommonQuestionData {
    var type: Int = 0
    var created_at: String = ""
    var head_img: String = ""
    var qas: MutableList<Zb_MessageQuestionData> = mutableListOf()
}
