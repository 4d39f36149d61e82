/*
 * Binds each row from the IM SDK's conversation plus profile data: EaseUserUtils' cached user is
 * tried first, then a UserBean parsed from JSON. An item is either an EMConversation or a
 * MsgTypeManageEntity that wraps one. Both go through the same holder, and only the name and
 * avatar are handled differently. Each bind sets every visibility it uses afresh, so a recycled
 * row does not keep its previous item's badges or markers.
 */
package com.solrivel.cookieparty.chat.section.conversation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.hyphenate.chat.EMConversation
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.db.entity.MsgTypeManageEntity
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivel.cookieparty.chat.easeui.manager.EaseAtMessageHelper
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseDateUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseUserUtils
import com.solrivel.cookieparty.databinding.EaseItemRowChatHistoryBinding
import com.solrivel.voice_room.model.UserBean
import java.util.Date

/**
 * Conversation rows: the partner's avatar, name, level and worth badges, the last message (or the
 * draft), its time and the unread count; the system entry shows as "系统消息".
 */
class HomeAdapter : EaseBaseRecyclerViewAdapter<Any>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Any> =
        Holder(EaseItemRowChatHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private class Holder(private val b: EaseItemRowChatHistoryBinding) : ViewHolder<Any>(b.root) {
        override fun initView(itemView: View) {}

        override fun setData(item: Any, position: Int) {
            // A system entry is unwrapped to its conversation; an item of any other type throws
            // ClassCastException.
            val conversation = (item as? MsgTypeManageEntity)?.conversation ?: item as EMConversation
            val id = conversation.conversationId()
            val user = EaseUserUtils.getUserInfo(id)
            // The profile JSON comes from the cached user's ext, else from the conversation's
            // extField. Unparsable or missing JSON gives null, which hides both badges and leaves
            // the name and avatar to the other fallbacks.
            val bean = (user?.ext ?: conversation.extField)?.let { runCatching { GsonUtils.fromJson(it, UserBean::class.java) }.getOrNull() }
            b.avatar.setShapeType(ImHelper.instance.getEaseAvatarOptions().avatarShape)
            // This view and btnFindTa are hidden on every bind, which also resets recycled rows.
            b.avatarInRoom.visibility = View.GONE
            b.btnFindTa.visibility = View.GONE
            if (item is MsgTypeManageEntity) {
                b.name.setText(R.string.ease_conversation_system_message)
                b.avatar.setImageDrawable(null)
            } else {
                // The name falls back from the cached nickname to the parsed nickName and then to
                // the raw conversation id.
                b.name.text = user?.nickname ?: bean?.nickName ?: id
                Glide.with(b.avatar).load(user?.avatar ?: bean?.avatar).into(b.avatar)
            }
            showBadge(b.level, bean?.levelImg)
            showBadge(b.worth, bean?.worthImg)
            val last = conversation.lastMessage
            b.time.text = last?.let { EaseDateUtils.getTimestampString(context, Date(it.msgTime)) } ?: ""
            // A non-empty unsent draft wins over the last message and is shown after the
            // were_not_send_msg prefix.
            val draft = ImHelper.instance.model.getUnSendMsg(id)
            b.message.text = when {
                draft.isNotEmpty() -> context.getString(R.string.were_not_send_msg) + draft
                last != null -> EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(last, context))
                else -> ""
            }
            val unread = conversation.unreadMsgCount
            // The marker needs unread messages and a last message for which isAtMeMsg is true.
            b.mentioned.visibility = if (unread > 0 && last != null && EaseAtMessageHelper.get().isAtMeMsg(last)) View.VISIBLE else View.GONE
            b.unreadMsgNumber.visibility = if (unread > 0) View.VISIBLE else View.GONE
            // Counts above 99 are capped: 100 reads "99+", while 99 reads "99".
            b.unreadMsgNumber.text = if (unread > 99) "99+" else unread.toString()
        }

        private fun showBadge(view: ImageView, url: String?) {
            // A null or empty URL hides the badge and starts no image load.
            view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!url.isNullOrEmpty()) Glide.with(view).load(url).into(view)
        }
    }
}
