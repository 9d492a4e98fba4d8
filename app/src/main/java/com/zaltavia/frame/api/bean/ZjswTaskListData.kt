package com.zaltavia.frame.api.bean

class ZjswTaskListData {
    lateinit var payload: Payload

    class Payload {
        var data: List<Data> = ArrayList()
    }

    class Data
}
