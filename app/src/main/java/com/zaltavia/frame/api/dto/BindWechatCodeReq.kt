/*
 * Bundles five read-only values, and all of them except the integer sex may be null.
 */
package com.zaltavia.frame.api.dto

class BindWechatCodeReq(val openId: String?, val name: String?, val avatar: String?, val sex: Int, val unionid: String?)
