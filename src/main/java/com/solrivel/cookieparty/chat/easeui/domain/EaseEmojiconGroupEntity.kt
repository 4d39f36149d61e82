/*
 * Groups emojis under one tab image: an icon and its emoji list.
 */
package com.solrivel.cookieparty.chat.easeui.domain

class EaseEmojiconGroupEntity(val icon: Int, val emojiconList: List<EaseEmojicon>)
