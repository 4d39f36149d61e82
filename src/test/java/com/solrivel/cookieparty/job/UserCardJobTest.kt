/*
 * Tests the user card reached in a voice room by tapping a seat's avatar and then the chat entry
 * of the gift sheet it opens. It checks the card's name, id copying, follow toggle and
 * server-granted manage functions, a refused action ending in a failure toast, a listener giving
 * diamonds to the host, and the owner clearing mic charm for one seat and then for all. Other
 * users act straight through apiService under asUser, so the server's room state is set before the
 * owner or listener enters room 200001, and assertions read that state back from the server.
 */
package com.solrivel.cookieparty.job

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.network.apiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user's card in a room, giving diamonds, clearing mic charm. */
@RunWith(RobolectricTestRunner::class)
class UserCardJobTest : RoomJobTest() {

    /** The card of the user on seat [i], opened from the one-user gift sheet his seat brings up. */
    private fun cardOfSeat(i: Int): DialogFragment {
        // The avatar opens MicGiftBottomDialog first; its tv_chat entry is what leads on to
        // UserBottomDialog.
        tap(seat(i).findViewById(R.id.iv_avatar))
        tap(dialog("MicGiftBottomDialog").find(R.id.tv_chat))
        return dialog("UserBottomDialog")
    }

    /**
     * The card's manage functions fill only after a server reply, which is why each test waits
     * before using its rows.
     */
    private fun DialogFragment.functions() = find<RecyclerView>(R.id.recyclerView)

    /**
     * Reads seat i's charm from the server's room data as a string, such as "10" or "0".
     */
    private fun charm(roomId: String, i: Int) =
        server.room(roomId).getAsJsonArray("micInfo")[i].asJsonObject["worthLevel"].asString

    /**
     * 100002 joins room 200001 and steps onto seat 3 before anyone opens the room, so the owner
     * sees him already seated.
     */
    private fun listenerOnSeat3() =
        asUser("100002") { apiService.joinRoom("200001", ""); apiService.micChange(3, "200001", "up") }

    /** The owner's view of 阿糖 (100002), who sits on seat 3. */
    private fun ownerOpensTheCardOnSeat3(): DialogFragment {
        listenerOnSeat3()
        enterRoom("100001", "200001")
        // Seats load asynchronously; the card is opened only once seat 3 holds 100002.
        waitUntil { room.micAdapter.items[3].accountId == "100002" }
        return cardOfSeat(3)
    }

    @Test
    fun theOwnerOpensAListenersCardAndFollowsHim() {
        val card = ownerOpensTheCardOnSeat3()
        assertEquals("阿糖", card.find<TextView>(R.id.tv_user_name).text.toString())
        // He has no pretty number: his account id is shown and copied.
        assertEquals("ID:100002", card.find<TextView>(R.id.tv_user_id).text.toString())
        tap(card.find(R.id.tv_user_id))
        assertEquals("100002", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        assertEquals("关注", card.find<TextView>(R.id.tv_follow).text.toString())
        assertEquals(View.VISIBLE, card.find<View>(R.id.iv_report).visibility)
        assertEquals(View.INVISIBLE, card.find<View>(R.id.tv_down_mic).visibility)
        // The manage functions the server grants.
        waitUntil { (card.functions().adapter?.itemCount ?: 0) > 0 }

        tap(card.find(R.id.tv_follow))
        waitUntil { card.find<TextView>(R.id.tv_follow).text.toString() == "已关注" }
        assertTrue(asUser("100001") { apiService.getOtherUser("100002") }.data.interestFlag)
    }

    @Test
    fun aCardActionTheServerRefusesSaysSo() {
        val card = ownerOpensTheCardOnSeat3()
        waitUntil { card.requireView().withText("移出麦序") != null }
        // He has stepped down and left the queue by the time the owner acts.
        asUser("100002") { apiService.micChange(3, "200001", "down") }
        // The server now rejects removing him, and the card must show that instead of staying
        // silent.
        tapRow(card.functions(), "移出麦序")
        waitUntil { toast() == "操作失败" }
    }

    @Test
    fun aListenerGivesDiamondsFromTheHostsCard() {
        enterRoom("100002", "200001")
        val card = cardOfSeat(0)
        waitUntil { card.requireView().withText("转赠钻石") != null }
        tapRow(card.functions(), "转赠钻石")
        val popup = shownDialog()!!
        assertTrue(popup.window!!.decorView.withText("剩余钻石:100") != null)

        // An empty amount is ignored and the popup waits.
        tap(popup.view(R.id.btn_ok))
        assertTrue(popup.isShowing)
        // The balance is unchanged, showing nothing was sent for the empty amount.
        assertEquals(100L, server.diamonds("100002"))

        popup.view<EditText>(R.id.et_content).setText("30")
        tap(popup.view(R.id.btn_ok))
        waitUntil { toast() == "转赠成功" }
        // 100 minus 30 leaves 70 for the giver, and the host's 5000 plus 30 gives 5030.
        assertEquals(70L, server.diamonds("100002"))
        assertEquals(5030L, server.diamonds("100001"))
    }

    @Test
    fun theOwnerClearsOneSeatsCharmThenAllSeats() {
        listenerOnSeat3()
        // 100004 sends present p2 to both 100001 and 100002, so seats 0 and 3 carry charm before
        // the owner enters.
        asUser("100004") { apiService.joinRoom("200001", ""); apiService.sendPresent("100001,100002", "p2", "200001", 1) }
        enterRoom("100001", "200001")

        tap(room.findViewById(R.id.iv_room_set))
        tapRow(dialog("SetBottomDialog").find(R.id.rv_room_set), "清空魅力值")
        val clear = dialog("ClearCharmBottomDialog")
        tap(clear.find(R.id.clearcharm_bt))
        // With no seat picked and the all-seats box unchecked, the button only asks for a seat.
        assertEquals("请选择麦位", toast())

        tap(seat(3, clear.find(R.id.clearcharm_rv)).findViewById(R.id.iv_avatar))
        tap(clear.find(R.id.clearcharm_bt))
        waitUntil { charm("200001", 3) == "0" }
        // Clearing seat 3 alone leaves the host's seat at 10.
        assertEquals("10", charm("200001", 0))

        // Checking the box clears every seat, so seat 0 drops to 0 as well.
        clear.find<CheckBox>(R.id.clearcharm_ck).isChecked = true
        tap(clear.find(R.id.clearcharm_bt))
        waitUntil { toast() == "操作成功" }
        assertEquals("0", charm("200001", 0))
        clear.dismiss()
        // Drains the main looper so the dismissal completes before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
