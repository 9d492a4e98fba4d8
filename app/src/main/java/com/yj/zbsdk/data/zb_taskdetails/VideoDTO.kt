package com.yj.zbsdk.data.zb_taskdetails

/** A message's video; file_path is null when the message has none. */
class VideoDTO {
    var file_path: String? = null
    var name: String? = null
    var size: String? = null
}
