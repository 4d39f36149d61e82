/*
 * Wraps a mutable list of RankHelpBean that may itself be null, so readers must handle null.
 */
package com.solrivel.cookieparty.model.bean

data class RankHelpBeanList(
    val show: MutableList<RankHelpBean>?
)
