package com.solrivel.cookieparty.job

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment.VoiceRoomMessageType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chat in a room, world channel, emoji on the mic. */
@RunWith(RobolectricTestRunner::class)
class RoomChatJobTest : RoomJob() {

    /**
     * Tapping the input bar shows "InputTextDialog". The cast expects the dialog to be added by
     * the time the tap returns. Its window's decor view is returned because dialog views sit
     * outside the activity's hierarchy.
     */
    private fun VoiceRoomActivity.input(): View {
        tap(findViewById(R.id.et_pre_input))
        return (supportFragmentManager.findFragmentByTag("InputTextDialog") as DialogFragment).dialog!!.window!!.decorView
    }

    /**
     * The input view is returned so a caller can check whether the dialog stayed open after the
     * send.
     */
    private fun say(room: VoiceRoomActivity, text: String): View {
        val input = room.input()
        input.findViewById<EditText>(R.id.et_input_message).setText(text)
        tap(input.findViewById(R.id.iv_send_message))
        return input
    }

    /** The list of the 聊天 tab, or of the tab of [type], shown. */
    private fun chatTab(room: VoiceRoomActivity, type: VoiceRoomMessageType = VoiceRoomMessageType.TEXT): RecyclerView {
        // The pages are 聊天, 世界, 礼物.
        val pages = listOf(VoiceRoomMessageType.TEXT, VoiceRoomMessageType.WORLDS, VoiceRoomMessageType.GIFT)
        // Scrolling without animation switches the page at once. The following layout pass makes
        // the pager create that page's fragment.
        room.findViewById<ViewPager2>(R.id.vp_message).setCurrentItem(pages.indexOf(type), false)
        layOut(room.window.decorView)
        // The page is picked by its "VoiceRoomMessageType" argument rather than by pager position;
        // first() throws if that page was never built.
        val page = room.supportFragmentManager.fragments.filterIsInstance<VoiceRoomMessageFragment>()
            .first { it.arguments?.getSerializable("VoiceRoomMessageType") == type }
        return page.requireView().findViewById(R.id.rv_message)
    }

    @Test
    fun aTextReachesTheRoomsChatAndItsList() {
        start("100002")
        val room = enter("200001")
        say(room, "大家好呀")
        // The message must first reach the local chat list and then show as a row in the 聊天 tab.
        waitUntil { chatList("em200001").any { it.content == "大家好呀" } }
        waitUntil { "大家好呀" in texts(chatTab(room)) }
        // The keyboard's send key sends too.
        room.input().findViewById<EditText>(R.id.et_input_message).run {
            setText("键盘发的")
            // Calling onEditorAction with IME_ACTION_SEND stands in for the keyboard's send key.
            onEditorAction(EditorInfo.IME_ACTION_SEND)
        }
        waitUntil { chatList("em200001").any { it.content == "键盘发的" } }
        // The chat room's history, which every member fetches on entry, holds it from this user.
        var seen: List<EMMessage>? = null
        // Fetches up to 50 history messages from an empty cursor. onError leaves seen null, so the
        // wait below would time out.
        EMClient.getInstance().chatManager().asyncFetchHistoryMessages("em200001", com.hyphenate.chat.EMConversation.EMConversationType.ChatRoom,
            50, "", com.hyphenate.chat.EMFetchMessageOption(), object : com.hyphenate.EMValueCallBack<com.hyphenate.chat.EMCursorResult<EMMessage>> {
                override fun onSuccess(value: com.hyphenate.chat.EMCursorResult<EMMessage>?) { seen = value!!.data }
                override fun onError(error: Int, errorMsg: String?) {}
            })
        waitUntil { seen != null }
        // Only a text body from account 100002 with the first message counts.
        assertTrue(seen!!.any { it.from == "100002" && (it.body as? com.hyphenate.chat.EMTextMessageBody)?.message == "大家好呀" })
    }

