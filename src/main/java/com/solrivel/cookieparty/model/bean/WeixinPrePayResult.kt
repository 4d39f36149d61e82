/*
 * Prepay fields; partnerid, timestamp and sign default to empty strings when they are omitted.
 */
package com.solrivel.cookieparty.model.bean

data class WeixinPrePayResult(
    val appid: String,
    val partnerid: String? = "",
    val prepayid: String,
    val noncestr: String,
    val timestamp: String? = "",
    val sign: String = ""
)
