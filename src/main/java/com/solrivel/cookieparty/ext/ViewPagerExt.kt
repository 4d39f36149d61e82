/*
 * Binds a fixed list of fragments to a ViewPager2, with one overload hosted by a Fragment and one
 * by an activity. Both turn off the pager's own state saving, set whether swiping is allowed, and
 * return the pager for chaining. Only the Fragment overload sets the offscreen page limit.
 */
package com.solrivel.cookieparty.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.init(
    fragment: Fragment,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int = 1
): ViewPager2 {
    //是否保存fragment
    this.isSaveEnabled = false
    this.isUserInputEnabled = isUserInputEnabled
    this.offscreenPageLimit = offscreenPageLimit

    this.adapter = object : FragmentStateAdapter(fragment) {
        // Each position hands back the list's own instance rather than building a new fragment,
        // and the page count is the list size.
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

fun ViewPager2.init(
    activity: AppCompatActivity,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    //是否保存fragment
    this.isSaveEnabled = false
    this.isUserInputEnabled = isUserInputEnabled
    // The activity-hosted adapter uses the activity's fragment manager, where the Fragment
    // overload uses the host fragment's child manager.
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}