    @Test
    fun emptyTextIsIgnoredAndSendErrorsAreHandled() {
        start("100002")
        val room = enter("200001")
        val before = chatList("em200001").size
        val input = say(room, "")
        // An empty send leaves the input dialog attached and adds nothing to the chat list.
        assertTrue(input.isAttachedToWindow)
        assertEquals(before, chatList("em200001").size)

        // Muted: the mute itself is told, then a send is refused with 215.
        EMClient.getInstance().chatroomManager().asyncMuteChatRoomMembers("em200001", listOf("100002"), -1, null)
        waitUntil { toast() == "你已被禁言" }
        say(room, "还能说话吗")
        waitUntil { toast() == "消息发送失败,你已被禁言" }
        EMClient.getInstance().chatroomManager().asyncUnMuteChatRoomMembers("em200001", listOf("100002"), null)
        waitUntil { toast() == "管理员已解除你的禁言" }

        // Out of the chat room underneath (702): the app joins it again.
        EMClient.getInstance().chatroomManager().leaveChatRoom("em200001")
        say(room, "我回来了")
        waitUntil { "100002" in imMembers("em200001") }
    }

    /** The chat row of 奶昔's entry, with its "hi" button. */
    private fun newcomerRow(room: VoiceRoomActivity): View? = chatTab(room).let { rv ->
        // Scrolled to the newest rows, as the user would.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // After the scroll, this layout pass binds the newest rows. Only attached children are
        // searched, and lastOrNull picks the newest match.
        layOut(room.window.decorView)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .lastOrNull { "奶昔" in texts(it) && it.findViewById<View>(R.id.hi)?.visibility == View.VISIBLE }
    }

    @Test
    fun hiGreetsANewcomerWithAWelcomeAndTheCardMentionsHim() {
        start("100002")
        val room = enter("200001")
        // Account 100004 joins the chat room before the custom join event is sent from that
        // account.
        ImCloud.joinRoom("em200001", "100004")
        val join = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            chatType = EMMessage.ChatType.ChatRoom
            from = "100004"
            to = "em200001"
            addBody(EMCustomMessageBody("chatroom_user_join").apply {
                // The user parameter is a JSON string. The row shows nickName, and the greeting
                // carries accountId as ext "atWho", as the assert two lines down checks.
                setParams(mapOf("user" to """{"accountId":"100004","nickName":"奶昔"}"""))
            })
        }
        ImCloud.send(join)
        tick { newcomerRow(room) != null }
        tap(newcomerRow(room)!!.findViewById(R.id.hi))
        tick { chatList("em200001").any { it.content == "@奶昔 欢迎新朋友~" } }
        assertEquals("100004", chatList("em200001").first { it.content == "@奶昔 欢迎新朋友~" }.ext["atWho"])

