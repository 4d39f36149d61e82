package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.voice_room.controller.RtcRoomController
import org.junit.Before

/** Steps of the in-room jobs on top of RoomJob's entry: menus by tag, rows of lists, the room's settings menu. */
abstract class InRoomJobTest : RoomJob() {

    protected lateinit var room: VoiceRoomActivity

    /** Starts the app signed in as [accountId], runs [beforeJoin], then enters [roomId] as the app does. */
    protected fun enterRoom(accountId: String, roomId: String, beforeJoin: () -> Unit = {}) {
        start(accountId)
        beforeJoin()
        room = enter(roomId)
    }

    /** The room's sound switch lives as long as the process; each test is a new start of the app. */
    @Before
    fun soundOn() {
        RtcRoomController.get().roomMuted.value = false
    }

    protected fun dialog(tag: String) = room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    protected fun <T : View> DialogFragment.find(id: Int): T = requireView().findViewById(id)

    /** The non-empty texts shown under [root]. */
    protected fun words(root: View) = texts(root).filter { it.isNotEmpty() }

    /** The row of a list that shows [text]. */
    protected fun row(list: RecyclerView, text: String): View {
        laidOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    protected fun laidOut(list: RecyclerView): RecyclerView = list.also { it.requestLayout(); layOut(it) }

    protected fun withText(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }

    /** Confirms the popup now shown. */
    protected fun confirm() = tapText(shownDialog()!!.window!!.decorView, "确定")

    protected fun openMenu(): DialogFragment {
        tap(room.findViewById(R.id.iv_room_set))
        return dialog("SetBottomDialog")!!
    }
}
