/*
 * Drives the 我的 tab and the pages it opens under Robolectric, against a test server that holds
 * each account's and room's data. Each test signs an account in, opens MainActivity on the tab at
 * index 3, taps views, and then checks either the Intent the tap queued or the records the server
 * now stores. When a test must go on inside a started screen, follow() relaunches that screen from
 * the captured Intent so the app's own extras reach it. Asynchronous work is awaited by polling
 * waitUntil with idle(50) between checks. The picker's click guard is reset before every test, and
 * picking an image is simulated by calling the selector's result listener directly.
 */
package com.solrivel.cookieparty.job

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.ui.activity.BagActivity
import com.solrivel.cookieparty.ui.activity.CreatRoomActivity
import com.solrivel.cookieparty.ui.activity.DressUpActivity
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.FollowFansActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.RecentRoomActivity
import com.solrivel.cookieparty.ui.activity.VisitedActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** My page, my room, bag, dress up, recent rooms, real-name auth. */
@RunWith(RobolectricTestRunner::class)
class MyPageJobTest : JobTest() {

    /** A fresh app run has no earlier tap for the picker's double-tap guard (its clock restarts with each test). */
    @Before
    fun freshRun() = resetPickerTap()

    /**
     * Launches cls with the given Intent, or with a plain Intent for the class, and returns the
     * created activity; follow() passes the Intent the app queued, so the new screen sees every
     * extra the app put on it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = launch(cls, intent ?: Intent(app, cls)).get()

    /** Opens the activity the last click started. */
    private fun <T : Activity> follow(cls: Class<T>): T {
        // The loop waits only for some start to be queued; the class name is checked afterwards,
        // so a wrong screen fails on the assertion below rather than by running out of time here.
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        val next = nextStarted()!!
        // The screen is checked before it is launched, so a tap that opened the wrong page is
        // reported as such instead of launching the wrong screen.
        assertEquals(cls.name, next.component?.className)
        return open(cls, next)
    }

    /** Main opened signed in as [accountId], on the 我的 tab, once the header is filled. */
    private fun myPage(accountId: String): MainActivity {
        // The account is signed in before MainActivity is created, so the screen loads that
        // account's data.
        signIn(accountId)
        val main = open(MainActivity::class.java)
        // The bottom bar's titles belong to its CommonNavigator; clicking the title view at index
        // 3 switches to the 我的 tab.
        val tabs = main.findViewById<MagicIndicator>(R.id.mainBottom).navigator as CommonNavigator
        (tabs.getPagerTitleView(3) as View).performClick()
        // The attention count is filled from the user's reply, so non-empty text means the header
        // data has arrived; callers read the header views only after this wait.
        waitUntil { idle(50); main.findViewById<TextView>(R.id.tv_attention_count)?.text?.isNotEmpty() == true }
        return main
    }

