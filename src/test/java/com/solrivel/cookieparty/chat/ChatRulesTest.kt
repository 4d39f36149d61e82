package com.solrivel.cookieparty.chat

import android.app.Application
import android.text.style.ImageSpan
import android.os.Looper
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.chat.common.db.entity.MsgTypeManageEntity
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.chat.easeui.domain.EaseUser
import com.solrivel.cookieparty.chat.easeui.manager.EaseAtMessageHelper
import com.solrivel.cookieparty.chat.easeui.utils.EaseDateUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.chat.section.conversation.viewmodel.ConversationListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {
    private fun at(text: String) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text)!!

    @Test
    fun messageTimesFallIntoTodayYesterdayThisYearAndOlder() {
        val now = at("2024-03-10 15:00")
        assertEquals("09:05", EaseDateUtils.getTimestampString(at("2024-03-10 09:05"), now))
        assertEquals("昨天 23:10", EaseDateUtils.getTimestampString(at("2024-03-09 23:10"), now))
        assertEquals("1月2日 08:00", EaseDateUtils.getTimestampString(at("2024-01-02 08:00"), now))
        assertEquals("2023年12月31日", EaseDateUtils.getTimestampString(at("2023-12-31 22:00"), now))
        assertEquals("昨天 22:00", EaseDateUtils.getTimestampString(at("2023-12-31 22:00"), at("2024-01-01 10:00")))
        assertTrue(EaseDateUtils.isCloseEnough(0, 4 * 60_000L))
        assertFalse(EaseDateUtils.isCloseEnough(0, 5 * 60_000L))
    }

    @Test
    fun aMentionCountsWhileItsNameStaysInTheText() {
        ImHelper.instance.updateUserList(listOf(EaseUser("u1").apply { nickname = "Amy" }))
        val helper = EaseAtMessageHelper.get()
        helper.addAtUser("u1")
        helper.addAtUser("u2")
        helper.addAtUser("u1")
        assertEquals(listOf("u1", "u2"), helper.getAtMessageUsernames("hi @Amy and @u2"))
        assertEquals(listOf("u1"), helper.getAtMessageUsernames("hi @Amy"))
        assertEquals(emptyList<String>(), helper.getAtMessageUsernames("hi @u1"))
        helper.cleanToAtUserList()
        assertEquals(emptyList<String>(), helper.getAtMessageUsernames("hi @Amy"))
    }

    @Test
    fun knownEmojiCodesBecomeImages() {
        val text = EaseSmileUtils.getSmiledText(RuntimeEnvironment.getApplication(), "a[ee_1]b[ee_99]")
        assertEquals("a[ee_1]b[ee_99]", text.toString())
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(1, text.getSpanStart(spans[0]))
        assertEquals(7, text.getSpanEnd(spans[0]))
        assertEquals(0, EaseSmileUtils.getSmiledText(null, "[ee_1]").getSpans(0, 6, ImageSpan::class.java).size)
    }

    @Test
    fun aSecondTapWithinHalfASecondIsFast() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertFalse(FastClickUtils.isFastClick())
        assertTrue(FastClickUtils.isFastClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        assertFalse(FastClickUtils.isFastClick())
    }

    @Test
    fun conversationListIsNewestFirstWithOneSystemEntryAndNoEmptyChats() {
        val main = shadowOf(Looper.getMainLooper())
        EMClient.getInstance().loginWithToken("me", "token", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String) {}
        })
        main.idle()
        try {
            for (from in listOf("u1", EaseCommonUtils.SYSTEM_ID, "u2")) {
                ImCloud.send(EMMessage.createTextSendMessage("hi", "me").apply { setFrom(from) })
                Thread.sleep(2)
            }
            EMClient.getInstance().chatManager().getConversation("u3", EMConversation.EMConversationType.Chat, true)
            val viewModel = ConversationListViewModel()
            viewModel.loadConversationList()
            repeat(200) {
                main.idle()
                if (viewModel.conversationObservable.value == null) Thread.sleep(10)
            }
            val list = viewModel.conversationObservable.value!!.data!!
            assertEquals(3, list.size)
            assertEquals("u2", (list[0] as EMConversation).conversationId())
            assertEquals(EaseCommonUtils.SYSTEM_ID, (list[1] as MsgTypeManageEntity).conversation.conversationId())
            assertEquals("u1", (list[2] as EMConversation).conversationId())
            assertEquals(1, (list[0] as EMConversation).unreadMsgCount)
        } finally {
            EMClient.getInstance().logout(true, null)
            main.idle()
        }
    }
}
