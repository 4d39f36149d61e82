/*
 * Tests the home tab of MainActivity against the test server with Robolectric: the lists it loads,
 * banner and quick-join routing, no token, an unreachable backend, and the paid headline. The
 * headline tests seed a headline through postAs to worldChannel/sendMessage, which raises the next
 * price by a step of 20. They then drive the input dialog and the confirm dialog, found by tag
 * through nested fragment managers. Room entry is checked through appViewModel.currentRoom and
 * spending through the server's diamond balance.
 */
package com.solrivel.cookieparty.job

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.network.apiBaseUrl
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home lists, quick join, the home headline. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest : MainScreenTest() {

    /**
     * Waits for the first hot party title, the sign that the home data has been shown.
     */
    private fun home(): MainActivity {
        val main = main()
        tick { main.text(R.id.tv_hot_party_first).isNotEmpty() }
        return main
    }

    /**
     * Gives an empty string while the view is missing, so tick conditions don't throw before
     * layout.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * Posts a headline as accountId straight to the server; an empty roomId gives a headline tied
     * to no room, which opens the sender's page.
     */
    private fun buyHeadlineAs(accountId: String, roomId: String, content: String, price: Int = 100) = postAs(
        accountId, "worldChannel/sendMessage", "content" to content, "messageType" to "1",
        "needDiamond" to "$price", "roomId" to roomId, "userAddDiamond" to "0"
    )

    /**
     * Searches the top-level fragments, their children and grandchildren for the tag, since the
     * dialogs are shown from nested fragments; null if none matches.
     */
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
        .firstOrNull { it.tag == tag } as DialogFragment?

    @Test
    fun homeShowsHotPartiesDjsCurationBannersAndQuickRooms() {
        val main = home()
        // Party rooms, hottest first.
        assertEquals("饼干派对交友厅", main.text(R.id.tv_hot_party_first))
        assertEquals("深夜情感电台", main.text(R.id.tv_hot_party_second))
        assertEquals("开黑上分房", main.text(R.id.tv_hot_party_third))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_hot_dj).visibility)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_hot_dj).adapter!!.itemCount)
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rv_curation).adapter!!.itemCount)
        tick { main.findViewById<View>(R.id.quick_room_rv).visibility == View.VISIBLE }
        assertEquals(3, main.findViewById<RecyclerView>(R.id.quick_room_rv).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.home_baner).visibility)
        // No headline is seeded in this test, so the headline block stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.home_headline_cl).visibility)
    }

    /**
     * Walks up the parents to the nearest SmartRefreshLayout, or null at the root.
     */
    private fun View.parentRefresh(): SmartRefreshLayout? {
        var v: View = this
        while (v !is SmartRefreshLayout) v = v.parent as? View ?: return null
        return v
    }

    @Test
    fun bannersRouteToTheWebOrIntoTheirRoom() {
        val main = home()
        tick { main.findViewById<View>(R.id.home_baner).visibility == View.VISIBLE }
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.home_baner)
        // Page 1 holds a web banner and page 2 a room banner; with smooth scrolling off, the page
        // becomes current at once.
        banner.setCurrentItem(1, false)
        tick { banner.findImage() != null }
        banner.findImage()!!.performClick()
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The web URL is the server base plus the banner's path.
        assertEquals(server.baseUrl() + "h5/newcomer", web.getStringExtra("web_url"))

        banner.setCurrentItem(2, false)
        tick { banner.findImage() != null }
        banner.findImage()!!.performClick()
        started(VoiceRoomActivity::class.java)
        assertEquals("200001", appViewModel.currentRoom.value!!.roomInfo.roomId)
    }

    /** The image of the banner page now shown. */
    private fun com.youth.banner.Banner<*, *>.findImage(): View? {
        // ViewPager2's first child is its internal RecyclerView, and the holder at currentItem is
        // the page now shown.
        val rv = viewPager2.getChildAt(0) as RecyclerView
        return rv.findViewHolderForAdapterPosition(currentItem)?.itemView?.findViewById<View>(R.id.banner_img)
            ?.takeIf { it.visibility == View.VISIBLE }
    }

    @Test
    fun withoutATokenNothingIsRequested() {
        CommonCacheUtil.setAgreeAgreement(true)
        open(MainActivity::class.java)
        // Without a token, /app/gradate is hit once and /home/info never.
        tick { server.hits("/app/gradate") == 1 }
        assertEquals(0, server.hits("/home/info"))
    }

    @Test
    fun aFailedLoadShowsTheErrorState() {
        signIn("100001")
        // Port 9 on localhost refuses connections, so every home request fails.
        apiBaseUrl = "http://127.0.0.1:9/" // the backend can't be reached
        val main = open(MainActivity::class.java)
        tick { main.findViewById<View>(R.id.home_main)?.parentRefresh()?.hasText("加载失败，点击重试") == true }
        // The home content is hidden, and the refresh layout shows the retry text in its place.
        assertEquals(View.GONE, main.findViewById<View>(R.id.home_main).visibility)
    }

    /**
     * True if this view or any descendant is a shown TextView with exactly this text.
     */
    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text && isShown ||
        this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    @Test
    fun quickJoinEntersTheBusiestOpenRoomOfTheType() {
        val main = home()
        tick { main.findViewById<View>(R.id.quick_room_rv).visibility == View.VISIBLE }
        // 交友: rooms 200001 (one inside) and 200004 (empty).
        main.findViewById<RecyclerView>(R.id.quick_room_rv).click(0)
        started(VoiceRoomActivity::class.java)
        assertEquals("200001", appViewModel.currentRoom.value!!.roomInfo.roomId)
        assertTrue(server.room("200001")!!.toString().contains("100002").not())
    }

    @Test
    fun quickJoinWithNoOpenRoomShowsTheServersMessage() {
        val main = home()
        tick { main.findViewById<View>(R.id.quick_room_rv).visibility == View.VISIBLE }
        // 情感: the only room of the type is locked with a password.
        main.findViewById<RecyclerView>(R.id.quick_room_rv).click(1)
        tick { toast() == "暂无可进入的房间" }
        // No room is entered, so currentRoom stays null.
        assertNull(appViewModel.currentRoom.value)
    }

    /** Home with 阿糖's headline on it, and the input dialog its send button opens. */
    private fun headlineInput(): Pair<MainActivity, DialogFragment> {
        // Seeds 阿糖's headline at the base price of 100, so home shows it.
        buyHeadlineAs("100002", "", "第一条")
        val main = home()
        tick { main.findViewById<View>(R.id.home_headline_cl).visibility == View.VISIBLE }
        assertEquals("阿糖", main.text(R.id.tv_headline_name))
        main.findViewById<View>(R.id.tv_headline_send).performClick()
        // Waits for the input dialog the send button opens, found by tag.
        return main to waitFor { main.dialog("HomeHeadLineInputTextDialog") }
    }

    @Test
    fun buyingAHeadlineWithExtraDiamondsShowsItOnHomeAndOpeningItGoesToTheSendersPage() {
        val (main, input) = headlineInput()
        val price = 100 + 20 // the slot is held: the price rises by the step
        tick { input.requireView().findViewById<TextView>(R.id.tv_channel_diamond).text.toString() == "头条目前${price}钻可发送" }
        input.requireView().findViewById<EditText>(R.id.et_input_message).setText("抢头条")
        input.requireView().findViewById<View>(R.id.iv_send_message).performClick()
        val ensure = waitFor { main.dialog("CommonCenterDialog") }
        val add = ensure.requireView().findViewById<RecyclerView>(R.id.diamond_add_rv)
        // Position 1 of the add row adds 50, making the cost 170.
        waitFor { add.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.ll_diamond).performClick() // +50
        tick { ensure.requireView().findViewById<TextView>(R.id.tv_title).text.toString() == "确定花费${price + 50}钻石发送头条消息吗？" }
        ensure.requireView().findViewById<View>(R.id.tv_ensure).performClick()
        tick { main.text(R.id.tv_headline_content) == "抢头条" }
        // 100001 starts with 5000 diamonds: 5000 - 120 - 50 leaves 4830.
        assertEquals(5000L - price - 50, server.diamonds("100001"))

        main.findViewById<View>(R.id.home_headline_cl).performClick()
        val page = started(HomePageActivity::class.java)
        // The headline is now 100001's, so tapping it opens their page.
        assertEquals("100001", page.getStringExtra("account_id"))
    }

    @Test
    fun aHeadlineSentFromARoomOpensThatRoom() {
        buyHeadlineAs("100002", "200003", "来开黑")
        val main = home()
        tick { main.text(R.id.tv_headline_content) == "来开黑" }
        main.findViewById<View>(R.id.home_headline_cl).performClick()
        started(VoiceRoomActivity::class.java)
        assertEquals("200003", appViewModel.currentRoom.value!!.roomInfo.roomId)
    }

    @Test
    fun headlineInputChecksEmptyTextAndAPriceThatRoseMeanwhile() {
        val (main, input) = headlineInput()
        val et = input.requireView().findViewById<EditText>(R.id.et_input_message)
        val send = input.requireView().findViewById<View>(R.id.iv_send_message)
        tick { input.requireView().findViewById<View>(R.id.fl_channel_diamond).visibility == View.VISIBLE }
        send.performClick() // empty text: nothing happens
        assertNull(main.dialog("CommonCenterDialog"))

        buyHeadlineAs("100004", "", "我先抢", 120) // the price goes up to 140
        et.setText("抢头条")
        send.performClick()
        val ensure = waitFor { main.dialog("CommonCenterDialog") }
        ensure.requireView().findViewById<View>(R.id.tv_ensure).performClick()
        // The confirm sent the old price of 120; the server refuses with the new 140, charges
        // nothing, and the input dialog updates its price label.
        tick { toast() == "价格已变化，当前需要140钻" }
        assertEquals("头条目前140钻可发送", input.requireView().findViewById<TextView>(R.id.tv_channel_diamond).text.toString())
        assertEquals(5000L, server.diamonds("100001"))

        // The next confirm asks the new price, and the headline goes through at it.
        send.performClick()
        // A new dialog instance is awaited, distinct from the first and with its view created.
        val again = waitFor { main.dialog("CommonCenterDialog")?.takeIf { it !== ensure && it.view != null } }
        assertEquals("确定花费140钻石发送头条消息吗？", again.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        again.requireView().findViewById<View>(R.id.tv_ensure).performClick()
        tick { main.text(R.id.tv_headline_content) == "抢头条" }
        // Paid at 140 with nothing added, leaving 4860.
        assertEquals(5000L - 140, server.diamonds("100001"))
    }

}
