/*
 * Holds one mutable flag, reload, which stays false until something sets it.
 */
package com.zaltavia.frame.api.bean

class BindWechatCodeData {
    var reload: Boolean = false
}
