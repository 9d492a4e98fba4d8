package com.yj.zbsdk.data.zb_my_message

/** A message's picture with the message id. */
class Zb_MessageImgData {
    var img: String = ""
    var id: String = ""
}
