/*
 * Keeps version details in a nested BusData, and reading busData before it is assigned throws.
 */
package com.zaltavia.frame.api.bean

class UpdateVersionData {
    lateinit var busData: BusData

    class BusData {
        var version: String = ""
        var version_number: Int = 0
        var content: String = ""
        var apk_url: String = ""
        var update_type: Int = 0
    }
}
