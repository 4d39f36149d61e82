/*
 * Walks the room settings menu that openMenu brings up, for the owner 100001 and for a listener
 * 100002. It checks which rows each sees, and what toggling stealth, sound and effects changes on
 * the server, in the voice controller and in the cache. The welcome test edits the phrases and
 * checks the list the backend then holds. The manage test sets up a blacklist entry and a chat
 * room mute. It then uses each of the three ManageBottomDialog pages in turn to remove that page's
 * only row.
 */
package com.solrivel.cookieparty.job

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.RoomSetActivity
import com.solrivel.voice_room.controller.RtcRoomController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Room settings menu, admins / mute list / blacklist, welcome phrases, room audio and effects. */
@RunWith(RobolectricTestRunner::class)
class RoomSettingsJobTest : InRoomJobTest() {

    @Test
    fun theOwnersMenuTogglesStealthSoundAndEffectsAndOffersThePlays() {
        enterRoom("100001", "200001")
        val menu = openMenu()
        assertEquals(listOf("关闭声音", "关闭特效", "榜单隐身", "欢迎语", "权限管理", "清空魅力值", "房间设置"),
            words(menu.find(R.id.rv_room_set)))
        // The play list is awaited until laid out with two children before its words are read,
        // since it can fill after the settings rows.
        waitUntil { laidOut(menu.find(R.id.rv_room_play)).childCount == 2 }
        assertEquals(listOf("团战PK", "跨房PK"), words(menu.find(R.id.rv_room_play)))

        tap(row(menu.find(R.id.rv_room_set), "榜单隐身"))
        waitUntil { toast() == "操作成功" }
        // Stealth is checked on the server's user record, where the flag must read "enable".
        assertEquals("enable", server.user("100001")["hiddenRankFlag"].asString)

        // Each toggle reopens the menu, and the labels read at the end show each one flipped: 关闭声音
        // becomes 打开声音, 关闭特效 becomes 打开特效, and stealth shows 已开启.
        tap(row(openMenu().find(R.id.rv_room_set), "关闭声音"))
        assertTrue(RtcRoomController.get().roomMuted.value!!)
        tap(row(openMenu().find(R.id.rv_room_set), "关闭特效"))
        assertTrue(CommonCacheUtil.isRoomEffectsClosed())
        assertTrue(words(openMenu().find(R.id.rv_room_set)).containsAll(listOf("打开声音", "打开特效", "已开启")))

        tap(row(openMenu().find(R.id.rv_room_set), "房间设置"))
        assertEquals(RoomSetActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aListenerSeesOnlySoundAndEffects() {
        enterRoom("100002", "200001")
        // A listener's menu holds only these two rows, with none of the owner's.
        assertEquals(listOf("关闭声音", "关闭特效"), words(openMenu().find(R.id.rv_room_set)))
    }

    @Test
    fun theWelcomeDialogShowsTheSavedPhrasesAndSavesTheEditedSet() {
        enterRoom("100001", "200001")
        tap(row(openMenu().find(R.id.rv_room_set), "欢迎语"))
        waitUntil { dialog("WelcomeBottomDialog") != null }
        val welcome = dialog("WelcomeBottomDialog")!!
        assertEquals("欢迎来到饼干派对~", welcome.find<EditText>(R.id.et_welcome_1).text.toString())
        welcome.find<EditText>(R.id.et_welcome_1).setText("")
        welcome.find<EditText>(R.id.et_welcome_3).setText("新朋友你好")
        welcome.find<EditText>(R.id.et_welcome_5).setText("一起上麦吧")
        tap(welcome.find(R.id.tv_save))
        waitUntil { dialog("WelcomeBottomDialog") == null }
        // The emptied first field is left out of the saved list, and the filled fields keep their
        // order, so fields 3 and 5 give exactly two phrases.
        assertEquals(listOf("新朋友你好", "一起上麦吧"), runBlocking { apiService.welcomeList() }.data)
    }

    @Test
    fun theManagePagesRemoveAnAdminUnmuteAndUnblockButNeverListTheOwner() {
        enterRoom("100001", "200001") {
            // The block given to enterRoom blacklists 100004 through the owner's API, so the
            // blacklist page has one row.
            runBlocking { apiService.roomManage("100004", "heimingdan", "200001") }
        }
        EMClient.getInstance().chatroomManager()
            .asyncMuteChatRoomMembers(appViewModel.currentRoom.value!!.roomInfo.emRoomId, listOf("100002", "100001"), -1, null)
        tap(row(openMenu().find(R.id.rv_room_set), "权限管理"))
        val pages = dialog("ManageBottomDialog")!!.childFragmentManager
        /** Shows page [i], whose one row is [name] with [action], taps the row and waits until the page is empty. */
        fun removeTheOnlyRow(i: Int, name: String, action: String) {
            // Switches the pager tab, then waits for fragment i to exist with a view, since a
            // page's fragment may not be created yet when the tab changes.
            dialog("ManageBottomDialog")!!.find<androidx.viewpager2.widget.ViewPager2>(R.id.roommanager_vp).currentItem = i
            waitUntil { pages.fragments.size > i && pages.fragments[i].view != null }
            val list = pages.fragments[i].requireView().findViewById<RecyclerView>(R.id.rv_room_manage)
            waitUntil { laidOut(list).childCount == 1 }
            assertEquals(listOf(name, action), words(list))
            tap(row(list, name))
            // Each page shows one row holding a name and its action; tapping the row must apply
            // that action and empty the list.
            waitUntil { laidOut(list).childCount == 0 }
        }

        removeTheOnlyRow(0, "布丁", "解除管理")
        assertEquals("操作成功", toast())
        assertTrue(runBlocking { apiService.roomManagerList("200001", "") }.data.isEmpty())

        removeTheOnlyRow(1, "阿糖", "取消禁言")
        assertEquals(setOf("100001"), EMClient.getInstance().chatroomManager()
            .getChatRoom(appViewModel.currentRoom.value!!.roomInfo.emRoomId).muteList.keys)

        removeTheOnlyRow(2, "奶昔", "取消拉黑")
        assertTrue(runBlocking { apiService.roomBlackList("200001", "") }.data.isEmpty())
    }
}