    /**
     * A view holder exists only once the list has data and has laid out that position, so this
     * single wait covers both; the idle after the click lets the click's work run before the
     * caller checks the results.
     */
    private fun RecyclerView.click(position: Int) {
        waitUntil { idle(50); findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(50)
    }

    /**
     * Defaults to the rv_my grid; as the tests use it, cell 0 opens the bag, 1 family, 2 real-name
     * auth, 3 anchor, 4 recent rooms and 5 my room.
     */
    private fun Activity.grid(name: Int = R.id.rv_my) = findViewById<RecyclerView>(name)

    @Test
    fun myPageShowsTheHeaderAndOpensItsPages() {
        val main = myPage("100002")
        assertEquals("阿糖", main.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        // No pretty number: the account id is shown and copied.
        assertEquals("100002", main.findViewById<TextView>(R.id.tv_id_number).text.toString())
        // Tapping the id copies its text to the system clipboard, which is read back through
        // ClipboardManager.text.
        main.findViewById<View>(R.id.tv_id_number).performClick()
        assertEquals("100002", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        assertEquals("0", main.findViewById<TextView>(R.id.tv_fans_count).text.toString())

        // The wallet entry opens a web page whose address, in the web_url extra, is the walletUrl
        // stored for this user on the server.
        main.findViewById<View>(R.id.ll_wallet).performClick()
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals(server.user("100002")["walletUrl"].asString, web.getStringExtra("web_url"))

        // Each triple is the view to tap, the screen it must start and the index extra that screen
        // gets; the default of -1 makes a missing extra fail the check.
        for ((view, page, index) in listOf(Triple(R.id.ll_fans, FollowFansActivity::class.java, 1), Triple(R.id.ll_foots, VisitedActivity::class.java, 0))) {
            main.findViewById<View>(view).performClick()
            val next = nextStarted()!!
            assertEquals(page.name, next.component?.className)
            assertEquals(index, next.getIntExtra("index", -1))
        }
        main.findViewById<View>(R.id.iv_edit).performClick()
        assertEquals(EditInfoActivity::class.java.name, nextStarted()!!.component?.className)

        // The first cell of rv_more opens the settings page: the user's settingUrl with the
        // identity status appended, which for 100002 is disabled until real-name auth sets it to
        // enable.
        main.grid(R.id.rv_more).click(0)
        assertEquals(server.user("100002")["settingUrl"].asString + "?identityStatus=disabled", nextStarted()!!.getStringExtra("web_url"))
        main.grid(R.id.rv_more).click(1)
        // The chat screen starts only after asynchronous work, so the test waits for it instead of
        // reading the next start at once.
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        val chat = nextStarted()!!
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("100000", chat.getStringExtra("conversationId"))
    }

    @Test
    fun familyAndAnchorPagesNeedRealNameAndFamily() {
        val main = myPage("100002")
        // Cell 1 shows a dialog instead of a page because 100002 has not done real-name auth; the
        // dialog's OK button leads to RealAuthActivity.
        main.grid().click(1)
        assertEquals("需要实名认证后方可使用家族功能", shownDialog()!!.view<TextView>(R.id.tv_content).text.toString())
        shownDialog()!!.view<TextView>(R.id.btn_ok).performClick()
        assertEquals(RealAuthActivity::class.java.name, nextStarted()!!.component?.className)
        // Cell 3 is refused because 100002 is not a family member; this dialog starts nothing,
        // which the null from nextStarted() confirms.
        main.grid().click(3)
        assertEquals("非家族成员无法认证主播", shownDialog()!!.view<TextView>(R.id.tv_content).text.toString())
        assertNull(nextStarted())
    }

    @Test
    fun myRoomIsCreatedWithATitleAndACoverThenEntered() {
        // The cover picker needs read access to storage, so it is granted up front and tapping the
        // cover goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = myPage("100002")
        // 100002 has no personal room yet, so cell 5 opens the create screen.
        main.grid().click(5)
        val create = follow(CreatRoomActivity::class.java)
        val submit = create.findViewById<View>(R.id.creatroom_submit)
        create.findViewById<EditText>(R.id.room_name_et).setText("阿糖的小屋")
        // A title alone does not enable submit; a cover is needed as well.
        assertFalse(submit.isEnabled)

        create.findViewById<View>(R.id.room_img_iv).performClick()
        pick(image("cover.png", PNG))
        assertTrue(submit.isEnabled)
        // Submit is tapped only once the upload's loading popup has closed.
        waitUntil { idle(50); shownDialog() == null } // the upload's loading popup
        submit.performClick()
        // The room shows up in the server's rooms as type person, owned by 100002, once creation
        // has finished.
        waitUntil { idle(50); personalRoom("100002") != null }
        assertEquals("阿糖的小屋", personalRoom("100002")!!["roomTitle"].asString)
        // The stored cover is the server path returned by the upload, which lies under
        // /app/avatar/100002/.
        assertTrue(personalRoom("100002")!!["roomImg"].asString.startsWith("/app/avatar/100002/"))
        // After creation the app enters the new room, so the room state in appViewModel is read
        // only after the VoiceRoomActivity start.
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity()?.component?.className == VoiceRoomActivity::class.java.name }
        // The room screen's ID: the new room has no pretty number, so its room id.
        assertEquals(personalRoom("100002")!!["roomId"].asString, appViewModel.currentRoom.value!!.roomInfo.beautifulRoomid)

        // The room now exists: 我的房间 enters it directly.
        nextStarted()
        // A second tap on cell 5 now enters the existing room instead of opening the create
        // screen.
        main.grid().click(5)
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VoiceRoomActivity::class.java.name, nextStarted()!!.component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image's real type is read from its header
    fun aCoverThatIsReallyAGifIsRefused() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Opens the create screen directly, without the 我的 tab, because only the cover check is
        // being tested.
        signIn("100002")
        val create = open(CreatRoomActivity::class.java)
        create.findViewById<EditText>(R.id.room_name_et).setText("房间")
        create.findViewById<View>(R.id.room_img_iv).performClick()
        // The file is named .png but holds the GIF bytes, so the app refuses it by its content: it
        // shows a toast naming the allowed formats, and submit stays disabled even though a title
        // is set.
        pick(image("cover.png", GIF))
        assertEquals("请上传PNG,JPG,JPEG格式图片", toast())
        assertFalse(create.findViewById<View>(R.id.creatroom_submit).isEnabled)
    }

    @Test
    fun bagShowsTheGiftsOwnedAndItsMenuOpensDressUp() {
        val main = myPage("100001")
        // For 100001 the bag list settles at exactly one row, which the wait below expects.
        main.grid().click(0)
        val bag = follow(BagActivity::class.java)
        val list = bag.findViewById<RecyclerView>(R.id.rv_bag)
        waitUntil { idle(50); list?.adapter?.itemCount == 1 }
        // The toolbar's menu button on the bag screen opens dress up.
        bag.findViewById<View>(R.id.toolbar_menu).performClick()
        assertEquals(DressUpActivity::class.java.name, nextStarted()!!.component?.className)
    }

    @Test
    fun dressUpWearsAnUnlockedItemAndTakesItOff() {
        val main = myPage("100001")
        main.findViewById<View>(R.id.ll_dress).performClick()
        val dress = follow(DressUpActivity::class.java)
        // The list's page is made once the reply is in, so the list is looked up after it.
        waitUntil { idle(50); dress.findViewById<RecyclerView>(R.id.rv_dress_up_child)?.adapter?.itemCount == 2 }
        val items = dress.findViewById<RecyclerView>(R.id.rv_dress_up_child)
        // Item 0 is unlocked for 100001, so selecting it offers to wear it.
        items.click(0)
        val button = dress.findViewById<TextView>(R.id.dressup_wear_bt)
        assertEquals("立即佩戴", button.text.toString())
        button.performClick()
        // The server holds the change before its reply reaches the screen, so the wait is on the button.
        waitUntil { idle(50); button.text.toString() == "取消佩戴" }
        // While the item is worn, avatarActiveImg is a non-null JSON value; if the field is
        // missing, the ?. gives null, which does not equal false, so the check fails.
        assertEquals(false, server.user("100001")["avatarActiveImg"]?.isJsonNull)
        button.performClick()
        waitUntil { idle(50); button.text.toString() == "立即佩戴" }
        // After the item is taken off, the field is either JSON null or absent; != false accepts
        // both, because null != false is true.
        assertTrue(server.user("100001")["avatarActiveImg"]?.isJsonNull != false)

        // Item 1 is locked: the same button switches to 未解锁 and becomes disabled.
        items.click(1)
        assertEquals("未解锁", button.text.toString())
        assertFalse(button.isEnabled)
    }

    @Test
    fun recentRoomsListTheRoomsEnteredAndJoinOne() {
        signIn("100002")
        // 100002 joins 200003 through the API before the app opens, so that room is in the recent
        // list; runBlocking waits until the call returns.
        kotlinx.coroutines.runBlocking { com.solrivel.cookieparty.network.apiService.joinRoom("200003", "") }
        val main = myPage("100002")
        main.grid().click(4)
        val recent = follow(RecentRoomActivity::class.java)
        val list = recent.findViewById<RecyclerView>(R.id.rv_recent_room)
        waitUntil { idle(50); list.adapter?.itemCount == 1 }
        list.click(0)
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VoiceRoomActivity::class.java.name, nextStarted()!!.component?.className)
        // Tapping the row joins that room, and appViewModel.currentRoom then carries its id.
        assertEquals("200003", appViewModel.currentRoom.value?.roomInfo?.roomId)
    }

    @Test
    fun recentRoomsEmptyStateAndAnotherUsersPersonalRoom() {
        signIn("100003")
        val empty = open(RecentRoomActivity::class.java)
        // 100003 starts with no recent rooms; the adapter may still be null at first, so the wait
        // is for a count of exactly zero.
        waitUntil { idle(50); empty.findViewById<RecyclerView>(R.id.rv_recent_room).adapter?.itemCount == 0 }
        // 100004's personal room, which 100003 once entered: it can't be joined from the list.
        com.solrivel.cookieparty.cache.UserUtil.setToken(server.login("100004"))
        // creatPersonRoom returns the new room in data.roomInfo, and its id is used for the join
        // below.
        val roomId = kotlinx.coroutines.runBlocking { com.solrivel.cookieparty.network.apiService.creatPersonRoom("/app/r.png", "奶昔的房间", "person") }.data.roomInfo!!.roomId
        signIn("100003")
        // 100003 joins the room, which puts it in 100003's recent list.
        kotlinx.coroutines.runBlocking { com.solrivel.cookieparty.network.apiService.joinRoom(roomId, "") }
        val recent = open(RecentRoomActivity::class.java)
        val list = recent.findViewById<RecyclerView>(R.id.rv_recent_room)
        waitUntil { idle(50); list.adapter?.itemCount == 1 }
        list.click(0)
        // Another user's personal room cannot be entered from the list: a toast says to ask for a
        // private-message invitation, and no screen starts.
        assertEquals("请通过私信邀请进入房间", toast())
        assertNull(nextStarted())
    }

    @Test
    fun realNameAuthGoesThroughTheWebPageAndShowsTheResult() {
        val main = myPage("100002")
        main.grid().click(2)
        val auth = follow(RealAuthActivity::class.java)
        auth.findViewById<EditText>(R.id.et_name).setText("王小明")
        auth.findViewById<EditText>(R.id.et_id).setText("11010519491231002X")
        // With both fields filled, the button opens the verification web page; the result only
        // comes back once that page returns.
        auth.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("web_url")!!.contains("/authentication/page"))
        // Hands the auth screen an OK result from the web page, as if verification had finished;
        // the app then shows the completion toast, and the server's identityStatus becomes enable.
        shadowOf(auth).receiveResult(web, Activity.RESULT_OK, null)
        waitUntil { idle(50); toast() == "已完成实名认证" }
        assertEquals("enable", server.user("100002")["identityStatus"].asString)
        assertEquals("王小明", auth.findViewById<EditText>(R.id.et_name).text.toString())
    }

