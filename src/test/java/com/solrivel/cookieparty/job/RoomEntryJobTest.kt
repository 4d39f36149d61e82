package com.solrivel.cookieparty.job

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.ImCloud
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.RecentRoomActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.adapter.my.RecentRoomAdapter
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.custorm.ChatRoomMessageHelper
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
import org.robolectric.shadows.ShadowSettings

/** Shared steps of the room jobs: a signed-in app with its SDKs started, and entering a room from a screen. */
abstract class RoomJob : JobTest() {
    protected lateinit var room: VoiceRoomActivity

    /** The room screen that roomScreen opened last, kept so that a test can turn the phone. */
    private lateinit var roomShown: org.robolectric.android.controller.ActivityController<VoiceRoomActivity>

    /** Turns the phone: the framework recreates the room screen with the dialogs it showed. */
    protected fun turnRoom(): VoiceRoomActivity {
        room = roomShown.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return room
    }

    /** Signs in as the app stores it and starts the SDKs as App.onCreate does once consent is stored; the microphone is granted. */
    protected fun start(accountId: String) {
        // A new run of the app has no IM session; the IM stand-in lives as long as the test JVM.
        EMClient.getInstance().logout(false, null)
        signIn(accountId)
        (app as App).initSDK()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** Enters [roomId] from [from] as the app does, and opens the room screen it starts. */
    protected fun enter(roomId: String, from: Activity = Robolectric.buildActivity(RecentRoomActivity::class.java).setup().get()): VoiceRoomActivity {
        appViewModel.joinRoom(from, roomId)
        return roomScreen()
    }

    /** Starts the app signed in as [accountId], runs [beforeJoin], then enters [roomId] as the app does. */
    protected fun enterRoom(accountId: String, roomId: String, beforeJoin: () -> Unit = {}): VoiceRoomActivity {
        start(accountId)
        beforeJoin()
        room = enter(roomId)
        return room
    }

    protected fun <T : View> DialogFragment.find(id: Int): T = requireView().findViewById(id)

    /** Creates the signed-in user's person room on the server and enters it. */
    protected fun enterOwnPersonRoom(): VoiceRoomActivity =
        enter(runBlocking { apiService.creatPersonRoom("{base}/res/room_1.png", "我的小屋", "person") }.data.roomInfo!!.roomId)

    /** Opens the room's drawer (the "more" button) and returns it. */
    protected fun drawer(room: VoiceRoomActivity): android.app.Dialog {
        tap(room.findViewById(R.id.iv_room_more))
        return dialogWith(R.id.tv_mini_room)
    }

    /** Waits for the room screen the app starts, opens it and waits for its first load. */
    protected fun roomScreen(): VoiceRoomActivity {
        var next: android.content.Intent? = null
        waitUntil { next = nextStarted(); next != null }
        assertEquals(VoiceRoomActivity::class.java.name, next!!.component!!.className)
        roomShown = Robolectric.buildActivity(VoiceRoomActivity::class.java, next).setup()
        val room = roomShown.get()
        waitUntil { room.findViewById<RecyclerView>(R.id.rv_room_mic).adapter?.itemCount ?: 0 > 0 }
        // The room's own fetch (/room/userInfo) replaces the seats and posts the room again; the test acts after it.
        waitUntil { room.mViewModel.roomRefreshed.value == true }
        return room
    }

    /** The shown dialog or popup that holds the view [id]. */
    protected fun dialogWith(id: Int): android.app.Dialog =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it.window?.decorView?.findViewById<View>(id) != null }

    /** Every text shown under [root]. */
    protected fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun online(roomId: String) = runBlocking { apiService.roomOnline(roomId) }.data.onlines.map { it.accountId }

    protected fun chatList(emRoomId: String) = ChatRoomMessageHelper.getInstance().getTxtList(emRoomId)

    protected fun imMembers(emRoomId: String): List<String> =
        EMClient.getInstance().chatroomManager().getChatRoom(emRoomId)?.memberList ?: emptyList()

    /** Taps the view under [root] that shows [text]. */
    protected fun tapText(root: View, text: String) {
        var v: View = find(root) { it is TextView && it.text.toString() == text }!!
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        tap(v)
    }

    /** Lays the screen out at a phone's size, so pagers and lists make their pages and rows. */
    protected fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    protected fun laidOut(list: RecyclerView): RecyclerView = list.also { it.requestLayout(); layOut(it) }

