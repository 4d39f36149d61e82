/*
 * Immutable pair of an error code and its message text.
 */
package com.solrivel.rtckit.open.status

data class RtcErrorStatus(
    val error: Int,
    val msg: String
)
