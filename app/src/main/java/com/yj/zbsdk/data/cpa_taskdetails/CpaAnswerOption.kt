/*
 * One answer choice of a CPA task: its text and whether it is selected.
 */
package com.yj.zbsdk.data.cpa_taskdetails

class CpaAnswerOption {
    var answer: String = ""
    var isSelect: Boolean = false
}
