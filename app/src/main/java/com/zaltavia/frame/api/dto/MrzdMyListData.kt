/*
 * Declares a class with an empty body and no constructor parameters.
 */
package com.zaltavia.frame.api.dto

class MrzdMyListData
