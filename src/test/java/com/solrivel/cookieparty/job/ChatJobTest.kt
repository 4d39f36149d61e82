/*
 * End-to-end tests of private chat, built on JobTest's server and IM service. A user signs in and
 * logs into IM, then opens a chat either from a profile page or directly by conversation id. The
 * tests drive the screen's views, menus and dialogs, then check both the rows shown and the
 * messages ImCloud holds for each side. The helpers lay out the message list at a fixed size so
 * view holders exist, and they run the main looper after each action so posted work lands before
 * the assertions.
 */
package com.solrivel.cookieparty.job

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.section.chat.ChatPresenter
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.chat.section.chat.fragment.ChatFragment
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Private chat. */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest : JobTest() {

    /** Signs in as the app stores it and logs into IM and listens to it, as MainActivity does, with no conversations left from before. */
    private fun signInIm(accountId: String) {
        signIn(accountId)
        ImHelper.getInstance().login(accountId, UserUtil.getEmToken(), object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String) {}
        })
        // IM login completes asynchronously, so later steps wait until the client reports that it
        // is logged in.
        waitUntil { EMClient.getInstance().isLoggedIn }
        ChatPresenter.getInstance().init()
        val chats = EMClient.getInstance().chatManager()
        // Deleting every earlier conversation makes row indexes start at 0 in each test.
        chats.allConversations.keys.forEach { chats.deleteConversation(it, true) }
    }

    @After
    fun signOutIm() {
        // Logs out of IM through the app's helper and runs pending main-thread work, so the next
        // test starts without a session.
        ImHelper.getInstance().logout(true, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps 私信 on [accountId]'s page and returns the chat screen that the check lets open. */
    private fun chatFromHomePage(accountId: String): ChatActivity {
        val page = Robolectric.buildActivity(HomePageActivity::class.java,
            Intent(app, HomePageActivity::class.java).putExtra("account_id", accountId)).setup().get()
        // Waits for the profile to load, shown by the nickname, before tapping 私信.
        waitUntil { page.findViewById<TextView>(R.id.tv_nick_name).text.isNotEmpty() }
        page.findViewById<View>(R.id.btn_chat).performClick()
        var next: Intent? = null
        // The chat screen starts only after the server's check answers, so this polls the started
        // intents until one targets ChatActivity.
        waitUntil { next = nextStarted(); next?.component?.className == ChatActivity::class.java.name }
        // Robolectric records the start without creating the screen, so the screen is built here
        // from that intent.
        return Robolectric.buildActivity(ChatActivity::class.java, next).setup().get()
    }

    private fun ChatActivity.messages(): RecyclerView {
        // Reaches the RecyclerView two levels inside the fragment's message list layout; changing
        // that layout's nesting breaks these casts.
        val layout = (supportFragmentManager.findFragmentByTag("chat") as ChatFragment).chatLayout.chatMessageListLayout
        return (layout.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
    }

    private fun ChatActivity.rowText(i: Int): String {
        val list = messages()
        // Without a measure and a layout at a fixed size, no view holders exist and the lookup
        // below returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_msg_text).text.toString()
    }

    private fun ChatActivity.send(text: String) {
        findViewById<EditText>(R.id.et_sendmessage).setText(text)
        findViewById<View>(R.id.btn_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Long-presses the bubble of row [i] and returns its menu. */
    private fun ChatActivity.menuOf(i: Int): ShadowPopupMenu {
        val list = messages()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // A long press on the bubble opens the row's popup menu, which Robolectric keeps as the
        // latest one.
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.ll_bubble).performLongClick()
        return shadowOf(ShadowPopupMenu.getLatestPopupMenu())
    }

    private fun ShadowPopupMenu.tap(id: Int) {
        // Calls the menu's listener directly with the item found by id, as a tap would.
        onMenuItemClickListener.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when ImCloud holds no message for the pair, or when the last one is not text.
     */
    private fun lastText(user: String, with: String) =
        (ImCloud.messages(user, with).lastOrNull()?.body as? EMTextMessageBody)?.message

    @Test
    fun aUserChatsFromAPageWithEmojiAndGetsTheReplyInTheOpenChat() {
        // 100001 is in room 200001 and active, so the chat title offers her room.
        runBlocking { UserUtil.setToken(server.login("100001")); apiService.getUser() }
        // Signing in here replaces the token set above, so the chat is seen as 100002's.
        signInIm("100002")
        val chat = chatFromHomePage("100001")
        waitUntil { chat.findViewById<TextView>(R.id.toolbar_title).text == "小饼干" }
        assertEquals("房间中...", chat.findViewById<TextView>(R.id.toolbar_sub_title).text.toString())
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.follow_user_iv).visibility)

        // Placing the cursor at the end of 你好 makes the chosen emoji code land after it.
        chat.findViewById<EditText>(R.id.et_sendmessage).apply { setText("你好"); setSelection(2) }
        chat.findViewById<View>(R.id.btn_face).performClick()
        val emojis = chat.findViewById<RecyclerView>(R.id.rv_emojicon)
        emojis.measure(0, 0)
        emojis.layout(0, 0, 1000, 1000)
        // The assertions below expect the first cell of the emoji grid to insert [ee_1].
        emojis.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        chat.findViewById<View>(R.id.btn_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("你好[ee_1]", lastText("100001", "100002"))
        assertEquals("你好[ee_1]", chat.rowText(0))
        // Sending clears the input box.
        assertEquals("", chat.findViewById<EditText>(R.id.et_sendmessage).text.toString())

        // A reply from 100001 reaches the open chat through ImCloud and adds a second row.
        ImCloud.send(EMMessage.createTextSendMessage("欢迎来玩", "100002").apply { setFrom("100001") })
        waitUntil { chat.messages().adapter!!.itemCount == 2 }
        assertEquals("欢迎来玩", chat.rowText(1))

        // A second on the clock keeps the title tap from counting as a double tap, and tick moves
        // the looper's clock while waiting for the room screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        chat.findViewById<View>(R.id.toolbar_title).performClick()
        tick { nextStarted()?.component?.className == VoiceRoomActivity::class.java.name }
    }

    @Test
    fun ownMessagesAreEditedRecalledWithinTwoMinutesAndDeleted() {
        signInIm("100001")
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("conversationId", "100002")).setup().get()
        waitUntil { chat.findViewById<TextView>(R.id.toolbar_title).text == "阿糖" }
        chat.send("第一句")
        chat.send("第二句")

        // An edit left empty changes nothing; a new text replaces the message.
        chat.menuOf(0).tap(R.id.action_msg_edit)
        // Pressing OK with the field left empty keeps the first text.
        shownDialog()!!.view<TextView>(R.id.btn_ok).performClick()
        assertEquals("第一句", chat.rowText(0))
        chat.menuOf(0).tap(R.id.action_msg_edit)
        shownDialog()!!.view<EditText>(R.id.et_content).setText("改过的")
        shownDialog()!!.view<TextView>(R.id.btn_ok).performClick()
        assertEquals("改过的", chat.rowText(0))

        // Recall takes the message back on both sides.
        chat.menuOf(1).tap(R.id.action_chat_recall)
        assertEquals(1, chat.messages().adapter!!.itemCount)
        assertEquals(listOf("第一句"), ImCloud.messages("100002", "100001").map { (it.body as EMTextMessageBody).message })

        // A message sent over two minutes ago can't be recalled; delete only clears this side.
        (chat.messages().adapter as EaseBaseRecyclerViewAdapter<*>).getItem(0).let { (it as EMMessage).msgTime = System.currentTimeMillis() - 121_000 }
        val menu = chat.menuOf(0)
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.action_chat_recall).isVisible)
        menu.tap(R.id.action_chat_delete)
        // Confirming removes the row here, while the other side keeps its copy.
        shownDialog()!!.view<TextView>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, chat.messages().adapter!!.itemCount)
        assertEquals(1, ImCloud.messages("100002", "100001").size)
    }

    @Test
    fun aRefusedCheckShowsTheServersReasonOrTheDefaultAndOpensNothing() {
        // 100002 has blocked 100003 on the server.
        runBlocking { UserUtil.setToken(server.login("100002")); apiService.shieldUser("100003") }
        signInIm("100003")
        // The server's refusal comes back as a toast carrying its reason, and no chat screen
        // opens.
        ChatActivity.actionStart(app, "100002", 1)
        waitUntil { toast() == "对方已将你屏蔽，无法发送私信" }
        // Between two ordinary users the server refuses without a reason.
        ChatActivity.actionStart(app, "100004", 1)
        // With no reason given, the app falls back to its own text; neither call starts a screen.
        waitUntil { toast() == "只有主播可以发送私信" }
        assertNull(nextStarted())
    }

    @Test
    fun aChatWithAnUnknownUserShowsTheErrorAndCloses() {
        signInIm("100001")
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("conversationId", "999999")).setup().get()
        // An unknown id makes the screen close itself and toast the error before any title is set.
        waitUntil { chat.isFinishing }
        assertEquals("用户不存在", toast())
        assertTrue(chat.findViewById<TextView>(R.id.toolbar_title).text.isEmpty())
    }
}
