package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36 room ranking, VIP hall and online list; J37 who raised a seat's worth level. */
@RunWith(RobolectricTestRunner::class)
class RoomRankJobTest : RoomJobTest() {

    private fun opened() = nextStarted()?.let { it.component?.className to it.getStringExtra("account_id") }

    private fun RecyclerView.filled() = also { list -> waitUntil { (list.adapter?.itemCount ?: 0) > 0 } }

    @Test
    fun theHotRankingListsThisHoursRoomsWithThisRoomsPlace() {
        enterRoom("100002", "200001")
        tap(room.findViewById(R.id.tv_ranking))
        val rank = dialog("RoomRankBottomDialog")
        rank.find<RecyclerView>(R.id.rv_room_ranking_child).filled()
        waitUntil { rank.requireView().withText("饼干派对交友厅") != null }
        waitUntil { rank.find<View>(R.id.rank_self_room_view).visibility == View.VISIBLE }
    }

    @Test
    fun aManagerSeesWhoIsOnlineAndOpensTheirCard() {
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
    fun aListenerSeesTheRankingsOnlyAndOpensAGiversPage() {
        enterRoom("100002", "200001")
        tap(room.findViewById(R.id.ll_vip))
        val hall = dialog("RoomVipRankBottomDialog")
        waitUntil { hall.view?.findViewById<View>(R.id.vp_room_ranking) != null }
        assertNull(hall.requireView().findViewById<View>(R.id.rv_room_online))
        // Today's contribution list: the host's seed gift came from 奶昔 (100004).
        hall.find<ViewPager2>(R.id.vp_room_ranking).currentItem = 1
        waitUntil { hall.requireView().withText("奶昔") != null }
        var list = hall.requireView().withText("奶昔")!!
        while (list !is RecyclerView) list = list.parent as View
        tapRow(list, "奶昔")
        assertEquals(HomePageActivity::class.java.name to "100004", opened())
    }

    @Test
    fun aSeatsWorthLevelShowsWhoRaisedIt() {
        asUser("100004") { apiService.joinRoom("200001", ""); apiService.sendPresent("100001", "p2", "200001", 2) }
        enterRoom("100002", "200001")
        val worth = seat(0).findViewById<TextView>(R.id.tv_worth)
        assertEquals("20", worth.text.toString())
        tap(worth)
        waitUntil { shownDialog()?.window?.decorView?.findViewById<RecyclerView>(R.id.rv_worth_level)?.adapter?.itemCount == 1 }
        val list = shownDialog()!!.view<RecyclerView>(R.id.rv_worth_level)
        tapRow(list, "奶昔")
        assertEquals(HomePageActivity::class.java.name to "100004", opened())
    }
}
