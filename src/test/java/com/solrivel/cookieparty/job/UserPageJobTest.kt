/*
 * Walks through another user's home page and the screens around it as a signed-in user sees them:
 * profile, id copying, joining their room, following and unfollowing with confirmation, blocking
 * and unblocking against the IM black list, reporting, follows and fans, footprints and visitors,
 * and the gift wall. Server state is prepared through apiService, as another user with asUser or
 * as the signed-in user with runBlocking, before screens are launched. Screens fill
 * asynchronously, so helpers repeat idle(50) steps until views or list sizes show the expected
 * state, and find the list on the current ViewPager2 page by walking its view tree. Blocking
 * checks read the IM server's black list through EMClient after an explicit IM sign-in.
 */
package com.solrivel.cookieparty.job

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.FollowFansActivity
import com.solrivel.cookieparty.ui.activity.GiftWallActivity
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.VisitedActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's page, follow, report/block, follows and fans, visitors, gift wall. */
@RunWith(RobolectricTestRunner::class)
class UserPageJobTest : JobTest() {

    /**
     * Launches cls with intent and returns the activity; the default intent carries no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = launch(cls, intent).get()

    /** [accountId]'s page as the signed-in user sees it, once loaded. */
    private fun page(accountId: String): HomePageActivity {
        val page = open(HomePageActivity::class.java, Intent(app, HomePageActivity::class.java).putExtra("account_id", accountId))
        // The page counts as loaded once the nickname has any text; idle(50) lets queued
        // main-thread work run between checks.
        waitUntil { idle(50); page.findViewById<TextView>(R.id.tv_nick_name).text.isNotEmpty() }
        return page
    }

    /**
     * Returns the list on the pager's current page once its adapter holds exactly count rows.
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the shown page is the
     * holder at currentItem; while it is not laid out yet the wait goes on.
     */
    private fun rows(activity: Activity, id: Int, count: Int): RecyclerView {
        lateinit var list: RecyclerView
        waitUntil {
            idle(50)
            val pager = activity.findViewById<ViewPager2>(id)
            val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            list = shown?.let { findList(it) } ?: return@waitUntil false
            list.adapter?.itemCount == count
        }
        return list
    }

    /**
     * Depth-first search for the first RecyclerView at or under v; null when there is none.
     */
    private fun findList(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Rows exist only once laid out, so this waits for the holder at position before returning its
     * view.
     */
    private fun RecyclerView.item(position: Int): View {
        waitUntil { idle(50); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun anotherUsersPageShowsTheProfileAndJoinsTheirRoom() {
        signIn("100002")
        val page = page("100001")
        assertEquals("爱唱歌的小饼干", page.findViewById<TextView>(R.id.tv_signature).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.user_bottom_view).visibility)
        // Opening the page records one visit on 100001.
        assertEquals(1, server.user("100001")["footCount"].asInt)
        waitUntil { idle(50); page.findViewById<RecyclerView>(R.id.rv_gift_wall).adapter?.itemCount == 1 }

        page.findViewById<View>(R.id.tv_id).performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 100001 has a pretty number, and that number, not the account id, is what gets copied.
        assertEquals("666666", clip.text.toString())

        page.findViewById<View>(R.id.tv_find_ta).performClick()
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VoiceRoomActivity::class.java.name, nextStarted()!!.component?.className)
        // Joining goes through the shared appViewModel, which now holds room 200001 as the current
        // room.
        assertEquals("200001", appViewModel.currentRoom.value?.roomInfo?.roomId)
    }

    @Test
    fun ownPageOffersEditAndAPersonalRoomNeedsAnInvitation() {
        // 100004 creates a personal room and enters it, so his page has a room to find.
        val roomId = asUser("100004") { apiService.creatPersonRoom("/app/r.png", "奶昔的房间", "person") }.data.roomInfo!!.roomId
        asUser("100004") { apiService.joinRoom(roomId, "") }
        signIn("100002")
        val other = page("100004")
        assertEquals("ID:100004", other.findViewById<TextView>(R.id.tv_id).text.toString()) // no pretty number: the account id
        other.findViewById<View>(R.id.tv_find_ta).performClick()
        // A personal room can't be joined from the page: only a toast shows and no activity
        // starts.
        assertEquals("请通过私信邀请进入房间", toast())
        assertNull(nextStarted())

        val own = page("100002")
        assertEquals(View.GONE, own.findViewById<View>(R.id.user_bottom_view).visibility)
        own.findViewById<View>(R.id.toolbar_menu).performClick()
        // On one's own page the menu opens no dialog.
        assertNull(shownDialog())
        own.findViewById<View>(R.id.tv_edit).performClick()
        assertEquals(EditInfoActivity::class.java.name, nextStarted()!!.component?.className)
        // Opening the editor also finishes the own page.
        assertTrue(own.isFinishing)
    }

    @Test
    fun followingFromThePageAndUnfollowingAfterConfirming() {
        signIn("100002")
        val page = page("100001")
        page.findViewById<View>(R.id.btn_follow).performClick()
        // The page reloads after the toggle: 小饼干 now has one fan.
        waitUntil { idle(50); page.findViewById<TextView>(R.id.tv_fans_count).text.toString() == "1" }
        // interestCount is the follower's count of users he follows, read from the server rather
        // than the screen.
        assertEquals(1, server.user("100002")["interestCount"].asInt)

        page.findViewById<View>(R.id.btn_follow).performClick()
        val confirm = shownDialog()!!
        assertEquals("取消关注小饼干?", confirm.view<TextView>(R.id.tv_content).text.toString())
        // Nothing changes on the server until the confirmation is accepted.
        assertEquals(1, server.user("100002")["interestCount"].asInt)
        confirm.view<View>(R.id.btn_ok).performClick()
        waitUntil { idle(50); server.user("100002")["interestCount"].asInt == 0 }

        page.findViewById<View>(R.id.btn_chat).performClick()
        // The chat screen starts after asynchronous work, so the test waits for a started
        // activity.
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ChatActivity::class.java.name, nextStarted()!!.component?.className)
    }

