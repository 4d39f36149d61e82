/*
 * Groups one nullable message with a nullable list of further WorldChannelMessageBean entries.
 */
package com.solrivel.cookieparty.model.bean

data class WorldChannelListBean(
    val partyWorld: WorldChannelMessageBean?,
    val ordinaryWorldList: List<WorldChannelMessageBean>?
)
