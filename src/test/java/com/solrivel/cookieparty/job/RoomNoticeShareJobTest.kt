/*
 * Covers the room notice, reporting a room from its drawer, and the owner sharing a personal room
 * by chat. After a report the server files, the app leaves the room; a report that fails while the
 * server is stopped leaves the user in place. Sharing searches for a user by name and taps share
 * on the single result. The test then checks the chat message sent to that user against the
 * backend's share record.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Room notice and reporting a room, sharing my personal room. */
@RunWith(RobolectricTestRunner::class)
class RoomNoticeShareJobTest : RoomJob() {

    /**
     * The sheet is looked up by its fragment tag right after the tap, with no wait, so it must be
     * attached by the time tap returns; the reason is picked by its shown text.
     */
    private fun report(room: VoiceRoomActivity, reason: String) {
        tap(drawer(room).view(R.id.tv_report_room))
        val sheet = room.supportFragmentManager.findFragmentByTag("ReportBottomDialog") as DialogFragment
        tapText(sheet.dialog!!.window!!.decorView, reason)
    }

    @Test
    fun theNoticeShowsAndAReportedRoomIsLeft() {
        start("100002")
        val room = enter("200001")
        tap(room.findViewById(R.id.tv_gonggao))
        assertTrue("交友聊天，文明发言" in texts(shownDialog()!!.window!!.decorView))

        report(room, "诈骗")
        waitUntil { appViewModel.currentRoom.value == null }
        assertEquals("举报成功,我们将在24H内审查完成!", toast())
        // Only the first filed report is read, so the check relies on no earlier report being on
        // record.
        val filed = server.reports()[0].asJsonObject
        assertEquals("200001", filed["target"].asString)
        assertEquals("诈骗", filed["content"].asString)
        assertFalse("100002" in online("200001"))
    }

    @Test
    fun aReportThatFailsKeepsTheUserInTheRoom() {
        start("100002")
        val room = enter("200001")
        // Stopping the server makes the report call fail; the test then waits only for a toast and
        // checks that the room is still current and its activity open.
        server.stop()
        report(room, "诈骗")
        waitUntil { toast() != null }
        assertEquals("200001", appViewModel.currentRoom.value?.roomInfo?.roomId)
        assertFalse(room.isFinishing)
    }

    @Test
    fun theReportSheetClosesWhenThePhoneIsTurned() {
        start("100002")
        tap(drawer(enter("200001")).view(R.id.tv_report_room))
        // turnRoom hands back the recreated activity, whose fragment manager must hold no report
        // sheet.
        assertEquals(null, turnRoom().supportFragmentManager.findFragmentByTag("ReportBottomDialog"))
    }

    @Test
    fun theOwnerSharesHisPersonRoomWithAUserFoundBySearch() {
        start("100001")
        val room = enterOwnPersonRoom()
        val id = appViewModel.currentRoom.value!!.roomInfo.roomId
        tap(drawer(room).view(R.id.tv_share_room))
        val dialog = (room.supportFragmentManager.findFragmentByTag("SharePersonRoomDialog") as DialogFragment).dialog!!.window!!.decorView
        dialog.findViewById<EditText>(R.id.share_search_et).setText("阿糖")
        tap(dialog.findViewById(R.id.startSearch_bt))
        val list = dialog.findViewById<RecyclerView>(R.id.rv_share)
        waitUntil { list.adapter!!.itemCount == 1 }
        // The first wait is on the result count, this one on the row's view holder, since the
        // adapter can count a row before it is laid out.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.share))
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.shared)?.visibility == View.VISIBLE }

        // The invitation went to 阿糖 as a shareRoom message carrying the server's share.
        val sent = EMClient.getInstance().chatManager().getConversation("100002", EMConversation.EMConversationType.Chat, false)!!.lastMessage
        val body = sent.body as EMCustomMessageBody
        assertEquals("shareRoom", body.event())
        assertEquals(id, body.params["roomId"])
        // The share id from the message is sent back through clickShareRoom, which must report
        // type 3 for this share.
        assertEquals("3", runBlocking { apiService.clickShareRoom(body.params["roomShareId"]!!) }.data.type.toString())
    }
}
