package com.solrivel.cookieparty.job

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The steps the room jobs (seats, gifts, cards) share: entering a room and finding what it shows. */
abstract class RoomJobTest : JobTest() {
    protected lateinit var room: VoiceRoomActivity

    /** Signs [accountId] in, enters [roomId] the way the app does (AVM.joinRoom) and opens the room screen, microphone allowed. */
    protected fun enterRoom(accountId: String, roomId: String): VoiceRoomActivity {
        // A fresh start of the app: nobody is signed in to the IM service.
        if (EMClient.getInstance().isLoggedIn) EMClient.getInstance().logout(false, null)
        signIn(accountId)
        // Started again with consent stored, the app starts its SDKs as it does on launch.
        (app as App).initSDK()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        appViewModel.joinRoom(null, roomId)
        waitUntil { appViewModel.currentRoom.value?.roomInfo?.roomId == roomId }
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java).setup().get()
        waitUntil { room.micAdapter.itemCount > 0 && room.mViewModel.roomRefreshed.value == true }
        return room
    }

    /** The item view of seat [i] in [list] (the room's seat grid unless given), laid out. */
    protected fun seat(i: Int, list: RecyclerView = room.findViewById(R.id.rv_room_mic)): View =
        laidOut(list).findViewHolderForAdapterPosition(i)!!.itemView

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    protected fun seatHolder(roomId: String, i: Int) =
        server.room(roomId).getAsJsonArray("micInfo")[i].asJsonObject["accountId"].asString

    /** A request made by [accountId] from another phone. */
    protected fun <T> asUser(accountId: String, call: suspend () -> T): T {
        val own = UserUtil.getToken()
        UserUtil.setToken(server.login(accountId))
        try {
            return runBlocking { call() }
        } finally {
            UserUtil.setToken(own)
        }
    }

    /** The dialog fragment shown under [tag], once it is up. */
    protected fun dialog(tag: String): DialogFragment {
        waitUntil { (room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    protected fun <T : View> DialogFragment.find(id: Int): T = requireView().findViewById(id)

    /** The view in [root] whose text is [text] (list and confirm popups build their rows in code). */
    protected fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    /** Taps the row of [list] that shows [text]. */
    protected fun tapRow(list: RecyclerView, text: String) {
        var row = laidOut(list).withText(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Taps the row or button reading [text] in the popup now shown. */
    protected fun tapInPopup(text: String) {
        waitUntil { shownDialog()?.window?.decorView?.withText(text) != null }
        var v = shownDialog()!!.window!!.decorView.withText(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }
}
