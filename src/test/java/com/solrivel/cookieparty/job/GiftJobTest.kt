/*
 * Tests sending gifts in a room with Robolectric, entered as 100002, who starts with 100 diamonds
 * on the test server. A gift takes three picks on the gift sheet (a gift, a recipient seat and a
 * count) and then the give button. Each test checks the server balance and the sheet's balance
 * label, and a successful gift is also checked in the room. The sheet is found by its tag:
 * GiftBottomDialog when opened from the gift button, MicGiftBottomDialog when opened from a seat.
 */
package com.solrivel.cookieparty.job

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrivel.cookieparty.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sending gifts in a room. */
@RunWith(RobolectricTestRunner::class)
class GiftJobTest : RoomJobTest() {

    /**
     * Opens the sheet from the room's gift button and returns it by its fragment tag.
     */
    private fun giftSheet(): DialogFragment {
        tap(room.findViewById(R.id.iv_room_gift))
        return dialog("GiftBottomDialog")
    }

    private fun DialogFragment.pickGift(name: String) {
        val gifts = find<RecyclerView>(R.id.recyclerView)
        // Waits for the gift list to load, since tapping earlier would find no row.
        waitUntil { (gifts.adapter?.itemCount ?: 0) > 0 }
        tapRow(gifts, name)
    }

    private fun DialogFragment.text(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun aListenerSendsTenRosesToTheHost() {
        enterRoom("100002", "200001")
        val sheet = giftSheet()
        assertEquals("100", sheet.text(R.id.tv_balance))
        sheet.pickGift("玫瑰")
        tap(seat(0, sheet.find(R.id.rv_gift_mic)))
        tap(sheet.find(R.id.ll_give_count))
        tapInPopup("10 十全十美")
        assertEquals("10", sheet.text(R.id.tv_give_count))
        tap(sheet.find(R.id.tv_give))

        // Ten roses cost 10 diamonds, taking the balance from 100 to 90.
        waitUntil { sheet.text(R.id.tv_balance) == "90" }
        assertEquals(90L, server.diamonds("100002"))
        // The room hears of it: the gift row floats in and the host's seat shows the new charm.
        waitUntil { room.findViewById<ViewGroup>(R.id.rl_gift_floating).withText("玫瑰") != null }
        // The host's seat shows charm 10 from the ten roses.
        waitUntil { room.micAdapter.items[0].worthLevel == "10" }
        // One more rose while the row is up adds one to its count.
        tap(sheet.find(R.id.ll_give_count))
        tapInPopup("1 一心一意")
        tap(sheet.find(R.id.tv_give))
        // x11 is the earlier 10 plus this 1, counted while the floating row is still up.
        waitUntil { room.findViewById<ViewGroup>(R.id.rl_gift_floating).withText("x11") != null }
    }

    @Test
    fun tappingAnotherUsersSeatSendsHimAGift() {
        enterRoom("100002", "200001")
        tap(seat(0).findViewById(R.id.iv_avatar))
        val sheet = dialog("MicGiftBottomDialog")
        assertEquals("小饼干", sheet.text(R.id.tv_mic_name))
        sheet.pickGift("棒棒糖")
        tap(sheet.find(R.id.tv_give))
        waitUntil { server.diamonds("100002") == 90L }
        waitUntil { sheet.text(R.id.tv_balance) == "90" }
    }

    @Test
    fun aGiftNeedsAPresentARecipientAndTheDiamondsACustomCountIsCapped() {
        enterRoom("100002", "200001")
        val sheet = giftSheet()
        fun host() = seat(0, sheet.find(R.id.rv_gift_mic))
        // The host is tapped before a gift is picked and again after; the second tap deselects, so
        // the give fails for want of a recipient.
        tap(host())
        tap(sheet.find(R.id.tv_give))
        assertEquals("请选择礼物", toast())
        sheet.pickGift("玫瑰")
        tap(host())
        tap(sheet.find(R.id.tv_give))
        assertEquals("请选择送给谁!", toast())

        tap(host())
        tap(sheet.find(R.id.ll_give_count))
        tapInPopup("自定义数量")
        val popup = shownDialog()!!
        popup.view<EditText>(R.id.et_content).setText("123456")
        tap(popup.view(R.id.btn_ok))
        // 123456 is capped to 9999, far beyond the 100-diamond balance, so nothing is charged and
        // the label stays at 100.
        assertEquals("9999", sheet.text(R.id.tv_give_count))
        tap(sheet.find(R.id.tv_give))
        waitUntil { toast() == "钻石余额不足，请先充值" }
        assertEquals(100L, server.diamonds("100002"))
        assertEquals("100", sheet.text(R.id.tv_balance))
    }
}
