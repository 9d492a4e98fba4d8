/*
 * Declares an empty class that nests an empty Child class.
 */
package com.zaltavia.frame.api.bean

class ZjzConfigData {
    class Child
}
