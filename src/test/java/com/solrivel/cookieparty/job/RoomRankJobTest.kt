/*
 * Exercises the room's ranking sheet, its VIP hall with the online list and boards, and a seat's
 * worth list. Joins and gifts are made through asUser before enterRoom, so the room opens with
 * data already on the backend. Each list is then awaited until it fills or shows a known name.
 * Taps go through the RoomJobTest helpers: dialog finds sheets by tag, tapRow climbs to the row,
 * and seat reads the seat grid.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.fragment.room.RoomVipFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Room ranking, VIP hall and online list. */
@RunWith(RobolectricTestRunner::class)
class RoomRankJobTest : RoomJobTest() {

    /**
     * Returns the list itself after waiting for at least one adapter item, so it can be chained; a
     * null adapter counts as empty.
     */
    private fun RecyclerView.filled() = also { list -> waitUntil { (list.adapter?.itemCount ?: 0) > 0 } }

    @Test
    fun theHotRankingListsThisHoursRoomsWithThisRoomsPlace() {
        // A rose sent now, so the room has heat in this hour whatever the minute.
        asUser("100002") { apiService.joinRoom("200001", ""); apiService.sendPresent("100001", "p1", "200001", 1) }
        enterRoom("100002", "200001")
        tap(room.findViewById(R.id.tv_ranking))
        val rank = dialog("RoomRankBottomDialog")
        rank.find<RecyclerView>(R.id.rv_room_ranking_child).filled()
        waitUntil { rank.requireView().withText("饼干派对交友厅") != null }
        // This room's own place row must become visible once the room has heat in the current
        // hour.
        waitUntil { rank.find<View>(R.id.rank_self_room_view).visibility == View.VISIBLE }
    }

    @Test
    fun aManagerSeesWhoIsOnlineAndOpensTheirCard() {
        // 100002 joins before the owner 100001 enters, so the online list already holds 阿糖 when
        // the hall opens.
        asUser("100002") { apiService.joinRoom("200001", "") }
        enterRoom("100001", "200001")
        tap(room.findViewById(R.id.ll_vip))
        val hall = dialog("RoomVipRankBottomDialog")
        assertEquals("房间殿堂", hall.find<TextView>(R.id.tv_title).text.toString())
        val online = hall.find<RecyclerView>(R.id.rv_room_online).filled()
        waitUntil { online.withText("阿糖") != null }
        tapRow(online, "阿糖")
        val card = dialog("UserBottomDialog")
        assertEquals("阿糖", card.find<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun aListenerSeesTodaysRoomBoard() {
        asUser("100004") { apiService.joinRoom("200001", ""); apiService.sendPresent("100001", "p2", "200001", 1) }
        enterRoom("100002", "200001")
        tap(room.findViewById(R.id.ll_vip))
        // A listener gets the boards alone: 贡献榜 (/room/userLevel, who gave) first, on its day tab.
        dialog("RoomVipRankBottomDialog")
        // "f0" is the tag ViewPager2's fragment adapter gives its first page; single() fails if
        // more than one RoomVipFragment is attached.
        val board = room.supportFragmentManager.fragments.filterIsInstance<RoomVipFragment>().single().childFragmentManager.findFragmentByTag("f0")!!
        tick { board.requireView().withText("奶昔") != null }
    }

    /** The seat's worth level lists who raised it; the list's page loads after its lazy-load delay. */
    @Test
    fun aSeatsWorthLevelShowsWhoRaisedIt() {
        asUser("100004") { apiService.joinRoom("200001", ""); apiService.sendPresent("100001", "p2", "200001", 2) }
        enterRoom("100002", "200001")
        tap(seat(0).findViewById<TextView>(R.id.tv_worth))
        // Waits with tick, so the list's lazy-load delay can pass, until exactly one giver,
        // 100004, is listed.
        tick { shownDialog()?.window?.decorView?.findViewById<RecyclerView>(R.id.rv_worth_level)?.adapter?.itemCount == 1 }
        tapRow(shownDialog()!!.view(R.id.rv_worth_level), "奶昔")
        // Tapping the giver must start HomePageActivity carrying that giver's account id, read
        // from the next started intent.
        val page = nextStarted()
        assertEquals(HomePageActivity::class.java.name, page?.component?.className)
        assertEquals("100004", page?.getStringExtra("account_id"))
    }
}
