/*
 * Holds a list of entries, each with year, title and details strings.
 */
package com.zaltavia.module_mine.data

class DayHistoryData {
    var data: List<BusData> = ArrayList()

    class BusData {
        var year: String = ""
        var title: String = ""
        var details: String = ""
    }
}