    @Test
    fun realNameAuthChecksItsInputAndResetsChildrenMode() {
        signIn("100002")
        val auth = open(RealAuthActivity::class.java)
        idle(50)
        auth.findViewById<EditText>(R.id.et_name).setText("王小明")
        // With the id number left empty, the button starts nothing.
        auth.findViewById<View>(R.id.btn_login).performClick()
        idle(50)
        assertNull(nextStarted())

        // An id number of the wrong form is rejected with a format toast before any page opens.
        auth.findViewById<EditText>(R.id.et_id).setText("123")
        auth.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { idle(50); toast() == "身份证号格式不正确" }

        // A children-mode password is stored first, so the reset done on success can be seen
        // afterwards.
        CommonCacheUtil.saveStringValue("children_model", "1234")
        // With childrenModel set to true, success works differently: the screen finishes, shows a
        // toast that the password was reset, and starts MainActivity.
        val reset = open(RealAuthActivity::class.java, Intent(app, RealAuthActivity::class.java).putExtra("childrenModel", true))
        reset.findViewById<EditText>(R.id.et_name).setText("王小明")
        reset.findViewById<EditText>(R.id.et_id).setText("11010519491231002X")
        reset.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { idle(50); shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(reset).receiveResult(nextStarted()!!, Activity.RESULT_OK, null)
        waitUntil { idle(50); reset.isFinishing }
        assertEquals("青少年模式密码已重置,您可以重新设置", toast())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component?.className)
        assertEquals("", CommonCacheUtil.getStringValue("children_model", "x"))
    }

