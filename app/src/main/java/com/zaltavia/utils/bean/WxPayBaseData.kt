package com.zaltavia.utils.bean

/**
 * A class with no fields, constructor parameters or methods declared.
 */
class WxPayBaseData
