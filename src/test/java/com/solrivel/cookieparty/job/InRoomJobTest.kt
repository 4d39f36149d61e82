package com.solrivel.cookieparty.job

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.voice_room.controller.RtcRoomController
import org.junit.Before

/** Steps of the in-room jobs on top of RoomJob's entry: menus by tag, rows of lists, the room's settings menu. */
abstract class InRoomJobTest : RoomJob() {

    /** The room's sound switch lives as long as the process; each test is a new start of the app. */
    @Before
    fun soundOn() {
        RtcRoomController.get().roomMuted.value = false
    }

    protected fun dialog(tag: String) = room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The non-empty texts shown under [root]. */
    protected fun words(root: View) = texts(root).filter { it.isNotEmpty() }

    /** The row of a list that shows [text]. */
    protected fun row(list: RecyclerView, text: String): View {
        laidOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /** Confirms the popup now shown. */
    protected fun confirm() = tapText(shownDialog()!!.window!!.decorView, "确定")

    protected fun openMenu(): DialogFragment {
        tap(room.findViewById(R.id.iv_room_set))
        return dialog("SetBottomDialog")!!
    }
}
