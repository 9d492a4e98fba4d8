/*
 * Nests a list of items, each with title, intro and price strings, under payload, which is
 * lateinit and must be set before reading.
 */
package com.zaltavia.frame.api.bean

class ZjswTaskListData {
    lateinit var payload: Payload

    class Payload {
        var data: List<Data> = ArrayList()
    }

    class Data {
        var title: String = ""
        var intro: String = ""
        var price: String = ""
    }
}
