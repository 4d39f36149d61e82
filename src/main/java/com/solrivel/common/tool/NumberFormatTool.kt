/*
 * Formats a nullable count for display, returning an empty string for null and dividing values
 * above ten thousand into "w" units with up to two decimals.
 */
package com.solrivel.common.tool

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatTool {
    private const val TEN_THOUSAND = 10000L
    private const val THOUSAND = 1000L
    private const val KILO_THOUSAND = 10_000_000L
    /**
     * 对超过一万的数字进行格式化
     */
    fun getFormatNumber(value: Long?): String {
        if (value == null) {
            return ""
        }
        // The check is strict, so 10000 stays "10000". 12345 becomes 1.2345 and rounds half-up to
        // "1.23w", and 15000 shows as "1.5w" because trailing zeros are dropped.
        return if (value > TEN_THOUSAND) {
            // 超过1万的数字以"w"为单位显示
            getFormatObjValue(BigDecimal(value), TEN_THOUSAND.toString()) + "w"
        } else {
            "" + value
        }
    }

    private fun getFormatObjValue(bigDecimal: BigDecimal, scale: String): String {
        val value = bigDecimal.divide(BigDecimal(scale))
        val bigDecimalFormat = DecimalFormat("###" + ".##")
        // 四舍五入保留两位小数，末尾的0不显示
        bigDecimalFormat.roundingMode = RoundingMode.HALF_UP
        return bigDecimalFormat.format(value)
    }
}
