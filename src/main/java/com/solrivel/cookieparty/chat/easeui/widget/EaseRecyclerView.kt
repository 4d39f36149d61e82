/*
 * A RecyclerView that sets a vertical LinearLayoutManager when it is built, so the contact and
 * conversation list layouts that extend it need none.
 */
package com.solrivel.cookieparty.chat.easeui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list. */
open class EaseRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
