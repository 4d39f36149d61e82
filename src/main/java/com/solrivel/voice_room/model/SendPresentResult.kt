/*
 * Result of sending a present: one user's profile, balance and config, plus present, image and mic
 * lists that may be null.
 */
package com.solrivel.voice_room.model

data class SendPresentResult(
    val accountId: String,
    val avatar: String,
    val nickName: String,
    val presents: List<Present>?,
    val sex: String,
    val userBalance: UserBalance,
    val userConfig: UserConfig,
    val userPocket: UserPocket?,
    val userType: String,
    val presentInfo: List<Present>?,
    val activeImgs: List<Present>?,
    val micInfo: List<MicInfo>?
)
