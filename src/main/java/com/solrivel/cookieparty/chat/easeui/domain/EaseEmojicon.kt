package com.solrivel.cookieparty.chat.easeui.domain

/** One emoji of the picker: its image and the text that stands for it in a message. */
class EaseEmojicon(val icon: Int, val emojiText: String?, val type: Type = Type.NORMAL) {
    enum class Type { NORMAL, BIG_EXPRESSION }
}
