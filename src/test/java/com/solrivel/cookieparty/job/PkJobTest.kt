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

/** J30 start a PK, J31 answer a cross-room invitation, J32 during a PK. */
@RunWith(RobolectricTestRunner::class)
class PkJobTest : InRoomJobTest() {

    private fun pk(roomId: String) = server.room(roomId)["roomPkVo"]?.takeIf { it.isJsonObject }?.asJsonObject

    /** The backend's PK broadcast to a room's chat room (room_pk with the room's PK as the server holds it). */
    private fun broadcastPk(roomId: String) =
        server.room(roomId).let { serverSays(it["emRoomId"].asString, "room_pk", mapOf("room" to it["roomPkVo"].toString())) }

    private fun visible(id: Int) = room.findViewById<View>(id).visibility == View.VISIBLE

    private fun playMenu(name: String) {
        val menu = openMenu()
        waitUntil { laidOut(menu.find(R.id.rv_room_play)).childCount > 0 }
        tap(row(menu.find(R.id.rv_room_play), name))
    }

    /** The host of 200001 opens the list of rooms to invite to a cross-room PK. */
    private fun inviteList(): DialogFragment {
        enterRoom("100001", "200001")
        playMenu("跨房PK")
        tap(dialog("PkSetTimeDialog")!!.find(R.id.btn_next))
        return dialog("InviteRoomPkListDialog")!!
    }

    /** 100001 (host of 200001) invites 200004, whose owner 100004 then sits on its host seat and enters it. */
    private fun invitedHostEnters() {
        signIn("100001")
        runBlocking { apiService.startPkGame("600", "2", "200001", "200004") }
        enterRoom("100004", "200004") {
            runBlocking { apiService.joinRoom("200004", ""); apiService.micChange(0, "200004", "up") }
        }
    }

    @Test
    fun theHostStartsATeamPkFromThePlayList() {
        enterRoom("100001", "200001")
        playMenu("团战PK")
        val time = dialog("PkSetTimeDialog")!!
        tap(time.find(R.id.btn_next))
        waitUntil { toast() == "PK已开始" }
        assertEquals(1, pk("200001")!!["pkType"].asInt)
        assertTrue(pk("200001")!!["duration"].asInt in 590..600)

        broadcastPk("200001")
        assertTrue(visible(R.id.team_pk_background_view))
        assertTrue(visible(R.id.close_pk_bt))
    }

    @Test
    fun theHostInvitesAnotherRoomAndWithdrawsTheInvitation() {
        val list = inviteList()
        val rooms = list.find<RecyclerView>(R.id.recommend_list_rv)
        waitUntil { laidOut(rooms).childCount == 2 }
        assertTrue(words(rooms).containsAll(listOf("深夜情感电台", "甜甜交友屋")))
        tap(row(rooms, "甜甜交友屋").findViewById(R.id.tv_invite_bt))
        waitUntil { dialog("inviteRoomPkDialog") != null }
        val invite = dialog("inviteRoomPkDialog")!!
        assertEquals("甜甜交友屋", invite.find<TextView>(R.id.invite_pk_name).text.toString())
        assertEquals("撤销申请 30s", invite.find<TextView>(R.id.invite_cancel_bt).text.toString())
        assertEquals(4, pk("200004")!!["pkStatus"].asInt)

        tap(invite.find(R.id.invite_cancel_bt))
        waitUntil { dialog("inviteRoomPkDialog") == null }
        assertEquals(null, pk("200004"))
    }

