/*
 * Holds only a nested ShowRule type, whose content text defaults to null.
 */
package com.zaltavia.frame.api.bean

class AnswerUserInfoData {
    class ShowRule(val content: String? = null)
}
