/*
 * A text view that counts down against an absolute end time. start fixes endAt on the
 * elapsedRealtime clock and posts the tick runnable to a main-looper Handler. Each tick recomputes
 * what is left, renders it through the nested Countdown formatter, may call the interval listener,
 * and reposts itself until zero, when it calls the end listener. Because the remainder is
 * recomputed rather than decremented, time spent detached or with delayed ticks is not lost. stop
 * and detaching remove pending ticks, and attaching reposts them only while running is set.
 */
package com.solrivel.cookieparty.countdownview

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import com.solrivel.cookieparty.R

/**
 * Shows the time left of a countdown as text, e.g. "05:09" or "01:02:05:09". A unit that is not shown is
 * folded into the next shown one, so no time is lost (75 minutes without hours read "75:00").
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Which units are shown and the text after each. */
    class Countdown {
        var isShowDay = false
        var isShowHour = false
        var isShowMinute = true
        var isShowSecond = true
        var isShowMillisecond = false
        var suffix = ":"
        /** Text after one unit; null puts [suffix] between units and nothing after the last. */
        var suffixDay: String? = null
        var suffixHour: String? = null
        var suffixMinute: String? = null
        var suffixSecond: String? = null
        var suffixMillisecond: String? = null

        /**
         * Divides the remainder by each shown unit from largest to smallest and keeps the modulo
         * for the next unit. The first shown unit absorbs everything above it, and the last drops
         * what is below it. With minutes and seconds shown, 309,000 ms gives 5, then 9, which
         * reads "05:09", and 9,999 ms reads "00:09". Days print unpadded, milliseconds as three
         * digits, and the rest as at least two. With no unit shown the result is empty.
         */
        fun format(millis: Long): String {
            val units = listOf(
                Triple(isShowDay, 86_400_000L, suffixDay), Triple(isShowHour, 3_600_000L, suffixHour),
                Triple(isShowMinute, 60_000L, suffixMinute), Triple(isShowSecond, 1000L, suffixSecond),
                Triple(isShowMillisecond, 1L, suffixMillisecond)
            ).filter { it.first }
            // Negative input renders as all zeros.
            var rest = millis.coerceAtLeast(0)
            return buildString {
                units.forEachIndexed { i, (_, size, after) ->
                    append(if (size == 86_400_000L) "${rest / size}" else "%0${if (size == 1L) 3 else 2}d".format(rest / size))
                    rest %= size
                    append(after ?: if (i < units.lastIndex) suffix else "")
                }
            }
        }
    }

    fun interface OnCountdownEndListener {
        fun onEnd(cv: CountdownView)
    }

    fun interface OnCountdownIntervalListener {
        fun onInterval(cv: CountdownView, remainTime: Long)
    }

    /**
     * Read on every tick, so changes made through getmCountdown show from the next tick.
     */
    private val mCountdown = Countdown()
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * The absolute end on the elapsedRealtime clock, which keeps counting in deep sleep and is not
     * moved by wall-clock changes.
     */
    private var endAt = 0L
    private var endListener: OnCountdownEndListener? = null
    private var intervalListener: OnCountdownIntervalListener? = null
    private var interval = 0L
    /**
     * The remaining time at the last interval callback; start sets it to the full duration.
     */
    private var lastIntervalAt = 0L
    /**
     * True from start until zero or stop; detaching leaves it set so that attaching resumes.
     */
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            // Clamped so that a late tick past the end shows zeros and takes the end branch.
            val remain = (endAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
            text = mCountdown.format(remain)
            intervalListener?.let {
                // Fires once at least interval ms have gone since the last call. For example,
                // start(10,000) with interval 3,000 fires near 7,000 ms left, then near 4,000 and
                // 1,000. With the default interval of 0, it fires on every tick.
                if (lastIntervalAt - remain >= interval) {
                    lastIntervalAt = remain
                    it.onInterval(this@CountdownView, remain)
                }
            }
            // The next tick lands when the shown value changes.
            val step = if (mCountdown.isShowMillisecond) 10L else 1000L
            // Waits until the remainder reaches the next whole step: 4,300 ms left waits 300 ms,
            // and an exact multiple waits a full step. Only a positive remainder reposts, so the
            // chain ends by itself.
            if (remain > 0) ticker.postDelayed(this, (remain % step).takeIf { it > 0 } ?: step)
            else {
                // Cleared before the listener runs, so the listener may call start again.
                running = false
                endListener?.onEnd(this@CountdownView)
            }
        }
    }

    init {
        context.withStyledAttributes(attrs, R.styleable.CountdownView) {
            mCountdown.apply {
                // Converting days to hours hides the day unit, so the next shown unit carries
                // whole days: 26 hours with hours shown reads "26".
                isShowDay = getBoolean(R.styleable.CountdownView_isShowDay, isShowDay) &&
                        !getBoolean(R.styleable.CountdownView_isConvertDaysToHours, false)
                isShowHour = getBoolean(R.styleable.CountdownView_isShowHour, isShowHour)
                isShowMinute = getBoolean(R.styleable.CountdownView_isShowMinute, isShowMinute)
                isShowSecond = getBoolean(R.styleable.CountdownView_isShowSecond, isShowSecond)
                isShowMillisecond = getBoolean(R.styleable.CountdownView_isShowMillisecond, isShowMillisecond)
                // An absent attribute keeps the default ":", while the per-unit suffixes stay null
                // when absent.
                suffix = getString(R.styleable.CountdownView_suffix) ?: suffix
                suffixDay = getString(R.styleable.CountdownView_suffixDay)
                suffixHour = getString(R.styleable.CountdownView_suffixHour)
                suffixMinute = getString(R.styleable.CountdownView_suffixMinute)
                suffixSecond = getString(R.styleable.CountdownView_suffixSecond)
                suffixMillisecond = getString(R.styleable.CountdownView_suffixMillisecond)
            }
            if (hasValue(R.styleable.CountdownView_timeTextColor)) setTextColor(getColor(R.styleable.CountdownView_timeTextColor, 0))
            if (hasValue(R.styleable.CountdownView_timeTextSize))
                // The dimension comes in pixels, hence COMPLEX_UNIT_PX; the current size is only
                // the fallback.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.styleable.CountdownView_timeTextSize, textSize))
            // Bold is applied on top of the current typeface.
            if (getBoolean(R.styleable.CountdownView_isTimeTextBold, false)) setTypeface(typeface, Typeface.BOLD)
            if (hasValue(R.styleable.CountdownView_timeBgColor)) setBackgroundColor(getColor(R.styleable.CountdownView_timeBgColor, 0))
        }
        // Shows the zero reading before any start, e.g. "00:00" with the defaults.
        text = mCountdown.format(0)
    }

    /**
     * Returns the live settings object, not a copy; the text refreshes only on the next tick or
     * start.
     */
    fun getmCountdown(): Countdown = mCountdown

    /** Counts down [millis] from now, replacing any running countdown. */
    fun start(millis: Long) {
        // Dropping the pending tick keeps a single tick chain even when start is called while
        // running.
        ticker.removeCallbacks(tick)
        endAt = SystemClock.elapsedRealtime() + millis
        // Interval counting restarts from the full duration.
        lastIntervalAt = millis
        // Renders at once so the text is right before the first tick. A negative millis shows
        // zeros, and the first tick then ends the countdown and calls the end listener.
        text = mCountdown.format(millis)
        running = true
        ticker.post(tick)
    }

    /** Stops ticking; the end listener is not called. */
    fun stop() {
        running = false
        ticker.removeCallbacks(tick)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The remainder is recomputed from endAt, so a countdown that ran out while detached ends
        // on the first tick after attach.
        if (running) {
            ticker.removeCallbacks(tick)
            ticker.post(tick)
        }
    }

    override fun onDetachedFromWindow() {
        // Removing ticks without clearing running lets a later attach resume.
        ticker.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    fun setOnCountdownEndListener(listener: OnCountdownEndListener?) {
        endListener = listener
    }

    fun setOnCountdownIntervalListener(interval: Long, listener: OnCountdownIntervalListener?) {
        // The interval is in milliseconds and is compared against the drop in the remainder since
        // the last callback.
        this.interval = interval
        intervalListener = listener
    }
}
