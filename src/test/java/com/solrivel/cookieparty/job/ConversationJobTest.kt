/*
 * Tests the message tab and its linked screens with Robolectric, feeding them messages sent
 * through ImCloud.send rather than typed in the app. openMain(accountId) signs in, waits for the
 * IM login and deletes every conversation left from earlier tests. Each test then sends text or
 * system messages and drives the UI through lookups by shown text. RecyclerViews are given a fixed
 * size and laid out before their rows are read. The IM session is logged out after each test so
 * the next one starts signed out.
 */
package com.solrivel.cookieparty.job

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.chat.section.message.SystemMsgsActivity
import com.solrivel.cookieparty.chat.section.search.SearchConversationActivity
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.appViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Conversation list, newcomer square, conversation search, system messages. */
@RunWith(RobolectricTestRunner::class)
class ConversationJobTest : JobTest() {

    /**
     * Logs IM out after each test and drains the main looper so the logout's callbacks run before
     * the next test's setup.
     */
    @After
    fun signOutIm() {
        ImHelper.getInstance().logout(true, null)
        shadowOf(Looper.getMainLooper()).idle()
    }


    /** Another user's text to [to] through the IM service. */
    private fun say(from: String, to: String, text: String) {
        // setFrom replaces the sender, so the message arrives as if another user sent it.
        ImCloud.send(EMMessage.createTextSendMessage(text, to).apply { setFrom(from) })
        // The 2 ms pause keeps consecutive messages' timestamps apart, so the list's order by
        // latest message is stable.
        Thread.sleep(2)
    }