        // The newcomer's card: "@TA" opens the input with the mention, which is sent as typed.
        tap(newcomerRow(room)!!)
        waitUntil { room.supportFragmentManager.findFragmentByTag("UserBottomDialog") != null }
        val card = (room.supportFragmentManager.findFragmentByTag("UserBottomDialog") as DialogFragment).dialog!!.window!!.decorView
        tap(card.findViewById(R.id.tv_at_ta))
        val input = (room.supportFragmentManager.findFragmentByTag("InputTextDialog") as DialogFragment).dialog!!.window!!.decorView
        // The mention ends with a space, and the cursor stands after it.
        assertEquals("@奶昔 ", input.findViewById<EditText>(R.id.et_input_message).text.toString())
        // Typed where the cursor stands: after the mention.
        input.findViewById<EditText>(R.id.et_input_message).let { it.text.insert(it.selectionStart, "一起上麦") }
        tap(input.findViewById(R.id.iv_send_message))
        waitUntil { chatList("em200001").any { it.content == "@奶昔 一起上麦" } }
    }

    @Test
    fun aHeadlineWhosePriceRoseMeanwhileGoesOutAtTheNewPriceOnTheNextConfirm() {
        // Page 1 is 世界, so the input opens in world mode; enterRoom also sets the room field used
        // on the next line.
        enterRoom("100004", "200001").findViewById<ViewPager2>(R.id.vp_message).currentItem = 1
        val input = room.input()
        input.findViewById<EditText>(R.id.et_input_message).setText("来抢头条")
        tap(input.findViewById(R.id.cb_input_headline))
        // With the headline box checked, the price label shows the headline price of 100.
        waitUntil { input.findViewById<android.widget.TextView>(R.id.tv_channel_diamond).text.toString() == "头条目前100钻可发送" }
        // The competing post goes through the API, so the open dialog still shows the old price.
        asUser("100002") { apiService.sendWorldChannelMessage("我先抢", 1, 100, "", 0) } // the price goes up to 120
        val dialog = room.supportFragmentManager.findFragmentByTag("InputTextDialog") as DialogFragment
        // Each send tap shows a confirmation dialog in the input dialog's child fragment manager;
        // its window is returned.
        fun confirm(): View {
            tap(input.findViewById(R.id.iv_send_message))
            return (dialog.childFragmentManager.findFragmentByTag("CommonCenterDialog") as DialogFragment).dialog!!.window!!.decorView
        }
        // Confirming at the stale price is refused with a toast naming the new price.
        tap(confirm().findViewById(R.id.tv_ensure))
        waitUntil { toast() == "价格已变化，当前需要120钻" }
        val again = confirm()
        assertTrue("确定花费120钻石发送头条消息吗？" in texts(again))
        tap(again.findViewById(R.id.tv_ensure))
        // 20000 − 120 = 19880, so only the second, higher confirmation is charged.
        waitUntil { server.diamonds("100004") == 20000L - 120 }
    }

    @Test
    @Config(qualifiers = "h800dp") // tall enough for the messages to show under the seats
    fun aWorldPostCostsItsPriceAndIsKeptInTheWorldList() {
        start("100002")
        val room = enter("200001")
        room.findViewById<ViewPager2>(R.id.vp_message).currentItem = 1
        val input = room.input()
        waitUntil { input.findViewById<android.widget.TextView>(R.id.tv_channel_diamond).text.toString() == "世界目前10钻可发送" }
        input.findViewById<EditText>(R.id.et_input_message).setText("周末一起玩")
        tap(input.findViewById(R.id.iv_send_message))
        val confirm = (room.supportFragmentManager.findFragmentByTag("InputTextDialog") as DialogFragment)
            .childFragmentManager.findFragmentByTag("CommonCenterDialog") as DialogFragment
        assertTrue("确定花费10钻石发送世界消息吗？" in texts(confirm.dialog!!.window!!.decorView))
        tapText(confirm.dialog!!.window!!.decorView, "确定")
        waitUntil { server.diamonds("100002") == 90L }
        // Reads the world list straight from the server, independent of what the UI shows.
        val posts = runBlocking { apiService.worldChannelList("200001") }.data
        assertTrue(posts.toString().contains("周末一起玩"))
        // A successful world post closes the input dialog.
        waitUntil { !input.isAttachedToWindow }
        // The backend tells the open rooms at once.
        waitUntil { "周末一起玩" in texts(laidOut(chatTab(room, VoiceRoomMessageType.WORLDS))) }
    }

    @Test
    fun anEmojiFromTheMicShowsOnTheSeatAndInTheChat() {
        start("100001")
        val room = enter("200001")
        // The emoji button only becomes visible after a delay, so the test waits for it before
        // tapping.
        waitUntil { room.findViewById<View>(R.id.iv_room_emoji).visibility == View.VISIBLE }
        tap(room.findViewById(R.id.iv_room_emoji))
        val sheet = room.supportFragmentManager.findFragmentByTag("EmojiBottomDialog") as DialogFragment
        layOut(sheet.dialog!!.window!!.decorView)
        // The isShown and adapter checks pick the visible emoji grid from among the sheet's views.
        val grid = find(sheet.dialog!!.window!!.decorView) { it is RecyclerView && it.isShown && it.adapter is com.solrivel.cookieparty.ui.adapter.room.EmojiAdapter } as RecyclerView
        tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { chatList("em200001").any { it.event == "chatroom_user_emoji" } }
        // The emoji travels in the message's "content" parameter, which must be non-empty.
        val emoji = chatList("em200001").first { it.event == "chatroom_user_emoji" }.customParams["content"]
        assertFalse(emoji.isNullOrEmpty())
        // The sender's seat (the owner's, seat 0) plays it.
        layOut(room.window.decorView)
        // Seat 0's view holder exists only after the layout pass above.
        val seat = room.findViewById<RecyclerView>(R.id.rv_room_mic).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, seat.findViewById<View>(R.id.iv_emoji).visibility)
    }
}
