package com.zaltavia.utils

import java.util.Calendar

/** Today's date by the device clock; the month counts from 1. */
object DateUtils {
    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    @JvmStatic
    fun getCurrentDayOfMonth(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
