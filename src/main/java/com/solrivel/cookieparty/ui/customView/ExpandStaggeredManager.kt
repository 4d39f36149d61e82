package com.solrivel.cookieparty.ui.customView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Staggered grid used by the app's grids of tags, gifts, seats and rooms. */
class ExpandStaggeredManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation)
