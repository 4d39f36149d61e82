/*
 * Robolectric tests that pin three helpers' outputs: relative-time labels measured against a fixed
 * now, Gson parsing that yields null for text not of the requested shape, and cache sizes summed
 * over the app's cache folders, formatted in binary units, then cleared.
 */
package com.solrivel.common.tool

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonToolTest {

    @Test
    fun relativeDatesFallInTheirBuckets() {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Fixing now at noon puts every boundary below at an exact offset from it, whatever the
        // real clock reads.
        val now = fmt.parse("2024-06-15 12:00:00")!!.time
        fun ago(time: String) = RelativeDateFormat.format(time, now)
        assertEquals("刚刚", ago("2024-06-15 11:59:30"))
        assertEquals("刚刚", ago("2024-06-15 12:05:00"))
        assertEquals("1分钟前", ago("2024-06-15 11:59:00"))
        assertEquals("59分钟前", ago("2024-06-15 11:00:01"))
        // The larger unit takes the exact boundary: 59m59s is 59 minutes, exactly 60 minutes is an
        // hour, and exactly 24 hours is yesterday.
        assertEquals("1小时前", ago("2024-06-15 11:00:00"))
        assertEquals("23小时前", ago("2024-06-14 12:00:01"))
        assertEquals("昨天", ago("2024-06-14 12:00:00"))
        assertEquals("2天前", ago("2024-06-13 12:00:00"))
        assertEquals("29天前", ago("2024-05-17 12:00:00"))
        // Thirty days back is the first month, while 29 days still counts in days.
        assertEquals("1个月前", ago("2024-05-16 12:00:00"))
        assertEquals("1年前", ago("2023-06-15 12:00:00"))
        // A null time gives an empty label, and text that isn't a date comes back unchanged.
        assertEquals("", RelativeDateFormat.format(null, now))
        assertEquals("很久之前", ago("很久之前"))
    }

    @Test
    fun gsonToolsAnswerNullForTextOfAnotherShape() {
        assertEquals(listOf("b", "a"), GsonTools.toLinkedList("""["b","a"]"""))
        // An object where a list is asked for, empty text and non-JSON all give null rather than
        // throwing.
        assertNull(GsonTools.toList("{}"))
        assertNull(GsonTools.toLinkedList(""))
        assertNull(GsonTools.toBean("not json", Map::class.java))
        // Gson reads an untyped number into a Map as a Double, hence 2.0.
        assertEquals(2.0, GsonTools.toBean("""{"n":2}""", Map::class.java)!!["n"])
    }

    @Test
    fun cacheSizeIsCountedFormattedAndCleared() {
        assertEquals("1023B", DataCleanManager.getFormatSize(1023))
        assertEquals("1.50KB", DataCleanManager.getFormatSize(1536))
        assertEquals("2.00MB", DataCleanManager.getFormatSize(2L * 1024 * 1024))
        assertEquals("3072.00GB", DataCleanManager.getFormatSize(3L shl 40))

        val context = RuntimeEnvironment.getApplication()
        listOf(context.cacheDir, context.externalCacheDir).forEach { it?.listFiles()?.forEach(File::deleteRecursively) }
        File(context.cacheDir, "a/b").apply { mkdirs() }.resolve("img").writeBytes(ByteArray(1024))
        File(context.cacheDir, "log").writeBytes(ByteArray(512))
        // 1024 bytes in a nested folder plus 512 at the top sum to 1536, shown as 1.50KB.
        assertEquals("1.50KB", DataCleanManager.getTotalCacheSize(context))
        DataCleanManager.clearAllCache(context)
        assertEquals("0B", DataCleanManager.getTotalCacheSize(context))
    }
}
