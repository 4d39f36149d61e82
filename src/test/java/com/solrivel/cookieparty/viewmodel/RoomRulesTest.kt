/*
 * Checks room rules against the server: seats, room-setting messages, removing a user,
 * RoomSetActivity's settings, starting a PK and transferring diamonds. The enter helper signs an
 * account in, joins the room on the server and then makes that room appViewModel.currentRoom, so
 * each test calls it before building view models or screens. Switching accounts means calling
 * enter again and building a new screen. Results are checked both in the local RoomBean and in the
 * server's own record of the room.
 */
package com.solrivel.cookieparty.viewmodel

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.RoomSetActivity
import com.solrivel.cookieparty.ui.customView.SwitchButton
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.RoomBean
import com.solrivel.voice_room.model.RoomTeamPkBean
import com.solrivel.voice_room.pk.RoomPlayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RoomRulesTest : JobTest() {

    /** Signs [accountId] in and enters [roomId] on the server; the room becomes the current one. */
    private fun enter(accountId: String, roomId: String): RoomBean {
        UserUtil.setToken(server.login(accountId))
        // Joins synchronously, so the room is returned before any screen or view model is built.
        val room = runBlocking { apiService.joinRoom(roomId, "") }.data
        appViewModel.currentRoom.value = room
        return room
    }

    private fun seatHolder(roomId: String, seat: Int) =
        server.room(roomId).getAsJsonArray("micInfo")[seat].asJsonObject["accountId"].asString

    @Test
    fun aListenerTakesAndLeavesAFreeSeatButNotALockedOne() {
        val seats = enter("100002", "200001").roomInfo.micInfo
        val vm = RoomViewModel()

        // A seat marked as locked is refused with a toast, and seat 4 stays free on the server.
        vm.checkRoomMicModel(4, true, seats[4].copy(lockStatus = true))
        assertEquals("此麦位已封锁", toast())
        vm.checkRoomMicModel(2, true, seats[2])
        waitUntil { vm.micStatus.value == true }
        assertEquals("100002", seatHolder("200001", 2))
        assertEquals("", seatHolder("200001", 4))

        vm.checkRoomMicModel(2, false, seats[2])
        waitUntil { vm.micStatus.value == false }
        assertEquals("", seatHolder("200001", 2))
    }

    @Test
    fun lockAndMicCountMessagesRewriteTheSeats() {
        val info = enter("100002", "200001").roomInfo
        val vm = VoiceRoomViewModel()
        fun setting(sub: String, json: String) = ChatMessageData().apply {
            customParams = mutableMapOf("subTypeName" to sub, "contentJson" to json)
        }
        // Each LOCK_MIC list replaces the whole lock set: [1,3] locks two seats, [] unlocks all of
        // them, and [0] leaves only seat 0 locked.
        vm.onRoomSettingChange(setting("LOCK_MIC", """{"lockMicIndexList":[1,3]}"""))
        assertEquals(listOf(1, 3), info.micInfo.filter { it.lockStatus }.map { it.macIndex })
        vm.onRoomSettingChange(setting("LOCK_MIC", """{"lockMicIndexList":[]}"""))
        assertEquals(emptyList<Int>(), info.micInfo.filter { it.lockStatus }.map { it.macIndex })
        vm.onRoomSettingChange(setting("LOCK_MIC", """{"lockMicIndexList":[0]}"""))
        assertEquals(listOf(0), info.micInfo.filter { it.lockStatus }.map { it.macIndex })

        vm.onRoomSettingChange(setting("MIC_NUM", """{"micNum":8}"""))
        assertEquals(8, info.micNum)
        // needResetMicAdapter is checked only after the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.needResetMicAdapter.value == true)
    }

    @Test
    fun onlyAManagerRemovesSomeoneFromTheRoom() {
        enter("100002", "200001")
        // The removal fails when made by 100002. The same removal made by 100001 succeeds, and
        // 100002 then drops out of the online list.
        RoomViewModel().userManage("100001", "tichufangjian")
        waitUntil { toast() == "操作失败" }

        enter("100001", "200001")
        RoomViewModel().userManage("100002", "tichufangjian")
        waitUntil { toast() == "操作成功" }
        val online = runBlocking { apiService.roomOnline("200001") }.data.onlines.map { it.accountId }
        assertFalse("100002" in online)
    }

    @Test
    fun roomSettingsFollowWhatTheServerAccepted() {
        val info = enter("100001", "200001").roomInfo
        var screen = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_mic_mode_line).performClick()
        // The local room only reaches wheatType 2 after the click's request, and the server's
        // record shows the same value.
        waitUntil { info.wheatType == 2 }
        assertEquals(2, server.room("200001")["wheatType"].asInt)
        screen.findViewById<View>(R.id.tv_mic_count8).performClick()
        waitUntil { info.micNum == 8 }
        // Choosing eight seats resizes the server's seat list to eight entries.
        assertEquals(8, server.room("200001").getAsJsonArray("micInfo").size())

        // A listener may not switch PK off: the refusal puts the switch back.
        enter("100002", "200001")
        // A new screen is built for the listener account 100002.
        screen = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        val pk = screen.findViewById<SwitchButton>(R.id.switch_pk)
        assertTrue(pk.isChecked)
        pk.performClick()
        // The refusal may come back within the click itself, so its toast, not the switch's passing state, shows it came.
        waitUntil { toast() == "没有权限" }
        assertTrue(pk.isChecked)
        // The server still has PK on, matching the restored switch.
        assertEquals(1, server.room("200001")["pkStatus"].asInt)
    }

    @Test
    fun aPkStartsOnlyOnTenSeatsAndOutsideARunningPk() {
        val info = enter("100001", "200001").roomInfo
        val screen = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        val teamPk = RoomPlayList.RoomPlayListData().apply { playingMethodType = 1; playingMethodDuration = 300 }
        // Runs the method selection on the screen for a team PK of 300, then runs the looper so
        // any toast or dialog it posts is there before the checks.
        fun choose() = PkMethodSelect(screen)(teamPk).also { shadowOf(Looper.getMainLooper()).idle() }
        fun timeDialog() = screen.supportFragmentManager.findFragmentByTag("PkSetTimeDialog")

        // With 8 seats the selection stops with a toast.
        info.micNum = 8
        choose()
        assertEquals("10人麦才可开启pk", toast())
        // With a PK of status 1 running, the selection is refused with the running-PK toast and no
        // time dialog opens.
        info.roomPkVo = RoomTeamPkBean().apply { pkType = 2; pkStatus = 1 }
        choose()
        assertEquals("正在PK中", toast())
        assertEquals(null, timeDialog())

        // An invitation the other room refused is no PK.
        info.micNum = 10
        info.roomPkVo!!.pkStatus = 5
        choose()
        // With 10 seats and a PK status of 5, the time dialog opens.
        assertTrue(timeDialog() != null)
    }

    @Test
    fun aTransferMustBePositiveAndWithinTheBalance() {
        enter("100002", "200001")
        val vm = RoomViewModel()
        // The view model needs an activity to host the transfer popup that is read below.
        vm.activity = Robolectric.buildActivity(RoomSetActivity::class.java).setup().get()
        vm.userManage("100001", "zhuanzuan")
        val popup = ShadowDialog.getLatestDialog()
        fun give(amount: String) {
            popup.findViewById<EditText>(R.id.et_content).setText(amount)
            popup.findViewById<View>(R.id.btn_ok).performClick()
        }
        give("0")
        assertEquals("转赠数量必须大于0", toast())
        // The sender's whole balance here is 100, so 101 is refused and the popup stays open for
        // another amount.
        give("101")
        assertEquals("转赠数量需要小于钻石余额", toast())
        assertTrue(popup.isShowing)

        // A transfer of the whole balance is accepted. The popup closes, the sender drops from 100
        // to 0, the receiver rises from 5000 to 5100, and the current room's cached balance also
        // drops to 0.
        give("100")
        assertFalse(popup.isShowing)
        waitUntil { toast() == "转赠成功" }
        assertEquals(0L, server.diamonds("100002"))
        assertEquals(5100L, server.diamonds("100001"))
        assertEquals(0L, appViewModel.currentRoom.value!!.userBasicInfo.userBalance!!.residueBalance.toLong())
    }
}
