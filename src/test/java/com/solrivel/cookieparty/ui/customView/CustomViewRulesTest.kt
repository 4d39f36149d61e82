/*
 * Drives the custom views on Robolectric's main looper and checks what they report: digit entry in
 * SmsCodeInputView, the text and end callback of CountdownView, SwitchButton's change listener,
 * and how RewardLayout merges and retires gift rows. Timed behaviour is advanced with idle, so
 * scheduled ticks and removals run without real waiting.
 */
package com.solrivel.cookieparty.ui.customView

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.countdownview.CountdownView
import com.solrivel.cookieparty.ui.customView.reward.RewardLayout
import com.solrivel.cookieparty.ui.customView.reward.bean.BaseGiftBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewRulesTest {
    /**
     * Views are created under the app theme so that any attributes they resolve from it are
     * present.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_cookieparty_android)
    /**
     * Advances the main looper's clock by ms and runs every task that falls due; the default of 0
     * runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun codeEntryCompletesOnlyWhenEveryDigitIsTyped() {
        val sms = SmsCodeInputView(context)
        val completed = mutableListOf<String>()
        val sizes = mutableListOf<Int>()
        sms.setOnInputListener(object : SmsCodeInputView.OnInputListener {
            override fun onComplete(code: String) { completed += code }
            override fun onInput(size: Int) { sizes += size }
        })
        "12a345".forEach { sms.append(it.toString()) }
        assertEquals(listOf<String>(), completed)
        assertEquals(listOf(1, 2, 3, 4, 5), sizes)
        sms.append("6")
        // The sixth digit completes the code once, and the seventh adds no second completion.
        sms.append("7")
        assertEquals(listOf("123456"), completed)
        // Clearing the code reports no completion.
        sms.clearCode()
        assertEquals(listOf("123456"), completed)

        // The room password entry takes four digits.
        val pwd = LayoutInflater.from(context).inflate(R.layout.pop_room_password, null)
            .findViewById<SmsCodeInputView>(R.id.et_pwd_code)!!
        pwd.setOnInputListener(object : SmsCodeInputView.OnInputListener {
            override fun onComplete(code: String) { completed += code }
            override fun onInput(size: Int) {}
        })
        "4321".forEach { pwd.append(it.toString()) }
        assertEquals(listOf("123456", "4321"), completed)
    }

    @Test
    fun countdownShowsTheTimeLeftAndEndsOnce() {
        val cv = CountdownView(context)
        var ends = 0
        var lastRemain = -1L
        // 65 000 ms shows as 01:05, in minutes and seconds, and listeners set after start still
        // receive the ticks and the end.
        cv.start(65_000)
        cv.setOnCountdownEndListener { ends++ }
        cv.setOnCountdownIntervalListener(1000) { _, remain -> lastRemain = remain }
        idle()
        assertEquals("01:05", cv.text.toString())
        idle(2000)
        assertEquals("01:03", cv.text.toString())
        // The interval listener reports the time left, 65 000 − 2 000 = 63 000 ms.
        assertEquals(63_000L, lastRemain)
        idle(63_000)
        assertEquals("00:00", cv.text.toString())
        // Idling past zero does not fire the end listener a second time.
        idle(5000)
        assertEquals(1, ends)

        // Hidden units fold into the next shown one; hour and day rankings show more units.
        cv.start((2 * 3600 + 5 * 60 + 3) * 1000L)
        // With hours hidden, 2 h 5 min 3 s folds into 2 × 60 + 5 = 125 minutes.
        assertEquals("125:03", cv.text.toString())
        cv.getmCountdown().isShowHour = true
        cv.start((26 * 3600 + 5 * 60 + 3) * 1000L)
        assertEquals("26:05:03", cv.text.toString())
        cv.getmCountdown().isShowDay = true
        cv.start((26 * 3600 + 5 * 60 + 3) * 1000L)
        // With days shown as well, 26 h splits into 1 day and 2 hours.
        assertEquals("1:02:05:03", cv.text.toString())

        cv.stop()
        idle(200_000)
        assertEquals(1, ends)
    }

    @Test
    fun switchButtonTogglesOnTap() {
        val sb = SwitchButton(context)
        val seen = mutableListOf<Boolean>()
        sb.setOnCheckedChangeListener { _, checked -> seen += checked }
        sb.performClick()
        sb.performClick()
        sb.isChecked = false
        // Two taps report true and then false, and setting false on an unchecked switch reports
        // nothing.
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun giftRowsComboByUniqueKeyAndLeaveAfterTheirStay() {
        // Every gift has the same sender, the same receiver and a fixed stay of 3000 ms, so only
        // the id and the count differ.
        class Gift(var id: String, val count: Int) : BaseGiftBean() {
            override fun getTheGiftId() = id
            override fun setTheGiftId(gid: String) { id = gid }
            override fun getTheFromAccountId() = "u1"
            override fun setTheFromAccountId(uid: String) {}
            override fun getTheToAccountId() = "u2"
            override fun setTheToAccountId(uid: String) {}
            override fun getTheSendGiftSize() = count
            override fun setTheSendGiftSize(size: Int) {}
            override fun getTheGiftStay() = 3000L
            override fun setTheGiftStay(stay: Long) {}
        }
        val events = mutableListOf<String>()
        val layout = RewardLayout(context)
        layout.setGiftAdapter(object : RewardLayout.GiftAdapter<Gift>() {
            override fun onInit(view: View, bean: Gift) = view.also { bean.theGiftCount = bean.theSendGiftSize }
            // The row keeps a running total: the first send sets it, and each merged send adds its
            // size.
            override fun onUpdate(view: View, o: Gift, t: Gift) = view.also { o.theGiftCount += t.theSendGiftSize }
            override fun onKickEnd(bean: Gift) { events += "kick ${bean.id}" }
            override fun onComboEnd(bean: Gift) { events += "end ${bean.id} x${bean.theGiftCount}" }
            override fun addAnim(view: View) {}
            override fun outAnim() = AnimationSet(true)
            override fun checkUnique(o: Gift, t: Gift) = o.id == t.id
            override fun generateBean(bean: Gift) = bean.clone() as Gift
        })
        layout.put(Gift("a", 1))
        idle(2000)
        layout.put(Gift("a", 5))
        // A second send with the same id during the first row's stay merges into that row instead
        // of adding one.
        assertEquals(1, layout.childCount)
        listOf("b", "c", "d").forEach { layout.put(Gift(it, 1)) }
        // Three more ids would make four rows, so the oldest row, a, is kicked and three rows
        // remain.
        assertEquals(listOf("kick a"), events)
        assertEquals(3, layout.childCount)
        idle(3000)
        // After 3000 ms each remaining row ends with its own count and is removed.
        assertEquals(listOf("kick a", "end b x1", "end c x1", "end d x1"), events)
        assertEquals(0, layout.childCount)

        // A combo row stays 3 s after its last send.
        layout.put(Gift("e", 2))
        idle(2000)
        layout.put(Gift("e", 3))
        idle(2000)
        // At 4000 ms after the first send the row is still shown, because the send at 2000 ms
        // restarted its 3000 ms stay; at 5000 ms it ends with 2 + 3 = 5.
        assertEquals(1, layout.childCount)
        idle(1000)
        assertEquals("end e x5", events.last())
    }
}