    /** A system notice (custom message from the system account) to [to]. */
    private fun notice(to: String, body: String) = ImCloud.send(EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
        // The custom body, event "system" with the JSON under params "body", is sent from
        // SYSTEM_ID so the list treats it as a system notice.
        setBody(EMCustomMessageBody("system").apply { params = mapOf("body" to body) })
        setTo(to)
        setFrom(EaseCommonUtils.SYSTEM_ID)
    })

    /** Opens the home shell signed in as [accountId] (which logs into IM) with no conversations left from before. */
    private fun openMain(accountId: String): MainActivity {
        signIn(accountId)
        val main = openMain()
        waitUntil { EMClient.getInstance().isLoggedIn }
        val chats = EMClient.getInstance().chatManager()
        // Deletes each leftover conversation with its messages (the true argument), so counts and
        // badges start at zero.
        chats.allConversations.keys.forEach { chats.deleteConversation(it, true) }
        return main
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text exactly;
     * hidden views, such as those on another tab, are skipped.
     */
    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    /**
     * Finds the text, then climbs the parents until one has a click listener, since labels often
     * sit inside a clickable container. It throws if the text isn't shown or no ancestor is
     * clickable, and it idles the looper so the click's effects land before returning.
     */
    private fun Activity.tap(text: String) {
        var v: View? = window.decorView.withText(text)!!
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives the list a size and a 1000x4000 layout so view holders get bound; a position outside
     * the laid-out area still has no holder, and the !! throws.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The badge of the bottom bar's 消息 tab. */
    private fun MainActivity.badge(): TextView =
        ((findViewById<MagicIndicator>(R.id.mainBottom).navigator as CommonNavigator).getPagerTitleView(2) as View).findViewById(R.id.tab_badge)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the conversation list only while it is shown, so the test fails here if the tab switch
     * didn't happen.
     */
    private fun Activity.conversations(): RecyclerView =
        window.decorView.findViewById<RecyclerView>(R.id.list_conversation).takeIf { it.isShown }!!

    @Test
    fun theMessageTabListsConversationsWithSenderUnreadCountAndBadgeAndOpensTheChat() {
        val main = openMain("100001")
        say("100002", "100001", "在吗")
        say("100003", "100001", "hello")
        // Three messages from two senders; 100003 sends last, so its conversation is expected
        // first with two unread.
        say("100003", "100001", "[ee_2]")
        main.tap("消息")

        val list = main.conversations()
        tick { list.adapter!!.itemCount == 2 }
        tick { list.row(0).text(R.id.name) == "布丁" }
        list.row(0).let {
            assertEquals("[ee_2]", it.text(R.id.message))
            assertEquals("2", it.text(R.id.unread_msg_number))
        }
        assertEquals("阿糖", list.row(1).text(R.id.name))
        assertEquals("在吗", list.row(1).text(R.id.message))
        // The badge adds the unread counts across conversations: 1 from 100002 plus 2 from 100003
        // makes 3.
        assertEquals("3", main.badge().text.toString())

        list.row(1).performClick()
        tick { nextStarted()?.getStringExtra("conversationId") == "100002" }
    }

    @Test
    fun theNewcomerSquareListsNewUsersForAnAnchorOnlyAndOpensTheirPage() {
        val main = openMain("100001")
        main.tap("消息")
        main.tap("萌新广场")
        val square = main.findViewById<RecyclerView>(R.id.rec_sproutnew)
        tick { square.adapter!!.itemCount > 0 }
        // 100004 is expected at the top of the square, and tapping opens their home page with
        // account_id set.
        assertEquals("奶昔", square.row(0).text(R.id.tv_nick_name))
        square.row(0).performClick()
        val page = nextStarted()!!
        assertEquals(HomePageActivity::class.java.name, page.component!!.className)
        assertEquals("100004", page.extras!!.getString("account_id"))
    }

    @Test
    fun anOrdinaryUserHasNoNewcomerSquare() {
        val main = openMain("100002")
        main.tap("消息")
        // For 100002 no shown view reads 萌新广场, so the square is absent.
        assertNull(main.window.decorView.withText("萌新广场"))
    }

    @Test
    fun searchFindsConversationsByTextAndOpensOne() {
        val main = openMain("100001")
        say("100002", "100001", "a")
        say("100003", "100001", "b")
        val search = Robolectric.buildActivity(SearchConversationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val query = search.findViewById<EditText>(R.id.query)
        val results = search.findViewById<RecyclerView>(R.id.rv_list)
        // "1000" matches both conversations and "0003" only 100003's, so the search matches part
        // of a conversation id.
        query.setText("1000")
        tick { results.adapter!!.itemCount == 2 }
        query.setText("0003")
        tick { results.adapter!!.itemCount == 1 }
        assertEquals("布丁", results.row(0).text(R.id.name))
        results.row(0).performClick()
        tick { nextStarted()?.component?.className == ChatActivity::class.java.name }
    }

    @Test
    fun systemNoticesShowAsOneEntryAndTheirDetailFollowsTheRoute() {
        val main = openMain("100002")
        // The notice JSON gives the title for the list preview, the content for the detail, and
        // androidRouteUrl, an activity name with a query of extras.
        notice("100002", """{"title":"新朋友","content":"奶昔关注了你","androidRouteUrl":"HomePageActivity?account_id=100004"}""")
        main.tap("消息")
        val list = main.conversations()
        tick { list.adapter!!.itemCount == 1 }
        assertEquals("系统消息", list.row(0).text(R.id.name))
        assertEquals("新朋友", list.row(0).text(R.id.message))
        list.row(0).performClick()
        assertEquals(SystemMsgsActivity::class.java.name, nextStarted()!!.component!!.className)

        val notices = Robolectric.buildActivity(SystemMsgsActivity::class.java).setup().get()
        val rows = notices.findViewById<RecyclerView>(R.id.rv_list)
        tick { rows.adapter!!.itemCount == 1 }
        assertEquals("新朋友", rows.row(0).text(R.id.title))
        assertEquals("奶昔关注了你", rows.row(0).text(R.id.content))
        rows.row(0).findViewById<View>(R.id.detail).performClick()
        val next = nextStarted()!!
        assertEquals(HomePageActivity::class.java.name, next.component!!.className)
        assertEquals("100004", next.extras!!.getString("account_id"))
        // Opening the notices marks them read, so the tab's badge goes away.
        tick { main.badge().visibility != View.VISIBLE }
    }

    @Test
    fun aNoticeWhoseRouteIsARoomEntersIt() {
        openMain("100002")
        notice("100002", """{"title":"邀请","content":"来交友厅坐坐","androidRouteUrl":"VoiceRoomActivity?roomId=200001"}""")
        val notices = Robolectric.buildActivity(SystemMsgsActivity::class.java).setup().get()
        val rows = notices.findViewById<RecyclerView>(R.id.rv_list)
        tick { rows.adapter!!.itemCount == 1 }
        // The detail route is started from the application, not from this screen.
        rows.row(0).findViewById<View>(R.id.detail).performClick()
        waitUntil { nextStarted()?.component?.className == VoiceRoomActivity::class.java.name }
        // Following the route also sets the app's current room, so the test exits it and waits,
        // and later tests don't start inside a room.
        assertEquals("200001", appViewModel.currentRoom.value!!.roomInfo.roomId)
        appViewModel.exitRoom()
        waitUntil { appViewModel.currentRoom.value == null }
    }
}
