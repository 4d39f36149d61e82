package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.network.apiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J40 the room follows what the backend sends through the chat room. */
@RunWith(RobolectricTestRunner::class)
class RoomEventsJobTest : RoomJob() {

    private fun heat(room: android.app.Activity) = room.findViewById<TextView>(R.id.tv_room_heat).text.toString()

    @Test
    fun seatsHotValueAvatarsAndHeadlineFollowTheChatRoom() {
        start("100002")
        val room = enter("200001")
        val seats = appViewModel.currentRoom.value!!.roomInfo.micInfo.map { if (it.macIndex == 3) it.copy(accountId = "100004", nickName = "奶昔") else it }
        serverSays("em200001", "chatroom_micInfo", mapOf("micInfo" to com.google.gson.Gson().toJson(seats)))
        waitUntil { "奶昔" in texts(room.findViewById(R.id.rv_room_mic)) }

        serverSays("em200001", "chatroom_hot", mapOf("hot" to "9999"))
        waitUntil { heat(room) == "9999" }

        serverSays("em200001", "chatroom_online", mapOf("users" to """[{"accountId":"100003","avatar":"a3.png"},{"accountId":"100004","avatar":"a4.png"}]"""))
        waitUntil { room.mViewModel.quickSecondAvatar.value == "a4.png" }
        assertEquals("a3.png", room.mViewModel.quickFirstAvatar.value)
        assertEquals("", room.mViewModel.quickThirdAvatar.value)

        serverSays("em200001", "room_apply_mic_up_change", mapOf("room" to """{"wheatType":2,"applyMicUpSize":150}"""))
        waitUntil { room.findViewById<View>(R.id.fl_up_mic_list).visibility == View.VISIBLE }
        assertEquals("99+", room.findViewById<TextView>(R.id.tv_mic_count).text.toString())

        serverSays("em200001", "world_channel", mapOf("world_message" to """{"worldChannelId":7,"content":"头条来了","messageType":1}"""))
        waitUntil { room.mViewModel.currentHeadLineWorldChannelBean.value?.content == "头条来了" }
        assertTrue(com.solrivel.voice_room.custorm.ChatRoomMessageHelper.getInstance().getWorldListData("em200001").isNotEmpty())

        // Another room's messages are left alone, though this device is still in its chat room.
        EMClient.getInstance().chatroomManager().joinChatRoom("em200004", null)
        serverSays("em200004", "chatroom_hot", mapOf("hot" to "1"))
        assertEquals("9999", heat(room))
    }

    @Test
    fun anUpdateRefetchesTheRoomAndSystemMessagesReachTheChat() {
        start("100002")
        val room = enter("200001")
        UserUtil.setToken(server.login("100004"))
        runBlocking { apiService.joinRoom("200001", "") }
        runBlocking { apiService.micChange(5, "200001", "up") }
        UserUtil.setToken(server.login("100002"))
        serverSays("em200001", "chatroom_update", emptyMap())
        waitUntil { "奶昔" in texts(room.findViewById(R.id.rv_room_mic)) }

        serverSays("em200001", "chatroom_user_level_up", mapOf("message" to "阿糖升到了5级"))
        assertTrue(chatList("em200001").any { it.customParams?.get("message") == "阿糖升到了5级" })
    }

    @Test
    fun beingRemovedOrTheRoomClosingLeavesIt() {
        start("100002")
        var room = enter("200001")
        serverSays("em200001", "chatroom_forceQuite", mapOf("user" to "100001"))
        assertFalse(room.isFinishing)
        serverSays("em200001", "chatroom_forceQuite", mapOf("user" to "100002"))
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
        assertFalse("100002" in online("200001"))

        room = enter("200001")
        serverSays("em200001", "chatroom_close", mapOf("room" to """{"closeRoomId":"200004"}"""))
        assertFalse(room.isFinishing)
        serverSays("em200001", "chatroom_close", mapOf("room" to """{"closeRoomId":"200001"}"""))
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
    }
}