    /**
     * Returns the first server room of type person owned by the account, or null while none
     * exists; tests poll it to see creation finish.
     */
    private fun personalRoom(accountId: String) = server.rooms().map { it.asJsonObject }
        .firstOrNull { it["roomType"].asString == "person" && it["ownerId"].asString == accountId }

    /**
     * Writes the bytes into the app's cache dir under the given name, replacing any earlier file,
     * and returns the file for pick().
     */
    private fun image(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    /** What the picker hands back when the user picks [file] (the compressed copy is the file itself). */
    private fun pick(file: File) {
        idle(50)
        // The cover tap must have started the picker screen; after checking that, the test skips
        // the picker's own screens.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted()?.component?.className)
        // Hands the chosen media straight to the result listener the app registered in the
        // selector config, with the path, real path and compressed path all set to the file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path }))
        idle(50)
    }

    companion object {
        /**
         * Sets the picker's private static lastClickTime by reflection to a time far in the past,
         * so a test's first tap is not taken as a repeat of a tap from an earlier test; setLong on
         * null works only because the field is static.
         */
        fun resetPickerTap() = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)

        /**
         * Decoded from Base64 once and written by image() as the cover that the app accepts.
         */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        /**
         * Written under a .png name, so the refusal test shows that the check goes by content and
         * not by the file name.
         */
        val GIF: ByteArray = java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7")
    }
}
