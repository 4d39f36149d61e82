package com.solrivel.cookieparty.chat.common.utils

import java.security.MessageDigest

object MD5 {
    /** Lower-case hex MD5 of the UTF-8 bytes; null gives "". */
    @JvmStatic
    fun encrypt2MD5(text: String?): String {
        if (text == null) return ""
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
