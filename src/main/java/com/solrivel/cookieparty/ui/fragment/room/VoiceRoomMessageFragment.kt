/*
 * Shows one scrolling list of voice-room chat messages (plain text, world-channel or gifts),
 * chosen by a type stored in the fragment arguments and read from ChatRoomMessageHelper for the
 * current room's emRoomId. initView builds the adapter and layout manager, installs a scroll
 * listener that records whether the user sits at the bottom, then subscribes to a change event
 * keyed by type and room. Each event re-reads the list, and refreshMessageView appends the new
 * items, then either scrolls down or shows the "more" indicator. The isLastMsg and isScrolling
 * flags are shared between the scroll listener and needScrollToBottom. For non-gift lists, a
 * headline banner fed by voiceRoomViewModel shows a world-channel message with a countdown, and
 * tapping it asks the server where to jump.
 */
package com.solrivel.cookieparty.ui.fragment.room

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.chat.section.chat.ChatPresenter
import com.solrivel.cookieparty.databinding.FragmentVoiceRoomMessageBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.adapter.room.MessageListAdapter
import com.solrivel.cookieparty.ui.customView.ScrollSpeedLinearLayoutManger
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.VoiceRoomMessageViewModel
import com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.Present
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class VoiceRoomMessageFragment : BaseDBFragment<VoiceRoomMessageViewModel, FragmentVoiceRoomMessageBinding>() {

    /**
     * The kind of list shown; it travels in the arguments under "VoiceRoomMessageType", picks the
     * data source and forms part of the change-event key.
     */
    enum class VoiceRoomMessageType {
        TEXT, GIFT, WORLDS
    }

    /**
     * True only while the user drags the list; needScrollToBottom reads it so that auto-scroll
     * never fights a drag.
     */
    private var isScrolling = false
    private var messageAdapter: MessageListAdapter? = null
    /**
     * Set by newInstance as a plain field rather than through the arguments, so it is null in an
     * instance the system recreates on its own.
     */
    var voiceRoomViewModel: VoiceRoomViewModel? = null
    /**
     * Whether the last item was visible when scrolling last stopped; it starts true so that the
     * first updates scroll down automatically.
     */
    private var isLastMsg = true
    /**
     * Read only in initImObserver, so it must be set before the view is created to turn off the
     * headline observer.
     */
    var needShowHeadLine = true

    companion object {
        fun newInstance(
            type: VoiceRoomMessageType,
            voiceRoomViewModel: VoiceRoomViewModel?,
        ): VoiceRoomMessageFragment {
            val bundle = Bundle()
            bundle.putSerializable("VoiceRoomMessageType", type)
            val fg = VoiceRoomMessageFragment()
            fg.voiceRoomViewModel = voiceRoomViewModel
            fg.arguments = bundle
            return fg
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The cast has no fallback, so an instance created without this argument throws here.
        mViewModel.messageType =
            arguments?.getSerializable("VoiceRoomMessageType") as VoiceRoomMessageType
        // With no current room, no adapter is made, and later refreshes fetch data but change
        // nothing on screen.
        val roomBeanResp = appViewModel.currentRoom.value
        if (roomBeanResp != null) {
            val emTxtData = when (mViewModel.messageType) {
                VoiceRoomMessageType.TEXT -> ChatRoomMessageHelper.instance.getTxtList(roomBeanResp.roomInfo.emRoomId)
                VoiceRoomMessageType.WORLDS -> ChatRoomMessageHelper.instance.getWorldListData(roomBeanResp.roomInfo.emRoomId)
                else -> wrapGiftMessage(
                    ChatRoomMessageHelper.instance.getGiftData(
                        roomBeanResp.roomInfo.emRoomId
                    )
                )
            }
            messageAdapter = MessageListAdapter(this, emTxtData)
            val manger = ScrollSpeedLinearLayoutManger(requireActivity())
            mDatabind.rvMessage.layoutManager = manger
            mDatabind.rvMessage.adapter = messageAdapter
            // Passing true forces an instant jump to the last item on first display.
            refreshMessageView(true)
        }
        mDatabind.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition == 0) {
                    return
                }
                manager.itemCount
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (messageAdapter == null) {
                    return
                }
                try {
                    // The bottom check runs only once scrolling stops: with 20 items, a last
                    // visible position of 19 is at least 19, so the indicator is hidden and
                    // isLastMsg becomes true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mDatabind.rvMessage.layoutManager == null) {
                            return
                        }
                        val scrollToPosition = (mDatabind.rvMessage.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (scrollToPosition >= (messageAdapter!!.itemCount - 1)) {
                            mDatabind.tvMsgMore.visibility = View.GONE
                            //已经是最后一条消息
                            isLastMsg = true
                        } else {
                            //不是最后一条消息
                            isLastMsg = false
                        }
                    }
                    // This runs on every state change, so the flag drops back to false as soon as
                    // the list settles or goes idle.
                    isScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Tapping the "more" indicator jumps to the last item and marks the list as at the bottom
        // again.
        mDatabind.tvMsgMore.setOnClickListener {
            messageAdapter?.let {
                mDatabind.rvMessage.scrollToPosition(it.itemCount - 1)
                mDatabind.tvMsgMore.visibility = View.GONE
                //已经是最后一条消息
                isLastMsg = true
            }
        }
        initImObserver()
    }

    private fun refreshMessageView(scrollToEnd: Boolean?) {
        // Compares the thread name with "main" and silently drops calls from any other thread,
        // which is why the event observer posts to the UI thread first.
        if (Thread.currentThread().name != "main") {
            return
        }
        val roomBeanResp = appViewModel.currentRoom.value
        val emRoomId = roomBeanResp?.roomInfo?.emRoomId
        val emTxtData = when (mViewModel.messageType) {
            VoiceRoomMessageType.TEXT -> ChatRoomMessageHelper.instance.getTxtList(emRoomId)
            VoiceRoomMessageType.WORLDS -> ChatRoomMessageHelper.instance.getWorldListData(emRoomId)
            else -> wrapGiftMessage(ChatRoomMessageHelper.instance.getGiftData(emRoomId))
        }
        messageAdapter?.let {
            // lastIndex is the number of items already shown. With 10 shown and 13 fetched, items
            // 10 to 12 are appended at index 10. If either side is empty or the fetched list is
            // not longer, the whole list is replaced instead.
            val lastIndex = if (it.items.isEmpty()) 0 else (it.items.size)
            val currentListSize = emTxtData.size
            if (lastIndex == 0 || currentListSize == 0 || lastIndex >= currentListSize) {
                it.submitList(emTxtData)
            } else {
                val subList = emTxtData.subList(lastIndex, currentListSize)
                it.addAll(lastIndex, subList)
            }
        }
        // With nothing to show, scrolling and the stackFromEnd update are skipped.
        if (emTxtData.isEmpty()) {
            return
        }
        needScrollToBottom(scrollToEnd)
        // Stacking from the end turns on only above 15 items, so short lists stay anchored at the
        // top.
        messageAdapter?.let {
            (mDatabind.rvMessage.layoutManager as ScrollSpeedLinearLayoutManger).stackFromEnd =
                (it.itemCount > 15)
        }
    }

    /**
     * A true argument jumps instantly to the end. Otherwise the list scrolls smoothly only when
     * the user was already at the bottom and is not dragging. In any other case the "more"
     * indicator appears instead of moving the list.
     */
    private fun needScrollToBottom(scrollToEnd: Boolean?) {
        messageAdapter?.let {
            try {
                if (mDatabind.rvMessage.layoutManager == null) {
                    return
                }
                val manger =
                    (mDatabind.rvMessage.layoutManager as ScrollSpeedLinearLayoutManger)
                if (scrollToEnd == true) {
                    //强制滚动到底部
                    manger.scrollToPosition(it.itemCount - 1)
                    mDatabind.tvMsgMore.visibility = View.GONE
                    //已经是最后一条消息
                    isLastMsg = true
                } else if (isLastMsg && !isScrolling) {
                    manger.smoothScrollToPosition(
                        mDatabind.rvMessage,
                        RecyclerView.State(),
                        it.itemCount - 1
                    )
                    mDatabind.tvMsgMore.visibility = View.GONE
                    //已经是最后一条消息
                    isLastMsg = true
                } else {
                    mDatabind.tvMsgMore.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initImObserver() {
        // The key joins type and room id, as in "message_change_TEXT_" plus the id, so each
        // fragment hears only its own list; a null room gives the text "null" in the key.
        mViewModel.messageChangeObservable()
            .with("message_change_" + mViewModel.messageType + "_" + appViewModel.currentRoom.value?.roomInfo?.roomId, EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
                requireActivity().runOnUiThread {
                    refreshMessageView(event?.fastScroll)
                }
            }

        // Gift lists never observe the headline; other lists do so only when needShowHeadLine is
        // still true.
        if (mViewModel.messageType != VoiceRoomMessageType.GIFT) {
            if (needShowHeadLine) {
                voiceRoomViewModel?.currentHeadLineWorldChannelBean?.observe(viewLifecycleOwner) { newValue ->
                    if (newValue != null) {
                        updateHeadLineView(newValue)
                    } else {
                        mDatabind.headlineLayout.gone()
                    }
                }
            }
        }
        ChatPresenter.getInstance().init()
    }

    /**
     * Gift lists hide the banner. Otherwise the content is shown with smileys. When a sender is
     * present, the countdown restarts for countDown seconds (30 becomes 30000 ms) and hides the
     * banner when it ends. Without a sender, only the nickname is cleared and the countdown is
     * left as it was.
     */
    private fun updateHeadLineView(worldChannelBean: WorldChannelMessageBean) {
        if (mViewModel.messageType == VoiceRoomMessageType.GIFT) {
            mDatabind.headlineLayout.gone()
            return
        }
        mDatabind.headlineLayout.visible()
        mDatabind.tvUsermessage.text =
            EaseSmileUtils.getSmiledText(context, worldChannelBean.content)
        worldChannelBean.userSimpleDto?.let { user ->
            mDatabind.headlineCountdown.stop()
            mDatabind.headlineCountdown.start((worldChannelBean.countDown * 1000).toLong())
            mDatabind.headlineCountdown.setOnCountdownEndListener {
                mDatabind.headlineLayout.gone()
            }
            mDatabind.headlineLayout.setOnClickListener {
                requestChannelEnter(worldChannelBean)
            }
            GlideUtil.display(worldChannelBean.userSimpleDto.avatar, mDatabind.ivAvatar)
            mDatabind.tvNickName.text = worldChannelBean.userSimpleDto.nickName
            if (TextUtils.isEmpty(worldChannelBean.userSimpleDto.levelImg)) {
                mDatabind.ivLevel.gone()
            } else {
                mDatabind.ivLevel.visible()
                GlideUtil.display(worldChannelBean.userSimpleDto.levelImg, mDatabind.ivLevel)
            }
            if (TextUtils.isEmpty(worldChannelBean.userSimpleDto.worthImg)) {
                mDatabind.ivWorth.gone()
            } else {
                mDatabind.ivWorth.visible()
                GlideUtil.display(worldChannelBean.userSimpleDto.worthImg, mDatabind.ivWorth)
            }
        } ?: run {
            mDatabind.tvNickName.text = ""
        }
    }

    private fun requestChannelEnter(worldChannelBean: WorldChannelMessageBean) {
        // The banner is disabled while the request runs to stop repeated taps; both the success
        // and the failure paths enable it again.
        mDatabind.headlineLayout.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                apiService.worldChannelJump(worldChannelBean.worldChannelId.toString())
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    mDatabind.headlineLayout.isEnabled = true
                    // Code 100 with data counts as success. jumpType 0 targets a room: the same
                    // room opens the sender through viewUser(-1, accountId), while any other room
                    // is joined. jumpType 1 opens HomePageActivity with that account_id. Other
                    // codes toast the server message.
                    if (it.code == 100 && it.data != null) {
                        if (it.data?.jumpType == 0) {
                            if (TextUtils.equals(it.data?.targetId.toString(), appViewModel.currentRoom.value?.roomInfo?.roomId)) {
                                voiceRoomViewModel?.viewUser(-1, worldChannelBean.userSimpleDto?.accountId)
                            } else {
                                appViewModel.joinRoom(activity, it.data?.targetId.toString())
                            }
                        } else if (it.data?.jumpType == 1) {
                            ActivityUtils.startActivity(Bundle().apply {
                                this.putString("account_id", it.data?.targetId.toString())
                            }, HomePageActivity::class.java)
                        }
                    } else {
                        it.msg.toast()
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    mDatabind.headlineLayout.isEnabled = true
                }
            }
        }
    }

    /**
     * Expands each source message into one entry per Present parsed from the JSON in
     * customParams["presentInfo"], so one message carrying 3 presents yields 3 entries. The cast
     * throws if that value is missing or not a String.
     */
    private fun wrapGiftMessage(giftMessages: CopyOnWriteArrayList<ChatMessageData>): CopyOnWriteArrayList<ChatMessageData> {
        val giftMessageList = CopyOnWriteArrayList<ChatMessageData>()
        giftMessages.forEach {
            val presents =
                GsonUtils.fromJson<List<Present>>(
                    it.customParams["presentInfo"] as String,
                    GsonUtils.getListType(Present::class.java)
                )
            presents.forEach { present ->
                val giftChatMessage = ChatMessageData()

                // The sender is copied into the field named form.
                giftChatMessage.form = it.from
                giftChatMessage.to = it.to
                giftChatMessage.event = it.event
                giftChatMessage.conversationId = it.conversationId
                // Ids come from the current millisecond, so entries built within the same
                // millisecond share an id.
                giftChatMessage.messageId = "id" + System.currentTimeMillis()
                giftChatMessage.type = "custom"
                // Each entry carries a single Present under the ext key "present".
                giftChatMessage.ext = HashMap<String, Any>().apply {
                    this["present"] = present
                }
                giftMessageList.add(giftChatMessage)
            }
        }
        return giftMessageList
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            userVisibleHint
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Stopped before the view goes away so that the end listener, which hides headlineLayout,
        // does not fire afterwards.
        mDatabind.headlineCountdown.stop()
        super.onDestroyView()
    }
    
    /**
     * Passes false, so the list moves only if the user was already at the bottom and not dragging;
     * otherwise the "more" indicator is shown.
     */
    fun scrollToBottom() {
        needScrollToBottom(false)
    }

}
