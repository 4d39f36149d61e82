package com.solrivel.cookieparty.ext

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import com.solrivel.cookieparty.ui.customView.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/** Tab row on a light page: grey titles, the selected one dark. */
fun MagicIndicator.init(
    viewPager2: ViewPager2?,
    stringList: MutableList<String>,
    isAdjustMode: Boolean = false,
    textSize: Float = 16f,
    action: (Int, String) -> Unit = { _, _ -> }
) = bind(viewPager2, stringList, isAdjustMode, textSize, 0xFFA7A7A7.toInt(), 0xFF222222.toInt(), action = action)

/**
 * Tab row on a dark panel (gifts, room messages): pale titles, the selected one white. Without a
 * pager the tabs select themselves, starting at [currentPosition]. With [isUseIcon], [icons] stand
 * left of the titles.
 */
fun MagicIndicator.initGift(
    viewPager2: ViewPager2? = null,
    tab: MutableList<String>,
    isAdjustMode: Boolean = false,
    icons: List<Int>? = null,
    isUseIcon: Boolean = false,
    currentPosition: Int = 0,
    action: (Int, String) -> Unit = { _, _ -> }
) = bind(viewPager2, tab, isAdjustMode, 15f, WHITE60, Color.WHITE, currentPosition, icons.takeIf { isUseIcon }, action)

/** White titles over a coloured header. */
fun MagicIndicator.initWhite(viewPager2: ViewPager2, stringList: MutableList<String>, action: (Int, String) -> Unit) =
    bind(viewPager2, stringList, true, 18f, WHITE60, Color.WHITE, action = action)

/** The day/week/month row of a ranking; [action] hears the selected page. */
fun MagicIndicator.initRanking(viewPager2: ViewPager2, stringList: MutableList<String>, action: (Int) -> Unit) =
    bind(viewPager2, stringList, true, 14f, WHITE60, Color.WHITE) { position, _ -> action(position) }

/** The in-room ranking rows: pale titles, the selected one gold. */
fun MagicIndicator.initStyleNotice(
    viewPager2: ViewPager2,
    stringList: MutableList<String>,
    pageCallback: (Int) -> Unit = {}
) = bind(viewPager2, stringList, true, 14f, WHITE60, 0xFFFFD455.toInt()) { position, _ -> pageCallback(position) }

private const val WHITE60 = 0x99FFFFFF.toInt()

/**
 * Fills the indicator with one title view per title. With a pager, a click turns the pager and the
 * indicator follows its scrolling; without one, a click selects the tab itself. [action] hears
 * every selected position with its title.
 */
private fun MagicIndicator.bind(
    viewPager2: ViewPager2?, titles: List<String>, adjust: Boolean, size: Float, normal: Int, selected: Int,
    current: Int = 0, icons: List<Int>? = null, action: (Int, String) -> Unit
) {
    val indicator = this
    fun select(position: Int) {
        indicator.onPageSelected(position)
        indicator.onPageScrolled(position, 0f, 0)
    }
    navigator = CommonNavigator(context).apply {
        isAdjustMode = adjust
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int) = ScaleTransitionPagerTitleView(context).apply {
                text = titles[index]
                textSize = size
                normalColor = normal
                selectedColor = selected
                icons?.getOrNull(index)?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
                setOnClickListener {
                    if (viewPager2 != null) viewPager2.currentItem = index
                    else { select(index); action(index, titles[index]) }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
    }
    viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) =
            indicator.onPageScrolled(position, offset, offsetPixels)

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
            if (position < titles.size) action(position, titles[position])
        }

        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
    })
    select(viewPager2?.currentItem ?: current)
}
