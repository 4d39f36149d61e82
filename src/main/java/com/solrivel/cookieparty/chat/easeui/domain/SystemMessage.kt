package com.solrivel.cookieparty.chat.easeui.domain

/** The JSON payload ("body" param) of a system notice. */
data class SystemMessage(
    val title: String? = null,
    val content: String? = null,
    val img: String? = null,
    val gotoUrl: String? = null,
    val androidRouteUrl: String? = null,
)
