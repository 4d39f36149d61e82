/*
 * Drives PK features inside a voice room through the InRoomJobTest helpers, with the test server's
 * room record as the source of truth: pk() reads a room's roomPkVo, or gives null when it has
 * none. Team PKs are started either from the play menu or straight through apiService. Cross-room
 * PKs go through the time sheet and invite list as host of 200001, or have 100004 host 200004 on
 * this phone while 100001 invites through asUser. Tests wait on dialogs by tag, on toasts and on
 * visible views, and advance the server clock to end a PK.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start a PK, answer a cross-room invitation, during a PK. */
@RunWith(RobolectricTestRunner::class)
class PkJobTest : InRoomJobTest() {

    /**
     * roomPkVo may be absent or JSON null; takeIf on isJsonObject turns both into null, which the
     * tests use to see that a PK was cleared.
     */
    private fun pk(roomId: String) = server.room(roomId)["roomPkVo"]?.takeIf { it.isJsonObject }?.asJsonObject

    private fun visible(id: Int) = room.findViewById<View>(id).visibility == View.VISIBLE

    private fun playMenu(name: String) {
        val menu = openMenu()
        // The play menu's list fills asynchronously, so a row is looked up by name only once
        // laid-out children exist.
        waitUntil { laidOut(menu.find(R.id.rv_room_play)).childCount > 0 }
        tap(row(menu.find(R.id.rv_room_play), name))
    }

    /** The host of 200001 opens the list of rooms to invite to a cross-room PK, and its first page of two rooms comes. */
    private fun inviteList(): DialogFragment {
        enterRoom("100001", "200001")
        playMenu("跨房PK")
        // 跨房PK first shows the time sheet; its next button then opens the invite list instead of
        // starting a PK.
        tap(dialog("PkSetTimeDialog")!!.find(R.id.btn_next))
        val list = dialog("InviteRoomPkListDialog")!!
        // The invite list's first page holds two rooms, so the wait ends once both are laid out.
        waitUntil { laidOut(list.find(R.id.recommend_list_rv)).childCount == 2 }
        return list
    }

    /** 100004 hosts his room 200004 from its host seat; 100001, host of 200001, then invites it from her phone. */
    private fun invitedHostIsInvited() {
        // While entering the room, 100004 joins 200004 and takes mic seat 0, the host seat, so he
        // is the host who gets the invitation.
        enterRoom("100004", "200004") {
            runBlocking { apiService.joinRoom("200004", ""); apiService.micChange(0, "200004", "up") }
        }
        // The invitation is sent as 100001 from outside this phone, with a duration of 600 and
        // type 2, from 200001 to 200004, so it arrives here as an incoming one.
        asUser("100001") { apiService.startPkGame("600", "2", "200001", "200004") }
    }

    /** The invited host accepts from this phone, and the cross-room PK shows. */
    private fun invitedHostAccepts() {
        invitedHostIsInvited()
        // Acceptance goes through the API rather than the dialog, because callers only need the
        // cross-room PK screen that follows.
        runBlocking { apiService.receiveInvitePk(null, "200004") }
        waitUntil { visible(R.id.crossroom_pk_background_view) }
    }

    @Test
    fun theHostStartsATeamPkFromThePlayList() {
        enterRoom("100001", "200001")
        playMenu("团战PK")
        val time = dialog("PkSetTimeDialog")!!
        tap(time.find(R.id.btn_next))
        waitUntil { toast() == "PK已开始" }
        // 团战PK starts at once, with no invite step, and the server records pkType 1.
        assertEquals(1, pk("200001")!!["pkType"].asInt)
        // The duration is read some time after the start, so values from 590 to 600 are accepted.
        assertTrue(pk("200001")!!["duration"].asInt in 590..600)

        waitUntil { visible(R.id.team_pk_background_view) }
        assertTrue(visible(R.id.close_pk_bt))
    }

