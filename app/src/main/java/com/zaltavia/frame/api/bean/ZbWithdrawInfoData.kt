/*
 * Holds a single rate value, kept as a string and empty by default.
 */
package com.zaltavia.frame.api.bean

class ZbWithdrawInfoData {
    var rate: String = ""
}
