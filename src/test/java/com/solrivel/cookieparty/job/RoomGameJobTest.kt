/*
 * Checks the room's game button: it lists the room's games in a bottom sheet, and picking a game
 * swaps that sheet for a web sheet. Turning the phone drops the sheet, and a room whose game list
 * is empty gives a toast instead. Each test enters room 200001 as 100002 through enterRoom.
 */
package com.solrivel.cookieparty.job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Room games. */
@RunWith(RobolectricTestRunner::class)
class RoomGameJobTest : InRoomJobTest() {

    @Test
    fun aGameOpensItsPageInTheRoomsWebSheet() {
        enterRoom("100002", "200001")
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.iv_room_game).visibility)
        tap(room.findViewById(R.id.iv_room_game))
        val games = dialog("GameBottomDialog")!!.find<RecyclerView>(R.id.rv_game)
        assertEquals(listOf("你画我猜"), words(games))
        tap(row(games, "你画我猜"))
        waitUntil { dialog("WebBottomDialog")?.dialog?.isShowing == true }
        // The game sheet must be gone once the web sheet shows, so the two never stay up together.
        assertEquals(null, dialog("GameBottomDialog"))
    }

    @Test
    fun theGameSheetClosesWhenThePhoneIsTurned() {
        enterRoom("100002", "200001")
        tap(room.findViewById(R.id.iv_room_game))
        turnRoom()
        assertEquals(null, dialog("GameBottomDialog"))
    }

    @Test
    fun aRoomWithoutGamesSaysSo() {
        enterRoom("100002", "200001")
        // The games are emptied on the shared currentRoom value before the tap, so the tap sees a
        // room with no games.
        appViewModel.currentRoom.value = appViewModel.currentRoom.value!!.copy(games = emptyList())
        tap(room.findViewById(R.id.iv_room_game))
        assertEquals("游戏为空", toast())
    }
}
