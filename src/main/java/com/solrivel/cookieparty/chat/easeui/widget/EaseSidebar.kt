package com.solrivel.cookieparty.chat.easeui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The letter index beside a contact list (ease_layout_contact). */
class EaseSidebar(context: Context, attrs: AttributeSet?) : View(context, attrs)
