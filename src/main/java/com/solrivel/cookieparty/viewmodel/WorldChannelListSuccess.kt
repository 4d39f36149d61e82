/*
 * Handles the world-channel list response in two independent parts. When history is wanted, each
 * ordinary world entry becomes a custom chat message tied to the current room's chat id. The batch
 * goes to the chat helper's world-channel list, and a change event is posted for the room's worlds
 * tab. Separately, any headline entry is posted to the view model.
 */
package com.solrivel.cookieparty.viewmodel

import com.google.gson.Gson
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.model.bean.WorldChannelListBean
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
import com.solrivel.voice_room.custorm.CustomMsgType
import com.solrivel.voice_room.model.ChatMessageData

class WorldChannelListSuccess(
    private val needAddHistoryData: Boolean,
    private val viewModel: VoiceRoomViewModel
) : (WorldChannelListBean?) -> Unit {
    override fun invoke(p1: WorldChannelListBean?) {
        if (needAddHistoryData && p1 != null) {
            val worldChannelList = p1.ordinaryWorldList
            if (worldChannelList != null) {
                val emMessageList = ArrayList<ChatMessageData>()
                worldChannelList.forEach {
                    val bean = ChatMessageData()
                    bean.event = CustomMsgType.WORLD_CHANNEL.value
                    bean.type = "custom"
                    bean.conversationId =
                        appViewModel.currentRoom.value?.roomInfo?.emRoomId
                    bean.customParams = mutableMapOf<String, String>().apply {
                        // Each entry is carried whole, as JSON, under the world_message key.
                        this["world_message"] = Gson().toJson(it)
                    }
                    emMessageList.add(bean)
                }
                ChatRoomMessageHelper.getInstance().addWorldChannelMessageAtFirst(emMessageList)
                // The event key holds the worlds message type and the current room id; with no
                // current room, the text null appears in the key.
                LiveDataBus.get().with(
                    "message_change_${VoiceRoomMessageFragment.VoiceRoomMessageType.WORLDS}_${
                        appViewModel.currentRoom.value?.roomInfo?.roomId
                    }"
                ).postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
            }
        }
        // This runs even when history is not wanted, so any non-null response can update the
        // headline.
        if (p1 != null) {
            p1.partyWorld?.let { viewModel.currentHeadLineWorldChannelBean.postValue(it) }
        }
    }
}
