/*
 * Orders chat messages by msgTime ascending, so earlier times sort first.
 */
package com.solrivel.cookieparty.viewmodel

import com.hyphenate.chat.EMMessage

class HistoryMessageTimeComparator : Comparator<EMMessage> {
    override fun compare(p0: EMMessage, p1: EMMessage): Int {
        return compareValues(p0.msgTime, p1.msgTime)
    }
}