    @Test
    fun theHostInvitesAnotherRoomAndWithdrawsTheInvitation() {
        val list = inviteList()
        val rooms = list.find<RecyclerView>(R.id.recommend_list_rv)
        assertTrue(words(rooms).containsAll(listOf("深夜情感电台", "甜甜交友屋")))
        // Inviting a row opens a waiting dialog with a 30-second withdraw countdown, and the
        // invited room's record moves to pkStatus 4 while it waits.
        tap(row(rooms, "甜甜交友屋").findViewById(R.id.tv_invite_bt))
        waitUntil { dialog("inviteRoomPkDialog") != null }
        val invite = dialog("inviteRoomPkDialog")!!
        assertEquals("甜甜交友屋", invite.find<TextView>(R.id.invite_pk_name).text.toString())
        assertEquals("撤销申请 30s", invite.find<TextView>(R.id.invite_cancel_bt).text.toString())
        assertEquals(4, pk("200004")!!["pkStatus"].asInt)

        // Withdrawing closes the waiting dialog and removes the PK from the invited room's record.
        tap(invite.find(R.id.invite_cancel_bt))
        waitUntil { dialog("inviteRoomPkDialog") == null }
        assertEquals(null, pk("200004"))
    }

    @Test
    fun aSearchWithNoRoomSaysSoAndARefusedStartShowsTheServersMessage() {
        val list = inviteList()
        list.find<EditText>(R.id.search_text_et).setText("火星")
        // Runs the search the way the keyboard's search key would.
        list.find<EditText>(R.id.search_text_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { list.find<View>(R.id.empty_text_tv).visibility == View.VISIBLE }
        assertEquals("未找到房间，换一个试试吧~", list.find<TextView>(R.id.empty_text_tv).text.toString())

        // This call turns PK off for 200001 on the server, so the next start is refused with the
        // server's message and the time sheet stays open.
        runBlocking { apiService.upDateRoomPkStatus("200001", 0, 1, 1) }
        playMenu("团战PK")
        tap(dialog("PkSetTimeDialog")!!.find(R.id.btn_next))
        waitUntil { toast() == "房间未开启PK功能" }
        assertNotNull(dialog("PkSetTimeDialog"))
    }

    @Test
    fun theTimeSheetAndTheInviteListCloseWhenThePhoneIsTurned() {
        inviteList()
        // Rotating the screen closes the invite list; a second rotation with the time sheet open
        // closes the sheet too.
        turnRoom()
        assertEquals(null, dialog("InviteRoomPkListDialog"))
        playMenu("跨房PK")
        turnRoom()
        assertEquals(null, dialog("PkSetTimeDialog"))
    }

    @Test
    fun theInvitedHostSeesTheInvitationOnceAcceptsItAndTheCrossRoomPkStarts() {
        invitedHostIsInvited()
        waitUntil { dialog("receiveRoomPkDialog") != null }
        // The room's own refresh meets the same invitation again.
        room.mViewModel.roomRefreshed.value = false
        room.mViewModel.refreshRoomInfo()
        waitUntil { room.mViewModel.roomRefreshed.value == true }
        assertEquals(1, room.supportFragmentManager.fragments.count { it.tag == "receiveRoomPkDialog" })
        val receive = dialog("receiveRoomPkDialog")!!
        assertEquals("饼干派对交友厅", receive.find<TextView>(R.id.invite_pk_name).text.toString())

        tap(receive.find(R.id.invite_accept))
        waitUntil { toast() == "已接受PK邀请" }
        // After acceptance the invited room's record holds pkStatus 1, and the receive dialog
        // closes.
        assertEquals(1, pk("200004")!!["pkStatus"].asInt)
        waitUntil { dialog("receiveRoomPkDialog") == null }
        waitUntil { visible(R.id.crossroom_pk_background_view) }
        // While the two rooms' call is open, the call button reads 关闭通话.
        assertEquals("关闭通话", room.findViewById<TextView>(R.id.voice_pk_bt).text.toString())
    }

    @Test
    fun theInviterHearsTheInvitationTakenAndThePkStartsInHisRoomToo() {
        val list = inviteList()
        val rooms = list.find<RecyclerView>(R.id.recommend_list_rv)
        tap(row(rooms, "甜甜交友屋").findViewById(R.id.tv_invite_bt))
        waitUntil { dialog("inviteRoomPkDialog") != null }

        // 100004 accepts from elsewhere; the inviter's waiting dialog closes, and the toast says
        // the invitation was taken.
        asUser("100004") { apiService.receiveInvitePk(null, "200004") }
        waitUntil { dialog("inviteRoomPkDialog") == null }
        assertTrue(toasted("对方接受了你的PK邀请"))
        waitUntil { visible(R.id.crossroom_pk_background_view) }
    }

    @Test
    fun theInvitedHostRefuses() {
        invitedHostIsInvited()
        waitUntil { dialog("receiveRoomPkDialog") != null }
        tap(dialog("receiveRoomPkDialog")!!.find(R.id.invite_refuse))
        waitUntil { toast() == "已拒绝PK邀请" }
        waitUntil { dialog("receiveRoomPkDialog") == null }
        assertEquals(null, pk("200001"))
    }

    @Test
    fun duringACrossRoomPkTheHostTogglesTheCallAndVisitsTheOtherRoom() {
        invitedHostAccepts()
        val call = room.findViewById<TextView>(R.id.voice_pk_bt)
        tap(call)
        waitUntil { call.text.toString() == "打开通话" }
        // Closing the call sets targetCloseSendCall on the invited room's record, and the button
        // switches to 打开通话.
        assertTrue(pk("200004")!!["targetCloseSendCall"].asBoolean)

        // The other room's host shows among this room's mic rows; tapping him offers to enter his
        // room, which is 200001.
        val other = row(room.findViewById(R.id.rv_room_mic), "小饼干")
        tap(other.findViewById(R.id.rl_root))
        val enter = dialog("enterAnotherRoomDialog")!!
        assertEquals("饼干派对交友厅", enter.find<TextView>(R.id.invite_pk_name).text.toString())
        tap(enter.find(R.id.enterroom_sure))
        waitUntil { appViewModel.currentRoom.value?.roomInfo?.roomId == "200001" }
    }

    @Test
    fun giftsInEitherRoomMoveTheScoresAndTheEndOfTheTimeShowsTheResult() {
        invitedHostAccepts()
        // 100002 sends three of gift p2 to 100001 in 200001; the wait expects 30, so each one adds
        // 10 to that room's score.
        asUser("100002") { apiService.sendPresent("100001", "p2", "200001", 3) }
        // This room's side is on the left, the inviting room's on the right.
        waitUntil { idle(400); room.findViewById<TextView>(R.id.blue_number).text.toString() == "30" }
        assertEquals("0", room.findViewById<TextView>(R.id.red_number).text.toString())

        // Moving the server clock one second past the 600-second duration ends the PK; the result
        // dialog shows, and the inviting room's record holds pkStatus 8.
        server.advanceClock(601)
        waitUntil { dialog("RoomPkResultDialog") != null }
        assertEquals(8, server.room("200001")["roomPkVo"].asJsonObject["pkStatus"].asInt)
    }

    @Test
    fun closingATeamPkAsksFirstThenClearsThePk() {
        enterRoom("100001", "200001") { runBlocking { apiService.startPkGame("600", "1", "200001", "") } }
        waitUntil { visible(R.id.close_pk_bt) }
        tap(room.findViewById(R.id.close_pk_bt))
        // Closing a team PK first asks for confirmation in a dialog; the PK is cleared only after
        // confirm().
        assertEquals(true, words(shownDialog()!!.window!!.decorView).contains("确定要关闭团战PK吗?"))
        confirm()
        waitUntil { toasted("关闭成功") }
        assertEquals(null, pk("200001"))
        waitUntil { !visible(R.id.team_pk_background_view) }
        assertTrue(toasted("PK已被手动结束"))
    }

    @Test
    fun theTeamRankingAndTheResultFollowThePk() {
        enterRoom("100001", "200001") { runBlocking { apiService.startPkGame("300", "1", "200001", "") } }
        waitUntil { visible(R.id.team_pk_background_view) }
        // Tapping the score opens the team ranking dialog.
        tap(room.findViewById(R.id.red_number))
        assertNotNull(dialog("pkRankListDialog"))

        // Moving the clock past the 300-second duration ends the PK, shows the result dialog and
        // leaves pkStatus 8.
        server.advanceClock(301)
        waitUntil { dialog("RoomPkResultDialog") != null }
        assertEquals(8, pk("200001")!!["pkStatus"].asInt)
    }
}
