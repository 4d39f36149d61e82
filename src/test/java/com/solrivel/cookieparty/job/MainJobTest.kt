/*
 * Checks the main screen for a signed-in user: the IM login, switching bottom tabs, the unread
 * badge, the heartbeat report and a double back press to leave. The heartbeat's timer runs on a
 * TestScheduler installed as RxJava's computation scheduler before each test and removed after. So
 * time on it moves only when the test triggers or advances it. Incoming messages are injected
 * through ImCloud as if sent by 100002, and tick waits until each effect shows.
 */
package com.solrivel.cookieparty.job

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.fragment.home.HomeFragment
import com.solrivel.cookieparty.ui.fragment.party.PartyFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The main screen's tabs, IM login, unread badge, heartbeat and leaving. */
@RunWith(RobolectricTestRunner::class)
class MainJobTest : MainScreenTest() {
    // The heartbeat's interval runs on RxJava's computation scheduler; this clock is moved by hand.
    private val clock = TestScheduler()

    @Before
    fun handClock() {
        // Must be installed before main() builds the screen, so the interval is scheduled on this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun ownClock() {
        // reset drops every RxJava hook, so later tests get the normal schedulers back.
        RxJavaPlugins.reset()
    }

    /**
     * The badge sits on the third bottom tab, index 2.
     */
    private fun MainActivity.badge() = tab(2).findViewById<TextView>(R.id.tab_badge)

    private fun receive(count: Int) = repeat(count) {
        // Each message goes to 100001 from 100002 with its index in the body, so count messages
        // arrive unread.
        ImCloud.send(EMMessage.createTextSendMessage("你好$it", "100001").apply { setFrom("100002") })
    }

    @Test
    fun tabsSwitchImSignsInUnreadMessagesShowOnTheBadgeAndTheHeartbeatRuns() {
        val main = main()
        tick { EMClient.getInstance().isLoggedIn }
        assertEquals("100001", EMClient.getInstance().currentUser)
        val fm = main.supportFragmentManager
        assertTrue(fm.findFragmentByTag("0") is HomeFragment)

        main.tab(1).performClick()
        tick { fm.findFragmentByTag("1")?.isVisible == true }
        assertTrue(fm.findFragmentByTag("1") is PartyFragment)
        assertTrue(fm.findFragmentByTag("0")!!.isHidden)
        assertEquals("派对", main.tab(1).findViewById<TextView>(R.id.tab_name).text.toString())

        // A fresh device: no conversations kept from earlier sessions.
        EMClient.getInstance().chatManager().allConversations.keys.toList().forEach { EMClient.getInstance().chatManager().deleteConversation(it, true) }
        // Two messages with no earlier conversations give a badge of 2.
        receive(2)
        tick { main.badge().visibility == View.VISIBLE }
        assertEquals("2", main.badge().text.toString())

        // triggerActions runs tasks due at the current time, which sends the first report;
        // advancing 30 seconds fires the second.
        clock.triggerActions()
        tick { server.hits("/active/report") == 1 }
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        tick { server.hits("/active/report") == 2 }
    }

    @Test
    fun theBadgeStopsAt99PlusAndBackLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        val main = main()
        tick { EMClient.getInstance().isLoggedIn }
        // 100 unread messages show as 99+ rather than the number.
        receive(100)
        tick { main.badge().text.toString() == "99+" }

        // The first press is consumed and only shows a toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        // A second press on the unmoved clock counts as within the window and finishes main.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        tick { main.isFinishing }
    }

    @Test
    fun aStaleImTokenShowsTheImLoginFailure() {
        signIn("100001")
        // An IM token that differs from the one the IM service holds makes the login fail with a
        // toast, and the client stays logged out.
        UserUtil.setEmToken("em-0123456789abcdef") // kept from an older session: the IM service now holds another token
        open(MainActivity::class.java)
        tick { toast()?.startsWith("IM登录失败") == true }
        assertFalse(EMClient.getInstance().isLoggedIn)
    }
}
