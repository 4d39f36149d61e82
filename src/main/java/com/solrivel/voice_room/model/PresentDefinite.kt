/*
 * Pairs an optional list of detail items with an optional list of statistics.
 */
package com.solrivel.voice_room.model

data class PresentDefinite(
    val items: List<PresentDefiniteItem>?, val statistic: List<PresentDefiniteStatistic>?
)
