/*
 * A message author's data: only the avatar image path, empty by default.
 */
package com.yj.zbsdk.data.zb_taskdetails

class UserDTO {
    var head_img: String = ""
}
