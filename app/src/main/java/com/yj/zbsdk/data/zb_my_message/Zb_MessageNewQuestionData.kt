package com.yj.zbsdk.data.zb_my_message

import com.yj.zbsdk.data.zb_taskdetails.UserDTO
import com.yj.zbsdk.data.zb_taskdetails.VideoDTO

/** A chat message; admin_user_id above 0 marks one from the staff. */
class Zb_MessageNewQuestionData {
    var type: Int = 0
    var id: String = ""
    var content: String = ""
    var img: String = ""
    var created_at: String = ""
    var admin_user_id: Int? = 0
    var user: UserDTO = UserDTO()
    var video: VideoDTO = VideoDTO()
}
