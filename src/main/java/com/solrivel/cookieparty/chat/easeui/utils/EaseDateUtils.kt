/*
 * Formats message times for chat headers and decides when neighbouring messages share one header.
 */
package com.solrivel.cookieparty.chat.easeui.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object EaseDateUtils {
    /** Messages less than five minutes apart share one time header. */
    private const val CLOSE_ENOUGH = 5 * 60 * 1000L

    @JvmStatic
    fun getTimestampString(context: Context?, date: Date): String = getTimestampString(date, Date())

    /**
     * Today: "HH:mm"; yesterday: "昨天 HH:mm"; earlier this year: "M月d日 HH:mm"; older:
     * "yyyy年M月d日".
     */
    @JvmStatic
    fun getTimestampString(date: Date, now: Date): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance().apply { time = now }
        val pattern = when {
            sameDay(day, today) -> "HH:mm"
            // Yesterday is found by moving a copy of today back one day, which also crosses year
            // ends: on 1 January, 31 December of the previous year counts.
            sameDay(day, (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }) -> "昨天 HH:mm"
            day.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> "M月d日 HH:mm"
            else -> "yyyy年M月d日"
        }
        // Locale.CHINA fixes the output whatever the device language.
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    @JvmStatic
    fun isCloseEnough(time1: Long, time2: Long) = Math.abs(time1 - time2) < CLOSE_ENOUGH

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
