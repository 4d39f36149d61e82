/*
 * One message in which only countDown is mutable, and worldChannelId and countDown are never null.
 */
package com.solrivel.cookieparty.model.bean

data class WorldChannelMessageBean(
    val content: String?,
    val messageType: Int?,
    var countDown: Int,
    val userSimpleDto: UserSimpleBean?,
    val worldChannelId: Int
)
