package com.solrivel.cookieparty.chat.easeui.modules.conversation

import android.content.Context
import android.util.AttributeSet
import com.solrivel.cookieparty.chat.easeui.widget.EaseRecyclerView

/** The conversation list of ease_fragment_conversations; ConversationListFragment fills it. */
class EaseConversationListLayout(context: Context, attrs: AttributeSet?) : EaseRecyclerView(context, attrs)
