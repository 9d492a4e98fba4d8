/*
 * Wraps a single non-null code string as a read-only property.
 */
package com.zaltavia.frame.api.dto

class UploadInviteCodeReq(val code: String)
