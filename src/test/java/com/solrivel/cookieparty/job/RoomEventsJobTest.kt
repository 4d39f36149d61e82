/*
 * Drives a voice room screen through what other accounts do on the backend and checks that the
 * screen and its view model catch up. Each action runs through asUser with the shared apiService,
 * and each check polls with waitUntil. Every test first signs in with start and then opens room
 * 200001 with enter. The room's activity has to be up before the events it should react to are
 * sent. The tests cover seats, avatars, heat, the mic queue, the headline, refetching the room,
 * system messages, kicks and closing, plus one case where news for another chat room must leave
 * this room's heat alone.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room follows what the backend tells its chat room of what others do from their phones. */
@RunWith(RobolectricTestRunner::class)
class RoomEventsJobTest : RoomJob() {

    /**
     * Reads the heat counter as text, so a test can compare it with a string or parse it with
     * toLong; the parse fails if the counter is not a plain number.
     */
    private fun heat(room: android.app.Activity) = room.findViewById<TextView>(R.id.tv_room_heat).text.toString()

    @Test
    fun seatsPeopleHeatQueueAndHeadlineFollowWhatOthersDo() {
        start("100002")
        val room = enter("200001")
        asUser("100004") { apiService.joinRoom("200001", ""); apiService.micChange(3, "200001", "up") }
        waitUntil { "奶昔" in texts(room.findViewById(R.id.rv_room_mic)) }
        // The people in the room but its owner: this user, then 奶昔.
        waitUntil { room.mViewModel.quickSecondAvatar.value?.endsWith("/res/avatar_4.png") == true }
        assertTrue(room.mViewModel.quickFirstAvatar.value!!.endsWith("/res/avatar_2.png"))
        assertEquals("", room.mViewModel.quickThirdAvatar.value)

        // The expected heat is taken from the screen before the gift rather than fixed, so the
        // test only requires the gift to add 30, e.g. a heat of 120 must become 150.
        val hot = heat(room).toLong() + 30
        asUser("100004") { apiService.sendPresent("100001", "p2", "200001", 3) }
        waitUntil { heat(room) == "$hot" }

        // The owner's status change comes before 100003 asks for a seat, and the queue count of 1
        // and the visible queue list are checked only after both.
        asUser("100001") { apiService.upDateRoomPkStatus("200001", 1, 2, 1) }
        asUser("100003") { apiService.joinRoom("200001", ""); apiService.roomApplyMicUp("200001") }
        waitUntil { room.findViewById<TextView>(R.id.tv_mic_count).text.toString() == "1" }
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.fl_up_mic_list).visibility)

        asUser("100004") { apiService.sendWorldChannelMessage("头条来了", 1, 1000, "200001", 0) }
        waitUntil { room.mViewModel.currentHeadLineWorldChannelBean.value?.content == "头条来了" }

        // Another room's news is left alone, though this device is in its chat room too.
        EMClient.getInstance().chatroomManager().joinChatRoom("em200004", null)
        asUser("100004") { apiService.sendPresent("100004", "p2", "200004", 1) }
        // A fixed idle replaces waitUntil because nothing should change here; the check passes
        // only if the heat still equals the value reached after the first gift.
        idle(100)
        assertEquals("$hot", heat(room))
    }

    @Test
    fun anUpdateRefetchesTheRoomAndSystemMessagesReachTheChat() {
        start("100002")
        val room = enter("200001")
        asUser("100001") { apiService.updateRoom("200001", "{base}/res/room_1.png", "饼干夜话", "交友聊天，文明发言") }
        // The new name is awaited on screen, so the update must reach this device and the room
        // must be fetched again.
        waitUntil { room.findViewById<TextView>(R.id.tv_room_name).text.toString() == "饼干夜话" }

        // Level-ups come from the backend alone (the stand-in keeps no levels to raise).
        serverSays("em200001", "chatroom_user_level_up", mapOf("message" to "阿糖升到了5级"))
        // Checked at once with no wait, so the level-up message must already be in em200001's chat
        // list when serverSays returns.
        assertTrue(chatList("em200001").any { it.customParams?.get("message") == "阿糖升到了5级" })
    }

    @Test
    fun beingPutOutOrTheRoomClosingLeavesIt() {
        start("100002")
        var room = enter("200001")
        asUser("100004") { apiService.joinRoom("200001", "") }
        // Kicking 100004 first shows that removing someone else leaves this user's room open; the
        // idle gives that event time to arrive before the check.
        asUser("100001") { apiService.roomManage("100004", "tichufangjian", "200001") }
        idle(100)
        assertFalse(room.isFinishing)
        asUser("100001") { apiService.roomManage("100002", "tichufangjian", "200001") }
        // Kicking this user is awaited through currentRoom turning null, then the activity must be
        // finishing and the user gone from the backend's online list.
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
        assertFalse("100002" in online("200001"))

        // The same room is entered again to show that the owner closing it also clears currentRoom
        // and finishes the screen.
        room = enter("200001")
        asUser("100001") { apiService.closeRoom("200001") }
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
    }
}
