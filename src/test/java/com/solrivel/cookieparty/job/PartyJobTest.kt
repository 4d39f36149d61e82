/*
 * Tests the 派对 tab of the main screen. party() opens tab 1 and waits until its fragment, tagged
 * "1", has a ViewPager2 with an adapter set. page() then polls until one pager page, found under
 * the fragment tag f followed by its position, has finished loading, either with rooms or with the
 * no-more view. The tests read the type titles from the server, room counts and banner visibility,
 * and check which room a tap joins and which web page a banner opens.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Party rooms by category. */
@RunWith(RobolectricTestRunner::class)
class PartyJobTest : MainScreenTest() {

    /** The 派对 tab of the main screen, once its type tabs are in. */
    private fun party(): Fragment {
        val main = main()
        main.tab(1).performClick()
        // The fragment's view can exist before the pager's adapter is set, so both are checked;
        // takeIf keeps the result null until the adapter is there.
        return waitFor { main.supportFragmentManager.findFragmentByTag("1")?.takeIf { it.view?.findViewById<ViewPager2>(R.id.vp_party)?.adapter != null } }
    }

    private fun Fragment.tabs() = requireView().findViewById<MagicIndicator>(R.id.tab_party)

    /** The page of one room type, once its rooms are in. */
    private fun Fragment.page(position: Int): View {
        // v is assigned inside the polling lambda, so the view found on the last pass is the one
        // returned.
        var v: View? = null
        tick {
            v = childFragmentManager.findFragmentByTag("f$position")?.view
            // A page counts as loaded when its list is visible with at least one room, or when its
            // no-more view is visible because the type has no open room.
            v?.findViewById<RecyclerView>(R.id.rv_party)?.visibility == View.VISIBLE && v!!.findViewById<RecyclerView>(R.id.rv_party).adapter!!.itemCount > 0 ||
                v?.findViewById<View>(R.id.party_nomore)?.visibility == View.VISIBLE
        }
        return v!!
    }

    @Test
    fun typeTabsComeFromTheServerAndEachShowsItsRoomsAndBanner() {
        val party = party()
        val tabs = party.tabs()
        assertEquals(listOf("交友", "情感", "游戏"), (0 until 3).map { (tabs.tab(it) as TextView).text.toString() })
        // The pager opens on the second type.
        tick { party.requireView().findViewById<ViewPager2>(R.id.vp_party).currentItem == 1 }
        val emotion = party.page(1)
        assertEquals(1, emotion.findViewById<RecyclerView>(R.id.rv_party).adapter!!.itemCount)
        assertEquals(View.VISIBLE, emotion.findViewById<View>(R.id.banner_party).visibility)

        tabs.tab(0).performClick()
        val friend = party.page(0)
        val rooms = friend.findViewById<RecyclerView>(R.id.rv_party)
        assertEquals(2, rooms.adapter!!.itemCount)
        rooms.click(0)
        started(VoiceRoomActivity::class.java)
        assertEquals("200001", appViewModel.currentRoom.value!!.roomInfo.roomId)
    }

    @Test
    fun aBannerOpensItsPageAndATypeWithNoOpenRoomShowsTheNoMoreView() {
        // The owner of the only game room has closed it.
        postAs("100003", "room/closeRoom", "roomId" to "200003")
        val party = party()
        val emotion = party.page(1)
        val banner = emotion.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner_party)
        // The banner's pages live in the RecyclerView that is the first child of its ViewPager2,
        // so the current page is clicked through that list.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.click(banner.currentItem)
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals(server.baseUrl() + "h5/party_week", web.getStringExtra("web_url"))
        // The banner's page opens with show_toolbar set to false, so the web screen has no
        // toolbar.
        assertFalse(web.getBooleanExtra("show_toolbar", true))

        party.tabs().tab(2).performClick()
        val game = party.page(2)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.party_nomore).visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.rv_party).visibility)
    }
}
