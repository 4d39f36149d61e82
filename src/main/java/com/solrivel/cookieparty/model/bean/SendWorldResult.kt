/*
 * Returns a send's integer status and a nullable diamond count held as a string.
 */
package com.solrivel.cookieparty.model.bean

data class SendWorldResult(
    val currentNeedDiamond: String?,
    val sendStatus: Int
)
