/*
 * Holds an amount string inside busData, which must be assigned before reading.
 */
package com.zaltavia.frame.api.dto

class InviteCodeData {
    lateinit var busData: BusData

    class BusData {
        var amount: String = ""
    }
}
