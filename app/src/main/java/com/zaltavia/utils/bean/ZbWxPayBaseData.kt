package com.zaltavia.utils.bean

class ZbWxPayBaseData
