package com.solrivel.cookieparty.job

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R

/** The steps the room jobs (seats, gifts, cards) share on top of RoomJob's entry: seats, requests from other phones, and finding what the room shows. */
abstract class RoomJobTest : RoomJob() {

    /** The item view of seat [i] in [list] (the room's seat grid unless given), laid out. */
    protected fun seat(i: Int, list: RecyclerView = room.findViewById(R.id.rv_room_mic)): View =
        laidOut(list).findViewHolderForAdapterPosition(i)!!.itemView

    protected fun seatHolder(roomId: String, i: Int) =
        server.room(roomId).getAsJsonArray("micInfo")[i].asJsonObject["accountId"].asString

    /** The dialog fragment shown under [tag], once it is up. */
    protected fun dialog(tag: String): DialogFragment {
        waitUntil { (room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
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
