package com.solrivel.cookieparty.ui.adapter.room

 /**
  * Values of 10000 and up are shown in units of 10,000 with two decimals, e.g. "123456" becomes
  * "12.35W". Smaller values come back as the original text, unformatted.
  */
 internal fun formatNumber(input: String): String {
    val number = input.toDouble()

    return when {
        number >= 10000 ->  "%.2fW".format(number / 10000) // 带两位小数  保留两位小数点
        else -> input // 直接显示原始数字
    }
}
