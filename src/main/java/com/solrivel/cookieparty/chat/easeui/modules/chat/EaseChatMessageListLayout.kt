/*
 * Shows one conversation's messages in a RecyclerView inside a pull-to-refresh layout, oldest
 * first. The host must call init with the conversation before any load; until then conversation is
 * null and every loading method returns without effect. loadDefaultData tops the in-memory
 * messages up from the database and shows the newest. A pull-down calls loadMoreMessages to fetch
 * an older page while keeping the previously first row in view. Each redraw rebuilds the adapter's
 * list from the conversation's messages sorted by time, and MessageViewHolder draws each row,
 * giving itemListener first say on avatar and bubble taps.
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseDateUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseUserUtils
import com.solrivel.cookieparty.chat.easeui.widget.EaseImageView
import java.util.Date

/**
 * The messages of one conversation, oldest at the top; pulling down loads the page before the
 * first shown message. Its first child is the SmartRefreshLayout that holds the RecyclerView.
 */
class EaseChatMessageListLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Callbacks for row taps. The Boolean results say whether the host handled the tap, which
     * decides the bubble's own voice playback and whether a long press is consumed.
     */
    interface OnMessageItemListener {
        fun onUserAvatarClick(username: String)
        fun onBubbleClick(message: EMMessage): Boolean
        fun onBubbleLongClick(v: View, message: EMMessage): Boolean
    }

    val messageAdapter = MessageAdapter()
    private val recyclerView = RecyclerView(context)
    private var conversation: EMConversation? = null
    var isGroupChat = false
        private set
    var itemListener: OnMessageItemListener? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = messageAdapter
        val refreshLayout = SmartRefreshLayout(context)
        refreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Only pull-down loading is used, because older pages arrive at the top of the list.
        refreshLayout.setEnableLoadMore(false)
        // The database load runs synchronously, so the refresh can be finished as soon as it
        // returns.
        refreshLayout.setOnRefreshListener {
            loadMoreMessages()
            it.finishRefresh()
        }
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun init(conversation: EMConversation, chatType: Int) {
        this.conversation = conversation
        // 2 is the group code that EaseCommonUtils.getChatType produces; 1 (one-to-one) and 3
        // (chat room) both leave this false.
        isGroupChat = chatType == 2
    }

    /** Fills the first page (the newest PAGE_SIZE messages) and shows the end of it. */
    fun loadDefaultData() {
        val c = conversation ?: return
        val loaded = c.allMessages
        // Tops the first page up from the database with messages older than the oldest one loaded.
        // With 12 in memory, 8 more are asked for; with 20 or more, none are.
        if (loaded.size < PAGE_SIZE) c.loadMoreMsgFromDB(loaded.minByOrNull { it.msgTime }?.msgId ?: "", PAGE_SIZE - loaded.size)
        refreshToLatest()
    }

    /** Redraws the loaded messages in time order. */
    fun refreshMessages() {
        // Sorting by msgTime merges database pages into time order, whatever order the
        // conversation returns them in.
        conversation?.let { messageAdapter.setData(it.allMessages.sortedBy { m -> m.msgTime }) }
    }

    /** Redraws, marks the conversation read (telling "conversation_read") and shows the newest. */
    fun refreshToLatest() {
        refreshMessages()
        // The read event is posted only when something was unread, so refreshing an already read
        // conversation posts nothing.
        conversation?.takeIf { it.unreadMsgCount > 0 }?.let {
            it.markAllMessagesAsRead()
            LiveDataBus.get().with("conversation_read").postValue(EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE))
        }
        // The guard keeps an empty list from scrolling to position -1.
        if (messageAdapter.itemCount > 0) recyclerView.scrollToPosition(messageAdapter.itemCount - 1)
    }

    private fun loadMoreMessages() {
        val c = conversation ?: return
        // The row count before the load shows where the old first row will land.
        val before = messageAdapter.itemCount
        // The list is sorted by time, so item 0 is the oldest shown message, and the older page is
        // fetched before it.
        c.loadMoreMsgFromDB(messageAdapter.getItem(0)?.msgId ?: "", PAGE_SIZE)
        refreshMessages()
        // Keeps the old first row just below the top. With 20 rows shown and 20 loaded, the list
        // has 40 rows and scrolls to 19, the newest row of the new page. With nothing loaded, 20 -
        // 20 - 1 is clamped to 0.
        recyclerView.scrollToPosition(maxOf(0, messageAdapter.itemCount - before - 1))
    }

    /**
     * Every row uses the same layout, and the holder switches its content by message body type.
     */
    inner class MessageAdapter : EaseBaseRecyclerViewAdapter<EMMessage>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<EMMessage> =
            MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ease_row_chat_message, parent, false))
    }

    /** A row: sent messages sit on the right with the own avatar, received ones on the left. */
    inner class MessageViewHolder(view: View) : EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage>(view) {
        private lateinit var time: TextView
        private lateinit var row: LinearLayout
        private lateinit var avatarLeft: EaseImageView
        private lateinit var avatarRight: EaseImageView
        private lateinit var bubble: View
        private lateinit var text: TextView
        private lateinit var image: ImageView

        /**
         * Views are looked up once per holder. The avatar shape comes from the app-wide avatar
         * options and is set on both sides.
         */
        override fun initView(itemView: View) {
            time = findViewById(R.id.tv_msg_time)
            row = findViewById(R.id.ll_msg_row)
            avatarLeft = findViewById(R.id.iv_avatar_left)
            avatarRight = findViewById(R.id.iv_avatar_right)
            bubble = findViewById(R.id.ll_bubble)
            text = findViewById(R.id.tv_msg_text)
            image = findViewById(R.id.iv_msg_image)
            val shape = ImHelper.instance.getEaseAvatarOptions().avatarShape
            avatarLeft.setShapeType(shape)
            avatarRight.setShapeType(shape)
        }

        override fun setData(item: EMMessage, position: Int) {
            // A time header opens the list and every gap of five minutes or more.
            val previous = messageAdapter.getItem(position - 1)
            // A row within five minutes of the previous one, in either order, hides its header.
            // 10:00 then 10:04 share one header; 10:00 then 10:05 shows a new one.
            time.visibility = if (previous != null && EaseDateUtils.isCloseEnough(previous.msgTime, item.msgTime)) View.GONE else View.VISIBLE
            time.text = EaseDateUtils.getTimestampString(context, Date(item.msgTime))
            val sent = item.direct() == EMMessage.Direct.SEND
            // One layout serves both directions: gravity pushes sent rows to the right, and only
            // that side's avatar is shown.
            row.gravity = if (sent) Gravity.END else Gravity.START
            avatarLeft.visibility = if (sent) View.GONE else View.VISIBLE
            avatarRight.visibility = if (sent) View.VISIBLE else View.GONE
            val avatar = if (sent) avatarRight else avatarLeft
            // Profiles come from the local cache, so a user not fetched yet gives a null avatar
            // for Glide to load.
            Glide.with(avatar).load(EaseUserUtils.getUserInfo(item.from)?.avatar).into(avatar)
            avatar.setOnClickListener { itemListener?.onUserAvatarClick(item.from) }
            // Each bind builds a new 8dp rounded background, with a different fill for sent and
            // received messages.
            bubble.background = GradientDrawable().apply {
                cornerRadius = 8 * resources.displayMetrics.density
                setColor(if (sent) 0xFFA9E89D.toInt() else 0xFFFFFFFF.toInt())
            }
            val body = item.body
            // Image messages show only the image view; every other body type uses the text view.
            image.visibility = if (body is EMImageMessageBody) View.VISIBLE else View.GONE
            text.visibility = if (body is EMImageMessageBody) View.GONE else View.VISIBLE
            when (body) {
                is EMTextMessageBody -> text.text = EaseSmileUtils.getSmiledText(context, body.message)
                is EMImageMessageBody -> Glide.with(image).load(body.localUri ?: body.remoteUrl).into(image)
                is EMVoiceMessageBody -> text.text = "${context.getString(R.string.voice_prefix)} ${body.length}\""
                is EMCustomMessageBody -> text.text = EaseCommonUtils.getMessageDigest(item, context) +
                    if (body.params?.get("outDate") == "true") "（已过期）" else ""
                else -> text.text = EaseCommonUtils.getMessageDigest(item, context)
            }
            bubble.setOnClickListener {
                // The listener is asked first. A voice bubble plays its own audio only when the
                // listener is missing or doesn't return true.
                if (itemListener?.onBubbleClick(item) != true && body is EMVoiceMessageBody) play(body)
            }
            // Without a listener the long press is not consumed.
            bubble.setOnLongClickListener { itemListener?.onBubbleLongClick(it, item) ?: false }
        }

        /**
         * Each tap creates its own player, prepared synchronously from the local file. The player
         * releases itself when playback ends, or is released here if setup throws.
         */
        private fun play(body: EMVoiceMessageBody) {
            val player = MediaPlayer()
            try {
                player.apply {
                    setDataSource(context, body.localUri)
                    setOnCompletionListener { it.release() }
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                player.release()
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
