package com.solrivel.cookieparty.chat.easeui.modules.contact

import android.content.Context
import android.util.AttributeSet
import com.solrivel.cookieparty.chat.easeui.widget.EaseRecyclerView

/** The contact list of ease_layout_contact. */
class EaseContactListLayout(context: Context, attrs: AttributeSet?) : EaseRecyclerView(context, attrs)