    @Test
    fun aSearchWithNoRoomSaysSoAndARefusedStartShowsTheServersMessage() {
        val list = inviteList()
        list.find<EditText>(R.id.search_text_et).setText("火星")
        list.find<EditText>(R.id.search_text_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { list.find<View>(R.id.empty_text_tv).visibility == View.VISIBLE }
        assertEquals("未找到房间，换一个试试吧~", list.find<TextView>(R.id.empty_text_tv).text.toString())

        runBlocking { apiService.upDateRoomPkStatus("200001", 0, 1, 1) }
        playMenu("团战PK")
        tap(dialog("PkSetTimeDialog")!!.find(R.id.btn_next))
        waitUntil { toast() == "房间未开启PK功能" }
        assertNotNull(dialog("PkSetTimeDialog"))
    }

    @Test
    fun theInvitedHostAcceptsOnceAndTheCrossRoomPkStarts() {
        invitedHostEnters()
        broadcastPk("200004")
        broadcastPk("200004")
        assertEquals(1, room.supportFragmentManager.fragments.count { it.tag == "receiveRoomPkDialog" })
        val receive = dialog("receiveRoomPkDialog")!!
        assertEquals("饼干派对交友厅", receive.find<TextView>(R.id.invite_pk_name).text.toString())

        tap(receive.find(R.id.invite_accept))
        waitUntil { toast() == "已接受PK邀请" }
        assertEquals(1, pk("200004")!!["pkStatus"].asInt)
        broadcastPk("200004")
        waitUntil { dialog("receiveRoomPkDialog") == null }
        assertTrue(visible(R.id.crossroom_pk_background_view))
        assertEquals("关闭通话", room.findViewById<TextView>(R.id.voice_pk_bt).text.toString())
    }

    @Test
    fun theInvitedHostRefuses() {
        invitedHostEnters()
        broadcastPk("200004")
        tap(dialog("receiveRoomPkDialog")!!.find(R.id.invite_refuse))
        waitUntil { toast() == "已拒绝PK邀请" }
        waitUntil { dialog("receiveRoomPkDialog") == null }
        assertEquals(null, pk("200001"))
    }

    @Test
    fun duringACrossRoomPkTheHostTogglesTheCallAndVisitsTheOtherRoom() {
        invitedHostEnters()
        runBlocking { apiService.receiveInvitePk(null, "200004") }
        broadcastPk("200004")
        val call = room.findViewById<TextView>(R.id.voice_pk_bt)
        tap(call)
        waitUntil { call.text.toString() == "打开通话" }
        assertTrue(pk("200004")!!["targetCloseSendCall"].asBoolean)

        val other = row(room.findViewById(R.id.rv_room_mic), "小饼干")
        tap(other.findViewById(R.id.rl_root))
        val enter = dialog("enterAnotherRoomDialog")!!
        assertEquals("饼干派对交友厅", enter.find<TextView>(R.id.invite_pk_name).text.toString())
        tap(enter.find(R.id.enterroom_sure))
        waitUntil { appViewModel.currentRoom.value?.roomInfo?.roomId == "200001" }
    }

    @Test
    fun closingATeamPkAsksFirstThenClearsThePk() {
        enterRoom("100001", "200001") { runBlocking { apiService.startPkGame("600", "1", "200001", "") } }
        waitUntil { visible(R.id.close_pk_bt) }
        tap(room.findViewById(R.id.close_pk_bt))
        assertEquals(true, words(shownDialog()!!.window!!.decorView).contains("确定要关闭团战PK吗?"))
        confirm()
        waitUntil { toast() == "关闭成功" }
        assertFalse(visible(R.id.team_pk_background_view))
        assertEquals(null, pk("200001"))
    }

    @Test
    fun theTeamRankingAndTheResultFollowThePk() {
        enterRoom("100001", "200001") { runBlocking { apiService.startPkGame("300", "1", "200001", "") } }
        waitUntil { visible(R.id.team_pk_background_view) }
        tap(room.findViewById(R.id.red_number))
        assertNotNull(dialog("pkRankListDialog"))

        server.advanceClock(301)
        broadcastPk("200001")
        assertEquals(8, pk("200001")!!["pkStatus"].asInt)
        waitUntil { dialog("RoomPkResultDialog") != null }
    }
}
