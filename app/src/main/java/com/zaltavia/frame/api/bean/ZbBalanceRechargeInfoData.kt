/*
 * Holds recharge settings and a list of amount steps, which is empty by default.
 */
package com.zaltavia.frame.api.bean

class ZbBalanceRechargeInfoData {
    var recommend: String = ""
    var alipay_open: Int = 0
    var steps: List<Step> = ArrayList()

    class Step {
        var amount: String = ""
    }
}