    /** The view under this one whose text is [text] (list and confirm popups build their rows in code). */
    protected fun View.withText(text: String): View? = find(this) { it is TextView && it.text.toString() == text }

    protected fun find(root: View, match: (View) -> Boolean): View? = when {
        match(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), match) }
        else -> null
    }

    /** What the backend sends into a chat room: a custom message from its service account. */
    protected fun serverSays(emRoomId: String, event: String, params: Map<String, String>) {
        ImCloud.joinRoom(emRoomId, "100000")
        val m = com.hyphenate.chat.EMMessage.createSendMessage(com.hyphenate.chat.EMMessage.Type.CUSTOM)
        m.chatType = com.hyphenate.chat.EMMessage.ChatType.ChatRoom
        m.from = "100000"
        m.to = emRoomId
        m.addBody(com.hyphenate.chat.EMCustomMessageBody(event).apply { setParams(params) })
        ImCloud.send(m)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Leaves the room as the app does and signs out of the IM service, which outlives a test. */
    @After
    fun leaveRoomAndIm() {
        if (appViewModel.currentRoom.value != null) {
            appViewModel.exitRoom()
            runCatching { waitUntil { appViewModel.currentRoom.value == null } }
        }
        EMClient.getInstance().logout(false, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}

/** Enter a voice room, leave, minimise or close it. */
@RunWith(RobolectricTestRunner::class)
class RoomEntryJobTest : RoomJob() {

    @Test
    fun aRecentRoomOpensWithItsSeatsHotValueAndNoticeAfterJoiningChatAndVoice() {
        // 阿糖 was in the room before this start of the app.
        signIn("100002")
        runBlocking { apiService.joinRoom("200001", ""); apiService.quitRoom("200001") }
        start("100002")
        val list = Robolectric.buildActivity(RecentRoomActivity::class.java).setup().get()
        val rv = find(list.window.decorView) { it is RecyclerView && it.adapter is RecentRoomAdapter } as RecyclerView
        waitUntil { rv.adapter!!.itemCount == 1 }
        layOut(list.window.decorView)
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)

        val room = roomScreen()
        assertEquals("饼干派对交友厅", room.findViewById<TextView>(R.id.tv_room_name).text.toString())
        val hot = server.room("200001")["hot"].asLong.toString()
        waitUntil { room.findViewById<TextView>(R.id.tv_room_heat).text.toString() == hot }
        // The owner sits on seat 0.
        assertTrue("小饼干" in texts(room.findViewById(R.id.rv_room_mic)))
        // The room screen opens only once the chat room and the voice channel are joined.
        assertTrue("100002" in online("200001"))
        assertTrue("100002" in imMembers("em200001"))
        // The room notice and this user's join message are in the chat list.
        waitUntil { chatList("em200001").any { it.content == "交友聊天，文明发言" } }
        assertTrue(chatList("em200001").any { it.event == "CHATROOM_USER_JOIN" || it.customParams?.get("user")?.contains("100002") == true })
    }

    @Test
    fun aLockedRoomAsksForItsPasswordAndAnEmptyIdIsIgnored() {
        start("100003")
        val from = Robolectric.buildActivity(RecentRoomActivity::class.java).setup().get()
        appViewModel.joinRoom(from, "")
        appViewModel.joinRoom(from, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(nextStarted())

        appViewModel.joinRoom(from, "200002")
        waitUntil { shownDialog()?.window?.decorView?.let { find(it) { v -> v.id == R.id.et_pwd_code } } != null }
        val popup = shownDialog()!!
        assertEquals("输入房间密码", popup.view<TextView>(R.id.tv_title).text.toString())
        popup.view<EditText>(R.id.et_pwd_code).setText("1111")
        // A wrong password asks again.
        waitUntil { shownDialog()?.let { it !== popup } == true }
        shownDialog()!!.view<EditText>(R.id.et_pwd_code).setText("1234")
        val room = roomScreen()
        assertEquals("深夜情感电台", room.findViewById<TextView>(R.id.tv_room_name).text.toString())
        assertEquals("ID :200002", room.findViewById<TextView>(R.id.tv_room_id).text.toString()) // no pretty number: the room id
        assertTrue("100003" in online("200002"))
    }

    @Test
    fun enteringAnotherRoomLeavesTheFirst() {
        start("100002")
        enter("200001")
        enter("200004")
        assertEquals("200004", appViewModel.currentRoom.value!!.roomInfo.roomId)
        assertFalse("100002" in online("200001"))
        assertFalse("100002" in imMembers("em200001"))
        assertTrue("100002" in online("200004"))
    }

    @Test
    fun leavingFromTheDrawerQuitsOnTheServerAndTearsTheRoomDown() {
        start("100002")
        val room = enter("200001")
        val drawer = drawer(room)
        assertEquals(View.GONE, drawer.view<View>(R.id.tv_close_room).visibility)
        tap(drawer.view(R.id.tv_exit_room))
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
        assertFalse("100002" in online("200001"))
        assertTrue(imMembers("em200001").isEmpty())
        assertTrue(chatList("em200001").isEmpty())
    }

    @Test
    fun theOwnerClosesHisPersonRoomAfterConfirming() {
        start("100001")
        val room = enterOwnPersonRoom()
        val id = appViewModel.currentRoom.value!!.roomInfo.roomId
        val drawer = drawer(room)
        assertEquals(View.GONE, drawer.view<View>(R.id.tv_exit_room).visibility)
        tap(drawer.view(R.id.tv_close_room))
        tapText(shownDialog()!!.window!!.decorView, "确定")
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
        assertEquals("close", server.room(id)["status"].asString)
    }

    @Test
    fun aFailedQuitStillLeavesTheRoom() {
        start("100002")
        val room = enter("200001")
        server.stop()
        appViewModel.exitRoom()
        waitUntil { appViewModel.currentRoom.value == null }
        assertEquals("房间退出失败!", toast())
        assertTrue(room.isFinishing)
        assertFalse("100002" in imMembers("em200001"))
    }

    @Test
    fun aChatRoomTheImServiceNoLongerHasIsLeftWithItsMessage() {
        start("100002")
        enter("200001")
        appViewModel.exitRoom()
        waitUntil { appViewModel.currentRoom.value == null }
        ImCloud.destroyRoom("em200001")
        appViewModel.joinRoom(Robolectric.buildActivity(RecentRoomActivity::class.java).setup().get(), "200001")
        waitUntil { toast() == "房间加入失败:加入聊天室失败,请稍后重试!" }
        assertTrue(toasted("房间不存在"))
        waitUntil { appViewModel.currentRoom.value == null }
        assertFalse("100002" in online("200001"))
    }

    @Test
    fun aRefusedImLoginFailsTheEntry() {
        start("100002")
        UserUtil.setEmToken("stale")
        appViewModel.joinRoom(Robolectric.buildActivity(RecentRoomActivity::class.java).setup().get(), "200001")
        waitUntil { toast() == "房间加入失败:token is not valid" }
        assertNull(appViewModel.currentRoom.value)
    }

    @Test
    fun theMainScreensRoomBarMutesAndLeavesTheRoomHeld() {
        start("100002")
        val room = enter("200001")
        ShadowSettings.setCanDrawOverlays(false)
        val main = openMain()
        idle(1000)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_room).visibility)
        tap(main.findViewById(R.id.iv_mute))
        assertEquals(true, RtcRoomController.get().roomMuted.value)
        tap(main.findViewById(R.id.iv_mute))
        assertEquals(false, RtcRoomController.get().roomMuted.value)
        tap(main.findViewById(R.id.iv_close_room))
        waitUntil { appViewModel.currentRoom.value == null }
        assertTrue(room.isFinishing)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_room).visibility)
        assertFalse("100002" in online("200001"))
    }

    @Test
    fun minimisingAsksForTheOverlayRightAndKeepsTheRoom() {
        start("100002")
        val room = enter("200001")
        ShadowSettings.setCanDrawOverlays(false)
        room.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null)
        val ask = shownDialog()!!.window!!.decorView
        assertTrue("权限提示" in texts(ask))
        tapText(ask, "去开启")
        // The overlay settings page, or the app's details page where no screen handles it.
        assertTrue(nextStarted()!!.action!!.startsWith("android.settings."))

        ShadowSettings.setCanDrawOverlays(true)
        tap(drawer(room).view(R.id.tv_mini_room))
        assertTrue(room.isFinishing)
        assertEquals("200001", appViewModel.currentRoom.value?.roomInfo?.roomId)
        assertTrue("100002" in online("200001"))
        assertTrue("100002" in imMembers("em200001"))
    }
}
