/*
 * Carries one token string under payload, which must be set before reading.
 */
package com.zaltavia.frame.api.bean

class ZjswTokenData {
    lateinit var payload: Payload

    class Payload {
        var token: String = ""
    }
}
