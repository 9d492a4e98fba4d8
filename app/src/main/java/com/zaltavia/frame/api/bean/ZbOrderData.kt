/*
 * Pairs an integer id, which defaults to zero, with an order_info string.
 */
package com.zaltavia.frame.api.bean

class ZbOrderData {
    var id: Int = 0
    var order_info: String = ""
}
