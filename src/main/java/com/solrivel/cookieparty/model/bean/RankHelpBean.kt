/*
 * Holds a title and content pair, either of which may be null.
 */
package com.solrivel.cookieparty.model.bean

data class RankHelpBean(
    val title: String?,
    val content: String?
)
