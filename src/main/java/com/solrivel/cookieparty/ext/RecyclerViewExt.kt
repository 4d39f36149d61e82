/*
 * Sets a RecyclerView's layout manager and adapter in one call, marks it fixed-size, and
 * optionally disables nested scrolling.
 */
package com.solrivel.cookieparty.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.init(
    layoutManage: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>?,
    isScroll: Boolean = true
) {
    layoutManager = layoutManage
    setHasFixedSize(true)
    this.adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
}