    @Test
    fun reportingClosesThePageAndBlockingTogglesTheImBlackList() {
        signIn("100002")
        // Blocking writes to the IM black list, so the IM client must be signed in as the same
        // user.
        imSignIn("100002")
        val page = page("100003")
        page.findViewById<View>(R.id.toolbar_menu).performClick()
        idle(50)
        clickText("屏蔽")
        shownDialog()!!.view<View>(R.id.btn_ok).performClick()
        assertEquals("屏蔽成功", toast())
        // The IM black list changes at once, while the server's shield list follows in the
        // background.
        assertEquals(listOf("100003"), imBlackList())
        waitUntil { idle(50); server.shielded("100002") == listOf("100003") }

        page.findViewById<View>(R.id.toolbar_menu).performClick()
        idle(50)
        clickText("取消屏蔽")
        shownDialog()!!.view<View>(R.id.btn_ok).performClick()
        assertEquals("已取消屏蔽", toast())
        assertEquals(emptyList<String>(), imBlackList())
        waitUntil { idle(50); server.shielded("100002").isEmpty() }

        page.findViewById<View>(R.id.toolbar_menu).performClick()
        idle(50)
        clickText("举报")
        idle(50)
        clickText("诈骗")
        // The page closes before the report's background call shows its toast.
        waitUntil { idle(50); page.isFinishing && toast() == "举报成功,我们将在24H内审查完成!" }
        // The reason picked is what the server stores as the report's content.
        assertEquals("诈骗", server.reports()[0].asJsonObject["content"].asString)
    }

