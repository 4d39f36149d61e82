/*
 * Result of sending a lucky gift; every list field may be null.
 */
package com.solrivel.voice_room.model

data class SendLuckyResult(
    val luckys: List<Lucky>?,
    val userInfo: UserBean,
    val presentInfo: List<Present>?,
    val activeImgs: List<Present>?,
    val micInfo: List<MicInfo>?
)
