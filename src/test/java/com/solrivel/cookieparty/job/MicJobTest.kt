/*
 * Exercises mic seats in rooms entered through enterRoom: a listener taking and leaving a seat,
 * queue mode where a tap applies instead, a forbidden mic, queuing and withdrawing in the mic
 * order dialog, the owner hugging a queued user onto a chosen seat, the queue's refusals and
 * clearing, and seat locking. Each test checks both the screen and the server's record. On screen
 * that means micAdapter items, seat views, dialogs and toasts; on the server, seatHolder, queuedOn
 * or server.room. Other users act through asUser with their own tokens.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.controller.RtcRoomController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mic seats, the mic queue, seat lock. */
@RunWith(RobolectricTestRunner::class)
class MicJobTest : RoomJobTest() {

    /**
     * Reads the room's queue from the server as 100003 and returns the account ids in order, an
     * empty list when nobody queues.
     */
    private fun queuedOn(roomId: String) =
        asUser("100003") { apiService.applyMicUpList(roomId) }.data.applyMicUpList.map { it.accountId }

    @Test
    fun aListenerTakesASeatMutesHisMicAndLeavesFromHisOwnCard() {
        enterRoom("100002", "200001")
        val mic = room.findViewById<ImageView>(R.id.iv_room_mic_status)
        // A listener without a seat has no mic button.
        assertEquals(View.GONE, mic.visibility)

        // In room 200001 a free seat is taken directly by tapping its avatar.
        tap(seat(2).findViewById(R.id.iv_avatar))
        // The adapter follows the server's change only later, hence the wait.
        waitUntil { room.micAdapter.items[2].accountId == "100002" }
        assertEquals("100002", seatHolder("200001", 2))
        assertEquals("阿糖", seat(2).findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals(View.VISIBLE, mic.visibility)
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.iv_room_emoji).visibility)

        // The tap toggles local mute from whatever state it starts in, and the icon switches to
        // match the new state.
        val muted = RtcRoomController.get().isLocalAudioMute
        tap(mic)
        assertEquals(!muted, RtcRoomController.get().isLocalAudioMute)
        assertEquals(if (muted) R.drawable.ic_room_open_mic else R.drawable.ic_room_close_mic,
            shadowOf(mic.drawable).createdFromResId)

