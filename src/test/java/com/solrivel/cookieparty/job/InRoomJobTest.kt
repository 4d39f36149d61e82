package com.solrivel.cookieparty.job

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.event.AppViewModel
import org.junit.After
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the in-room jobs: entering a room as the app does, taps, rows, menus, the backend's room broadcasts. */
abstract class InRoomJobTest : JobTest() {

    protected lateinit var room: VoiceRoomActivity

    /** Signs in (the app restarted with consent given), enters the room and opens the room screen the app starts. */
    protected fun enterRoom(accountId: String, roomId: String, beforeJoin: () -> Unit = {}) {
        signIn(accountId)
        App.instance.initSDK()
        beforeJoin()
        appViewModel.joinRoom(null, roomId)
        // The first entry of a run loads the IM, RTC and network stacks, which can take longer than one wait.
        for (i in 1..6) if (runCatching { waitUntil { shadowOf(app).peekNextStartedActivity() != null } }.isSuccess) break
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, nextStarted()).setup().get()
    }

    /** Leaves the room as the app does, so the IM and RTC stand-ins start the next test clean. */
    @After
    fun leaveRoom() {
        if (appViewModel.currentRoom.value == null) return
        var left = false
        appViewModel.exitRoom(object : AppViewModel.JoinRoomListener {
            override fun onExit() { left = true }
        })
        runCatching { waitUntil { left } }
    }

    /** A tap half a second after the last one (the app drops faster taps). */
    protected fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun dialog(tag: String) = room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    protected fun <T : View> DialogFragment.find(id: Int): T = requireView().findViewById(id)

    protected fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list that shows [text]. */
    protected fun row(list: RecyclerView, text: String): View {
        laidOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /** Lays a list out in a phone-sized box, so its rows exist whatever its parents measured. */
    protected fun laidOut(list: RecyclerView): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The view showing [text] under [root]. */
    protected fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Confirms the popup now shown. */
    protected fun confirm() = tap(withText(shownDialog()!!.window!!.decorView, "确定")!!)

    protected fun openMenu(): DialogFragment {
        tap(room.findViewById(R.id.iv_room_set))
        return dialog("SetBottomDialog")!!
    }

    /** The backend's PK broadcast to a room's chat room (room_pk with the room's PK as the server holds it). */
    protected fun broadcastPk(roomId: String) {
        val info = server.room(roomId)
        val emRoomId = info["emRoomId"].asString
        ImCloud.joinRoom(emRoomId, SYSTEM)
        ImCloud.send(EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            setFrom(SYSTEM)
            setTo(emRoomId)
            setChatType(EMMessage.ChatType.ChatRoom)
            body = EMCustomMessageBody("room_pk").apply { params = mapOf("room" to info["roomPkVo"].toString()) }
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val SYSTEM = "100000"
    }
}
