/*
 * Declares an empty class that nests an equally empty Data class.
 */
package com.zaltavia.frame.api.bean

class ZbTaskInfoData {
    class Data
}