        // His own seat opens his own card: no follow or report, but the leave button.
        tap(seat(2).findViewById(R.id.iv_avatar))
        // One's own seat opens the user card with the follow row and report invisible, and its
        // leave button frees the seat on the server.
        val card = dialog("UserBottomDialog")
        assertEquals(View.INVISIBLE, card.find<View>(R.id.ll_operate).visibility)
        assertEquals(View.INVISIBLE, card.find<View>(R.id.iv_report).visibility)
        tap(card.find(R.id.tv_down_mic))
        waitUntil { mic.visibility == View.GONE }
        assertEquals("", seatHolder("200001", 2))
        assertEquals(View.GONE, room.findViewById<View>(R.id.iv_room_emoji).visibility)
    }

    @Test
    fun inQueueModeAListenerIsAskedToApplyInstead() {
        // Room 200003 is in queue mode, so tapping a seat asks for confirmation and then applies,
        // leaving the seat empty.
        enterRoom("100002", "200003")
        tap(seat(3).findViewById(R.id.iv_avatar))
        tapInPopup("确定")
        waitUntil { toast() == "已申请上麦" }
        assertEquals(listOf("100002"), queuedOn("200003"))
        assertEquals("", seatHolder("200003", 3))
    }

    @Test
    fun aForbiddenMicCannotBeOpened() {
        enterRoom("100002", "200001")
        tap(seat(2).findViewById(R.id.iv_avatar))
        waitUntil { room.micAdapter.items[2].accountId == "100002" }
        val muted = RtcRoomController.get().isLocalAudioMute
        // The owner forbids this user's mic from another session; the seat then shows the forbid
        // icon.
        asUser("100001") { apiService.roomManage("100002", "jinmai", "200001") }
        waitUntil { room.micAdapter.items[2].micForbid }
        assertEquals(View.VISIBLE, seat(2).findViewById<View>(R.id.iv_mic_forbid).visibility)
        // The mic button now only toasts and leaves local mute as it was.
        tap(room.findViewById(R.id.iv_room_mic_status))
        assertEquals("禁麦中...", toast())
        assertEquals(muted, RtcRoomController.get().isLocalAudioMute)
    }

    @Test
    fun aListenerQueuesForTheMicAndWithdraws() {
        enterRoom("100002", "200003")
        // The queue entry appears in queue mode.
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.fl_up_mic_list).visibility)
        tap(room.findViewById(R.id.tv_up_mic_list))
        val queue = dialog("MicOrderListDialog")
        waitUntil { queue.find<View>(R.id.bottom_btn).visibility == View.VISIBLE }
        tap(queue.find(R.id.bottom_btn))
        waitUntil { toast() == "申请成功" }
        // After applying, the title counts one queued user and the apply button turns invisible.
        waitUntil { queue.find<TextView>(R.id.micorderlist_tv).text.toString() == "当前麦序 1 人" }
        assertEquals(View.INVISIBLE, queue.find<View>(R.id.bottom_btn).visibility)
        assertEquals(listOf("100002"), queuedOn("200003"))

        // seat(0, list) is the first row; revoking empties the queue on the server and on screen.
        tap(seat(0, queue.find(R.id.micorderlist_rv)).findViewById(R.id.tv_revoke))
        waitUntil { toast() == "操作成功" }
        waitUntil { queue.find<View>(R.id.empty_text_tv).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), queuedOn("200003"))
    }

    @Test
    fun theOwnerHugsAQueuedListenerOntoTheSeatHePicks() {
        // 100002 joins and queues under its own token before owner 100003 enters, so the dialog
        // shows one row.
        asUser("100002") { apiService.joinRoom("200003", ""); apiService.roomApplyMicUp("200003") }
        enterRoom("100003", "200003")
        tap(room.findViewById(R.id.tv_up_mic_list))
        val queue = dialog("MicOrderListDialog")
        waitUntil { queue.find<RecyclerView>(R.id.micorderlist_rv).adapter!!.itemCount == 1 }
        // The clear button is visible to the owner.
        assertEquals(View.VISIBLE, queue.find<View>(R.id.micorderlist_clear_tv).visibility)
        tap(seat(0, queue.find(R.id.micorderlist_rv)).findViewById(R.id.tv_agree))

        val hug = dialog("HugUserToMicDialog")
        // Picking seat 4 in the hug dialog places the queued user there and removes them from the
        // queue.
        tap(seat(4, hug.find(R.id.clearcharm_rv)).findViewById(R.id.iv_avatar))
        waitUntil { toast() == "抱上麦成功" }
        assertEquals("100002", seatHolder("200003", 4))
        waitUntil { room.micAdapter.items[4].accountId == "100002" }
        assertEquals(emptyList<String>(), queuedOn("200003"))
    }

    @Test
    fun theQueueRefusesAFullRoomAndHuggingOneselfAndCanBeCleared() {
        // The owner queues from another phone first (a new login there ends this phone's session).
        asUser("100003") { apiService.joinRoom("200003", ""); apiService.roomApplyMicUp("200003") }
        // Two queued users now, the owner having queued first.
        asUser("100002") { apiService.joinRoom("200003", ""); apiService.roomApplyMicUp("200003") }
        enterRoom("100003", "200003")
        tap(room.findViewById(R.id.tv_up_mic_list))
        val queue = dialog("MicOrderListDialog")
        val rows = queue.find<RecyclerView>(R.id.micorderlist_rv)
        waitUntil { rows.adapter!!.itemCount == 2 }

        // Hugging oneself is refused once a seat is picked.
        tap(seat(0, rows).findViewById(R.id.tv_agree))
        // Agreeing to the owner's own row opens the seat picker, but picking a seat is refused
        // with a toast and the seat stays empty.
        val hug = dialog("HugUserToMicDialog")
        tap(seat(4, hug.find(R.id.clearcharm_rv)).findViewById(R.id.iv_avatar))
        assertEquals("不能抱自己上麦", toast())
        assertEquals("", seatHolder("200003", 4))
        // Dismissed so the next agree can open the picker again.
        hug.dismiss()

        // With every seat taken nobody can be hugged.
        val info = appViewModel.currentRoom.value!!.roomInfo
        val seats = info.micInfo
        info.micInfo = seats.map { it.copy(accountId = "100004") }.toMutableList()
        tap(seat(1, rows).findViewById(R.id.tv_agree))
        assertEquals("麦位已坐满人,无法上麦", toast())
        // Restores the real seats for the clearing step.
        info.micInfo = seats

        // Clearing asks for confirmation and then empties the queue on the server.
        tap(queue.find(R.id.micorderlist_clear_tv))
        tapInPopup("确定")
        waitUntil { toast() == "操作成功" }
        assertEquals(emptyList<String>(), queuedOn("200003"))
    }

    @Test
    fun theOwnerLocksASeatRefusesItAndUnlocksIt() {
        enterRoom("100001", "200001")
        // The owner tapping an empty seat opens a choice dialog whose lock title offers to lock
        // it.
        tap(seat(5).findViewById(R.id.iv_avatar))
        var choose = dialog("childrenModel")
        assertEquals("封锁麦位", choose.find<TextView>(R.id.lock_title).text.toString())
        tap(choose.find(R.id.lock_title))
        waitUntil { toast() == "已成功锁麦" }
        // The lock is stored on seat 5 in the server's record, and the dialog then closes itself.
        assertTrue(server.room("200001").getAsJsonArray("micInfo")[5].asJsonObject["lockStatus"].asBoolean)
        waitUntil { room.micAdapter.items[5].lockStatus }
        waitUntil { room.supportFragmentManager.findFragmentByTag("childrenModel") == null }

        tap(seat(5).findViewById(R.id.iv_avatar))
        choose = dialog("childrenModel")
        // Taking the locked seat is refused with a toast, and the same dialog now offers to unlock
        // it.
        tap(choose.find(R.id.upmic_title))
        assertEquals("此麦位已封锁", toast())
        assertEquals("", seatHolder("200001", 5))
        assertEquals("解锁麦位", choose.find<TextView>(R.id.lock_title).text.toString())
        tap(choose.find(R.id.lock_title))
        waitUntil { toast() == "已成功解锁麦" }
        waitUntil { !room.micAdapter.items[5].lockStatus }
        // Unlocking clears the flag in both the adapter and the server's record.
        assertFalse(server.room("200001").getAsJsonArray("micInfo")[5].asJsonObject["lockStatus"].asBoolean)
    }
}
