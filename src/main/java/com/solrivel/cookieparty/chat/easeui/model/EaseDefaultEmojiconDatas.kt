package com.solrivel.cookieparty.chat.easeui.model

import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojicon

/**
 * The built-in emoji set: emoji n is drawn by R.drawable.ee_n and written "[ee_n]" in a message,
 * which EaseSmileUtils turns back into the image.
 */
object EaseDefaultEmojiconDatas {
    private val icons = intArrayOf(
        R.drawable.ee_1, R.drawable.ee_2, R.drawable.ee_3, R.drawable.ee_4, R.drawable.ee_5, R.drawable.ee_6,
        R.drawable.ee_7, R.drawable.ee_8, R.drawable.ee_9, R.drawable.ee_10, R.drawable.ee_11, R.drawable.ee_12,
        R.drawable.ee_13, R.drawable.ee_14, R.drawable.ee_15, R.drawable.ee_16, R.drawable.ee_17, R.drawable.ee_18,
        R.drawable.ee_19, R.drawable.ee_20, R.drawable.ee_21, R.drawable.ee_22, R.drawable.ee_23, R.drawable.ee_24,
        R.drawable.ee_25, R.drawable.ee_26, R.drawable.ee_27, R.drawable.ee_28, R.drawable.ee_29, R.drawable.ee_30,
        R.drawable.ee_31, R.drawable.ee_32, R.drawable.ee_33, R.drawable.ee_34, R.drawable.ee_35, R.drawable.ee_36,
        R.drawable.ee_37, R.drawable.ee_38, R.drawable.ee_39, R.drawable.ee_40, R.drawable.ee_41, R.drawable.ee_42,
        R.drawable.ee_43, R.drawable.ee_44, R.drawable.ee_45, R.drawable.ee_46, R.drawable.ee_47, R.drawable.ee_48,
        R.drawable.ee_49, R.drawable.ee_50, R.drawable.ee_51, R.drawable.ee_52
    )

    private val data = Array(icons.size) { EaseEmojicon(icons[it], "[ee_${it + 1}]") }

    @JvmStatic
    fun getData(): Array<EaseEmojicon> = data

    /** Rooms offer the same set, so room messages render with the same smileys. */
    @JvmStatic
    fun getRoomData(): Array<EaseEmojicon> = data
}
