/*
 * Edits room settings on RoomSetActivity and checks the result twice: on the test server through
 * server.room, and in the open room screen or the app's current room. Each test enters a room with
 * enterRoom and then builds RoomSetActivity. It is built either from the intent the room menu
 * started or directly with no extras. Each change is followed by waitUntil, because saves and the
 * room refreshes they bring arrive asynchronously.
 */
package com.solrivel.cookieparty.job

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.RoomSetActivity
import com.solrivel.cookieparty.ui.customView.SwitchButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Edit room info on RoomSetActivity. */
@RunWith(RobolectricTestRunner::class)
class RoomEditJobTest : InRoomJobTest() {

    /**
     * Collects EditTexts depth-first in layout order. The first test destructures the first two,
     * so the title field must come before the notice field.
     */
    private fun edits(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.content(): View = window.decorView

    @Test
    fun theOwnerChangesBackgroundEntryControlMessagesTitleAndNotice() {
        enterRoom("100001", "200001")
        // Opens the settings screen from the room menu, and the intent the menu started is used to
        // build it.
        tap(row(openMenu().find(R.id.rv_room_set), "房间设置"))
        val screen = Robolectric.buildActivity(RoomSetActivity::class.java, nextStarted()).setup().get()

        // Child 1 is the second background, which the server stores as a URL ending in
        // /res/bg_2.png.
        tap(screen.findViewById<RecyclerView>(R.id.rv_room_bg).getChildAt(1))
        waitUntil { toast() == "背景已更换" }
        assertTrue(server.room("200001")["bgImg"].asString.endsWith("/res/bg_2.png"))

        tap(screen.findViewById<SwitchButton>(R.id.switch_room_enter))
        waitUntil { server.room("200001")["joinControl"].asInt == 0 }

        tap(screen.content().withText("清除公屏消息")!!)
        // The clear-messages action runs only after its confirmation popup is accepted.
        confirm()
        waitUntil { toast() == "公屏已清空" }

        val (title, notice) = edits(screen.content())
        assertEquals("饼干派对交友厅", title.text.toString())
        title.setText("饼干夜话")
        notice.setText("今晚十点开聊")
        tap(screen.findViewById(R.id.btn_save))
        // Saving finishes the screen, and the success toast is checked once it is finishing.
        waitUntil { screen.isFinishing }
        assertEquals("保存成功", toast())
        assertEquals("饼干夜话", server.room("200001")["roomTitle"].asString)
        assertEquals("今晚十点开聊", server.room("200001")["roomContent"].asString)
    }

    @Test
    fun theSwitchesKeepEachOthersValuesAndANewSeatCountShowsInTheRoom() {
        enterRoom("100001", "200001")
        val screen = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        val info = { appViewModel.currentRoom.value!!.roomInfo }
        // As a user would, each change after the room has taken in the last one (the refresh it brings).
        room.mViewModel.roomRefreshed.value = false
        tap(screen.findViewById<SwitchButton>(R.id.switch_pk))
        waitUntil { room.mViewModel.roomRefreshed.value == true && info().pkStatus == 0 }
        // The mic-mode change is waited on through wheatType alone, without resetting the refresh
        // flag.
        tap(screen.findViewById(R.id.tv_mic_mode_line))
        waitUntil { info().wheatType == 2 }
        room.mViewModel.roomRefreshed.value = false
        tap(screen.findViewById<SwitchButton>(R.id.switch_room_enter))
        waitUntil { room.mViewModel.roomRefreshed.value == true && info().joinControl == 0 }
        val saved = server.room("200001")
        // All three values must be on the server together, so no change overwrote an earlier one.
        assertEquals(listOf(0, 2, 0), listOf("pkStatus", "wheatType", "joinControl").map { saved[it].asInt })

        tap(screen.findViewById(R.id.tv_mic_count8))
        // The room screen's seat list is rebuilt with 8 seats, and the server stores 8 seat
        // entries.
        waitUntil { room.findViewById<RecyclerView>(R.id.rv_room_mic).adapter?.itemCount == 8 }
        assertEquals(8, server.room("200001").getAsJsonArray("micInfo").size())
    }

    @Test
    fun sixSeatsAreRefusedWhileAPkRuns() {
        // The PK is started through the API after sign-in but before the room is entered.
        enterRoom("100001", "200001") { runBlocking { apiService.startPkGame("600", "1", "200001", "") } }
        val screen = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        tap(screen.findViewById(R.id.tv_mic_count6))
        assertEquals("当前房间已开启PK，无法修改麦位数量", toast())
        // The server keeps 10 seats after the refusal.
        assertEquals(10, server.room("200001").getAsJsonArray("micInfo").size())
    }

    @Test
    fun aPersonalRoomHasNoEntryControlOrPk() {
        signIn("100002")
        val roomId = runBlocking { apiService.creatPersonRoom("room.png", "阿糖的小屋", "person") }.data.roomInfo!!.roomId
        enterRoom("100002", roomId)
        val screen = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        // In a person room both the entry-control row and the PK row are hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_room_enter).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fl_pk).visibility)
    }
}
