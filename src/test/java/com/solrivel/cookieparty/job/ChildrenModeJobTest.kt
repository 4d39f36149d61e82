/*
 * Drives the children-mode flow end to end with Robolectric: the notice dialog on the home shell,
 * the mode screen, and the four-box password screen, whose intent extra "type" is 1 when setting a
 * password and 0 when checking one. Activities the app starts are not launched by themselves. Each
 * test pulls their intents from the started queue with started() and builds them with open(). The
 * saved password under the "children_model" cache key is the shared state: typing on a type 1
 * screen sets it, and the same digits on a type 0 screen clear it. The notice's 12-hour limit is
 * read from a timestamp in the "app" MMKV store.
 */
package com.solrivel.cookieparty.job

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelActivity
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelPasswordActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Children (teen) mode with a password. */
@RunWith(RobolectricTestRunner::class)
class ChildrenModeJobTest : JobTest() {


    /**
     * Typed findViewById shortcut; the view type comes from the call site, so a wrong type fails
     * with a cast error where the view is used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** The next activity the app started of class [cls] (others started meanwhile are passed over). */
    private fun started(cls: Class<*>): Intent? =
        generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls.name }

    /**
     * Builds and fully sets up whichever activity class the intent's component names, turning a
     * started intent into a live screen. A null intent or one without a component throws, so the
     * test fails at the step whose screen never started.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent?): T =
        Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()

    /**
     * Fills the four single-digit boxes in order, one character of digits each; digits needs at
     * least four characters or the indexing throws. The tests check results right after typing,
     * with no submit tap, so the screen acts once the boxes are filled.
     */
    private fun typePassword(screen: Activity, digits: String) {
        listOf(R.id.ev_number_one, R.id.ev_number_two, R.id.ev_number_three, R.id.ev_number_four)
            .forEachIndexed { i, id -> screen.v<EditText>(id).setText(digits[i].toString()) }
    }

    /**
     * Finds the notice by the fragment tag "childrenModel"; null means it was never shown or has
     * been dismissed.
     */
    private fun noticeOf(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("childrenModel") as DialogFragment?

    @Test
    fun aPasswordTurnsTheModeOnAndTheSamePasswordTurnsItOff() {
        signIn("100001")
        val main = openMain()
        // Lets two seconds of the home shell's pending work run so the notice can appear before it
        // is looked up.
        idle(2000)
        noticeOf(main)!!.requireView().findViewById<View>(R.id.tv_start_children).performClick()
        val mode = open<ChildrenModelActivity>(started(ChildrenModelActivity::class.java))
        assertEquals("青少年模式未开启", mode.v<TextView>(R.id.tv_children_title).text.toString())

        mode.v<View>(R.id.tv_start_children).performClick()
        val set = started(ChildrenModelPasswordActivity::class.java)!!
        assertEquals(1, set.getIntExtra("type", -1))
        // Typing 2580 on the set screen saves it as the password; the toast, the cached value and
        // both earlier screens finishing are checked next.
        typePassword(open(set), "2580")
        assertEquals("已开启青少年模式", toast())
        assertEquals("2580", CommonCacheUtil.getStringValue("children_model", ""))
        // Turning the mode on finishes the home shell and the mode screen, and a fresh mode screen
        // is expected to be started in their place.
        assertTrue(main.isFinishing && mode.isFinishing)

        val pinned = open<ChildrenModelActivity>(started(ChildrenModelActivity::class.java))
        assertEquals("青少年模式已开启", pinned.v<TextView>(R.id.tv_children_title).text.toString())
        assertEquals("关闭青少年模式", pinned.v<TextView>(R.id.tv_start_children).text.toString())
        // Back is sent straight to onKeyDown, and the screen must stay open, so the user can't
        // leave it while the mode is on.
        pinned.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(pinned.isFinishing)

        pinned.v<View>(R.id.tv_start_children).performClick()
        val check = started(ChildrenModelPasswordActivity::class.java)!!
        assertEquals(0, check.getIntExtra("type", -1))
        typePassword(open(check), "2580")
        assertEquals("已关闭青少年模式", toast())
        // The same digits on the check screen clear the saved password, and a new home shell is
        // started.
        assertEquals("", CommonCacheUtil.getStringValue("children_model", ""))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun withTheModeOnMainIsLockedAndOnlyThePasswordOrRealNameAuthOpensIt() {
        signIn("100001")
        // Presetting the password stands for a user who turned the mode on earlier; opening the
        // home shell must then start the mode screen and skip the notice.
        CommonCacheUtil.saveStringValue("children_model", "2580")
        val main = openMain()
        assertEquals(ChildrenModelActivity::class.java.name, started(ChildrenModelActivity::class.java)?.component?.className)
        idle(2000)
        assertNull(noticeOf(main))

        val check = open<ChildrenModelPasswordActivity>(Intent(app, ChildrenModelPasswordActivity::class.java).putExtra("type", 0))
        assertEquals("关闭青少年模式，请输入开启时设置的密码", check.v<TextView>(R.id.tv_children_password_detail).text.toString())
        assertEquals(View.VISIBLE, check.v<View>(R.id.tv_children_find_password).visibility)
        // A wrong password shows an error toast, leaves the saved one unchanged and keeps the
        // check screen open for another try.
        typePassword(check, "1234")
        assertEquals("密码错误，请重新输入", toast())
        assertEquals("2580", CommonCacheUtil.getStringValue("children_model", ""))
        assertFalse(check.isFinishing)

        // The find-password link leads to real-name auth with the childrenModel flag set, the
        // other way out of the lock.
        check.v<View>(R.id.tv_children_find_password).performClick()
        val auth = started(RealAuthActivity::class.java)!!
        assertTrue(auth.getBooleanExtra("childrenModel", false))
    }

    @Test
    fun theNoticeComesAtMostOnceIn12Hours() {
        signIn("100001")
        // The last-shown time is set 13 hours back, past the 12-hour window, so the first home
        // shell shows the notice.
        MMKV.mmkvWithID("app").encode("showChildrenModelDialog", System.currentTimeMillis() - 13 * 3600_000L)
        val first = openMain()
        idle(2000)
        noticeOf(first)!!.requireView().findViewById<View>(R.id.tv_know).performClick()
        idle()
        assertNull(noticeOf(first))
        // The first home shell is closed before the second opens, so the second sees only the time
        // the first recorded and must not show the notice.
        opened[0].close()

        val again = openMain()
        idle(2000)
        assertNull(noticeOf(again))
    }
}
