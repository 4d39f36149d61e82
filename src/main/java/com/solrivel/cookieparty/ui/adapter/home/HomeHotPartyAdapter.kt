/*
 * Abstract banner adapter for the hot-party carousel: subclasses bind data, while onCreateHolder
 * only builds the view.
 */
package com.solrivel.cookieparty.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solrivel.cookieparty.R
import com.youth.banner.adapter.BannerAdapter

abstract class HomeHotPartyAdapter<T>(mData: List<T>) : BannerAdapter<T, HomeHotPartyHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeHotPartyHolder {
        val fl = FrameLayout(parent.context)
        fl.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Passing fl as root attaches the row to the full-size FrameLayout and returns that
        // FrameLayout, so the holder wraps the container.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_hot_party, fl)
        return HomeHotPartyHolder(view)
    }
}
