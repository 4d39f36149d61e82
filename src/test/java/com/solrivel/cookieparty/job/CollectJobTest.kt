/*
 * Tests collecting rooms with Robolectric. One test collects room 200001 from inside it, checks
 * the server's record, then lists, opens and uncollects it on the collect screen. The other checks
 * the empty state for an account with no collected rooms. The test server's per-user roomStores
 * array is the state both the UI steps and the assertions read.
 */
package com.solrivel.cookieparty.job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.CollectActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Collect a room, browse the collected rooms, uncollect one. */
@RunWith(RobolectricTestRunner::class)
class CollectJobTest : InRoomJobTest() {

    /**
     * Room ids from the account's roomStores array on the test server, in stored order.
     */
    private fun stores(accountId: String) = server.user(accountId).getAsJsonArray("roomStores").map { it.asJsonObject["roomId"].asString }

    @Test
    fun aRoomCollectedInTheRoomIsListedOpensAndCanBeUncollected() {
        enterRoom("100002", "200001")
        tap(room.findViewById(R.id.iv_collect))
        waitUntil { toast() == "收藏成功" }
        // Once the room is collected, the collect button is hidden, so it can't be collected twice
        // from inside the room.
        assertEquals(View.GONE, room.findViewById<View>(R.id.iv_collect).visibility)
        assertEquals(listOf("200001"), stores("100002"))

        val screen = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_collect)
        waitUntil { laidOut(list).childCount == 1 }
        assertTrue(words(list).containsAll(listOf("饼干派对交友厅", "ID：520")))
        tap(row(list, "饼干派对交友厅"))
        assertEquals(VoiceRoomActivity::class.java.name, nextStarted()?.component?.className)

        tap(row(list, "饼干派对交友厅").findViewById(R.id.tv_room_cancel_collect))
        // Uncollecting asks for confirmation; only after OK do the row disappear and the server
        // list empty.
        tap(shownDialog()!!.view(R.id.btn_ok))
        waitUntil { laidOut(list).childCount == 0 && stores("100002").isEmpty() }
    }

    @Test
    fun noCollectedRoomShowsTheEmptyState() {
        signIn("100003")
        val screen = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        waitUntil { screen.window.decorView.withText("暂无数据")?.isShown == true }
    }
}