    @Test
    fun followsAndFansListsOpenUsersAndFollowBack() {
        // 100003 follows 100002, giving him one fan, and 100002 follows 100004, giving him one
        // follow.
        asUser("100003") { apiService.followUser("100002") }
        signIn("100002")
        runBlocking { apiService.followUser("100004") }
        // index 1 opens the screen on the fans page.
        val lists = open(FollowFansActivity::class.java, Intent(app, FollowFansActivity::class.java).putExtra("index", 1))
        val fans = rows(lists, R.id.vp_follow_fans, 1)
        val row = fans.item(0)
        assertEquals("布丁", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.findViewById<View>(R.id.tv_attention_callback).performClick()
        // Following back raises 100002's follow count from 1 to 2, and the row then shows mutual
        // following.
        waitUntil { idle(50); server.user("100002")["interestCount"].asInt == 2 }
        waitUntil { idle(50); fans.item(0).findViewById<TextView>(R.id.tv_state).text.toString() == "相互关注" }

        fans.item(0).performClick()
        val home = nextStarted()!!
        assertEquals(HomePageActivity::class.java.name, home.component?.className)
        assertEquals("100003", home.getStringExtra("account_id"))

        lists.findViewById<ViewPager2>(R.id.vp_follow_fans).currentItem = 0
        val follows = rows(lists, R.id.vp_follow_fans, 2)
        // Tapping row 1's state and confirming removes one follow: the count goes from 2 to 1 and
        // the list shrinks to one row.
        follows.item(1).findViewById<View>(R.id.tv_state).performClick()
        shownDialog()!!.view<View>(R.id.btn_ok).performClick()
        waitUntil { idle(50); server.user("100002")["interestCount"].asInt == 1 }
        assertEquals(1, follows.adapter!!.itemCount)
    }

    @Test
    fun visitorsAndFootprintsListWhoSawWhom() {
        // 100003 viewing 100002 makes a visitor and 100002 viewing 100001 a footprint; these are
        // the first rows of the two lists.
        asUser("100003") { apiService.getOtherUser("100002") }
        signIn("100002")
        runBlocking { apiService.getOtherUser("100001") }
        // index 0 opens the screen on footprints.
        val visited = open(VisitedActivity::class.java, Intent(app, VisitedActivity::class.java).putExtra("index", 0))
        val foots = rows(visited, R.id.vp_visited, 2)
        assertEquals("小饼干", foots.item(0).findViewById<TextView>(R.id.tv_title).text.toString())
        foots.item(0).performClick()
        assertEquals("100001", nextStarted()!!.getStringExtra("account_id"))

        visited.findViewById<ViewPager2>(R.id.vp_visited).currentItem = 1
        val visitors = rows(visited, R.id.vp_visited, 2)
        assertEquals("布丁", visitors.item(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun giftWallListsGiftsReceivedAndSent() {
        signIn("100001")
        val page = page("100001")
        page.findViewById<View>(R.id.tv_gift_wall_light).performClick()
        val next = nextStarted()!!
        assertEquals(GiftWallActivity::class.java.name, next.component?.className)
        // The started intent is only recorded, so the wall is launched by hand from it.
        val wall = open(GiftWallActivity::class.java, next)
        val received = rows(wall, R.id.vp_gift_wall, 1)
        assertEquals("蛋糕", received.item(0).findViewById<TextView>(R.id.tv_gift_name).text.toString())
        wall.findViewById<ViewPager2>(R.id.vp_gift_wall).currentItem = 1
        // The sent tab must hold zero rows; rows still waits for its list to appear.
        rows(wall, R.id.vp_gift_wall, 0)
    }

    /** The IM sign-in Main makes at start. */
    private fun imSignIn(accountId: String) {
        // Logs out first so the token login starts fresh; both callbacks ignore the result, and
        // idle(50) gives the login time to finish.
        EMClient.getInstance().logout(false, null)
        EMClient.getInstance().loginWithToken(accountId, UserUtil.getEmToken(), object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        idle(50)
    }

    /**
     * Reads the black list from the IM server; list!! throws if the success callback has not run
     * within idle(50).
     */
    private fun imBlackList(): List<String> {
        var list: List<String>? = null
        EMClient.getInstance().contactManager().asyncGetBlackListFromServer(object : EMValueCallBack<List<String>> {
            override fun onSuccess(value: List<String>?) { list = value }
            override fun onError(error: Int, errorMsg: String?) {}
        })
        idle(50)
        return list!!
    }

    /**
     * Finds the view with exactly this text in the shown dialog, then climbs parents to the first
     * one with a click listener, since the label itself may not be clickable, and clicks it.
     */
    private fun clickText(text: String) {
        val found = ArrayList<View>()
        shownDialog()!!.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v = found.first { (it as TextView).text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle(50)
    }
}
