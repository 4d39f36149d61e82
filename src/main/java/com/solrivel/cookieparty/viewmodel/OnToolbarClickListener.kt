package com.solrivel.cookieparty.viewmodel

/**
 * Clicks on the toolbar's back logo and right menu; a screen overrides what it reacts to.
 */
interface OnToolbarClickListener {
    fun onLogoClick() {}

    fun onMenuClick() {}
}
