/*
 * Checks the count formatters: counts above 10000 become units of ten thousand with two rounded
 * decimals and trailing zeros dropped (123456 gives 12.35w), and number2K truncates to one decimal
 * (1999 gives 1.9k).
 */
package com.solrivel.common.tool

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.solrivel.cookieparty.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberFormatToolTest {

    @Test
    fun countsOverTenThousandShowInUnitsOfW() {
        // Null gives empty text, and exactly 10000 stays plain.
        assertEquals("", NumberFormatTool.getFormatNumber(null))
        assertEquals("10000", NumberFormatTool.getFormatNumber(10000))
        assertEquals("12.35w", NumberFormatTool.getFormatNumber(123456))
        assertEquals("2w", NumberFormatTool.getFormatNumber(20000))
    }

    @Test
    fun thousandsRoundDownToK() {
        assertEquals("999", 999.number2K())
        assertEquals("-5", (-5).number2K())
        assertEquals("1.9k", 1999.number2K())
        assertEquals("12k", 12000.number2K())
    }

    @Test
    fun appResourcesComeFromTheAaptApk() {
        val app = RuntimeEnvironment.getApplication()
        // Checks that the test run's resources resolve a fixed numeric id to the same text as
        // R.string.app_name.
        assertEquals(app.getString(R.string.app_name), app.resources.getString(0x7f1200ca))
    }
}
