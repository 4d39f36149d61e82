/*
 * Drives the app's keep-alive path. A signed-in home screen starts KeepAliveService, and the test
 * builds that service itself from the intent the app started. A room is then entered and its
 * screen paused and stopped, so the service adds a floating ball to its window manager and posts a
 * notification. keepAlive holds the service controller across home(), the ball lookup and the
 * @After teardown, so home() must run before ball() reads it. The tests cover the ball's mute,
 * return and close buttons, the owner's confirmation before closing, and the case without overlay
 * permission.
 */
package com.solrivel.cookieparty.job

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.WindowManagerImpl
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.services.KeepAliveService
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.voice_room.controller.RtcRoomController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The room kept in the background (float ball and notification). */
@RunWith(RobolectricTestRunner::class)
class KeepAliveJobTest : ScreenJob() {

    /**
     * Null until home() builds the service, and it stays null in a test that fails before then, so
     * stopService reaches it with a safe call.
     */
    private var keepAlive: ServiceController<KeepAliveService>? = null
    private val service get() = keepAlive!!.get()

    @After
    fun stopService() {
        keepAlive?.destroy()
    }

    /** The home screen and the keep-alive service it starts. */
    private fun home(accountId: String): MainActivity {
        start(accountId)
        val main = launch(MainActivity::class.java).get()
        // Robolectric only records started services. The test checks that the recorded intent
        // names KeepAliveService, then runs the service's create and start command with that
        // intent itself.
        val intent = shadowOf(app).nextStartedService
        assertEquals(KeepAliveService::class.java.name, intent.component?.className)
        keepAlive = Robolectric.buildService(KeepAliveService::class.java, intent).create().startCommand(0, 1)
        return main
    }

    /** [roomId] entered from the home screen, then minimised: the room screen goes to the back, the home screen is seen again. */
    private fun minimised(main: MainActivity, roomId: String) {
        appViewModel.joinRoom(main, roomId)
        var intent: android.content.Intent? = null
        // joinRoom starts the room screen asynchronously, so the loop keeps pulling started
        // intents until one names VoiceRoomActivity, and keeps that intent for the build below.
        waitUntil { intent = started(); intent?.component?.className == VoiceRoomActivity::class.java.name }
        // Pausing and stopping the room screen is what minimises it here. The ball only appears
        // afterwards, hence the wait.
        Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup().pause().stop()
        waitUntil { ball()?.visibility == View.VISIBLE }
    }

    /**
     * The ball is the last view the service added to its window manager that has a close-room
     * button. This is null when the window manager is null or no such view was added.
     */
    private fun ball(): View? = (service.windowManager as WindowManagerImpl?)?.let { Shadow.extract<ShadowWindowManagerImpl>(it) }
        ?.views?.lastOrNull { it.findViewById<View>(R.id.iv_close_room) != null }

    /**
     * Reads the title extra of the notification posted under id 10001, or null if there is none.
     */
    private fun notificationTitle(): String? = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .getNotification(10001)?.extras?.getCharSequence("android.title")?.toString()

    @Test
    fun aMinimisedRoomShowsTheBallAndTheNotificationAndTheBallLeadsBack() {
        // Permission is set before home(), so the service may add the ball once the room is
        // minimised.
        ShadowSettings.setCanDrawOverlays(true)
        minimised(home("100002"), "200004")
        waitUntil { notificationTitle() == "您正在甜甜交友屋房间内聊天" }

        // Mute, then sound again: the room's audio follows.
        ball()!!.findViewById<View>(R.id.iv_mute).performClick()
        waitUntil { RtcRoomController.get().roomMuted.value == true }
        ball()!!.findViewById<View>(R.id.iv_mute).performClick()
        waitUntil { RtcRoomController.get().roomMuted.value == false }

        // Tapping the ball itself must bring back the room screen.
        ball()!!.performClick()
        assertEquals(VoiceRoomActivity::class.java.name, started()?.component?.className)

        // Closing from the ball leaves the room on the server too.
        ball()!!.findViewById<View>(R.id.iv_close_room).performClick()
        waitUntil { appViewModel.currentRoom.value == null && ball()?.visibility != View.VISIBLE }
        // Asks the server directly who is online in the room, to show the leave reached it.
        assertFalse("100002" in runBlocking { apiService.roomOnline("200004") }.data.onlines.map { it.accountId })
    }

    @Test
    fun theOwnerOfAPersonRoomConfirmsBeforeClosingItForEveryone() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = home("100001")
        // The room is created under 100001's token, so that user owns it, and closing from the
        // ball asks for confirmation.
        val mine = runBlocking { apiService.creatPersonRoom(server.baseUrl() + "res/room_1.png", "小饼干的小屋", "person") }.data.roomInfo!!
        minimised(main, mine.roomId)

        ball()!!.findViewById<View>(R.id.iv_close_room).performClick()
        // Collects the popup's text views in tree order; the first one holds its title.
        val confirm = texts(shownDialog()!!.window!!.decorView)
        assertEquals("关闭房间", confirm.first().text.toString())
        confirm.single { it.text.toString() == "确定" }.performClick()
        waitUntil { appViewModel.currentRoom.value == null }
        // Confirming closes the room on the server for everyone, not only for this user.
        assertEquals("close", server.room(mine.roomId)["status"].asString)
    }

    @Test
    fun withoutOverlayPermissionThereIsNoBallButStillTheNotification() {
        ShadowSettings.setCanDrawOverlays(false)
        home("100002")
        // Raises the flag that would show the ball. With overlay permission denied, no ball view
        // is added, yet the notification still carries its title.
        appViewModel.floatShowStatus.value = true
        assertNull(ball())
        assertEquals("曲奇派对", notificationTitle())
    }
}
