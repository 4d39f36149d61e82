/*
 * Tests the profile edit screen with Robolectric, checking each change against the test server's
 * stored profile, not only the UI. Text fields change through an input popup (enter). Photos come
 * from the picture selector, whose result callback is called directly (pick). The birthday comes
 * from a wheel picker found by walking the popup's views. Image files are written to the cache dir
 * from byte constants in MyPageJobTest, and the picker's double-tap guard is reset before each
 * test so the first tap counts.
 */
package com.solrivel.cookieparty.job

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Editing my profile. */
@RunWith(RobolectricTestRunner::class)
class EditInfoJobTest : JobTest() {

    /** The picker's double-tap guard reads a clock that restarts with each test; a fresh app run has no last tap. */
    @Before
    fun noEarlierPickerTap() = MyPageJobTest.resetPickerTap()


    /**
     * Waits until the nickname label is filled, the sign that the profile has loaded; edits made
     * before that would race the load.
     */
    private fun edit(accountId: String): EditInfoActivity {
        signIn(accountId)
        val edit = launch(EditInfoActivity::class.java).get()
        waitUntil { idle(50); edit.findViewById<TextView>(R.id.tv_nickname_edit).text.isNotEmpty() }
        return edit
    }

    /** Types [text] into the input popup the click opened and confirms it. */
    private fun enter(text: String) {
        // The short idle lets the popup show before it is looked up; the longer one after OK lets
        // the save reach the server.
        idle(50)
        val popup = shownDialog()!!
        popup.view<EditText>(R.id.et_content).setText(text)
        popup.view<View>(R.id.btn_ok).performClick()
        idle(500)
    }

    private fun profile(accountId: String) = server.user(accountId)

    /**
     * Checks that the selector activity was started, then calls its result listener directly. Each
     * file becomes a LocalMedia whose path, realPath and compressPath all point at it.
     */
    private fun pick(vararg files: File) {
        idle(50)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted()?.component?.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(files.map { LocalMedia().apply { path = it.path; realPath = it.path; compressPath = it.path } }))
        idle(50)
    }

    /**
     * Collects every WheelView under v, depth first; the first one is taken as the year wheel.
     */
    private fun wheels(v: View): List<WheelView> = when (v) {
        is WheelView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun png(name: String) = File(app.cacheDir, name).apply { writeBytes(MyPageJobTest.PNG) }

    @Test
    fun editingTheNicknameSignatureAndCityUpdatesTheProfile() {
        val edit = edit("100001")
        assertEquals("小饼干", edit.findViewById<TextView>(R.id.tv_nickname_edit).text.toString())
        edit.findViewById<View>(R.id.ll_nickname).performClick()
        enter("大饼干")
        waitUntil { idle(50); edit.findViewById<TextView>(R.id.tv_nickname_edit).text.toString() == "大饼干" }
        // The nickname is checked on the server profile too, so the save is verified, not just the
        // label.
        assertEquals("大饼干", profile("100001")["nickName"].asString)

        edit.findViewById<View>(R.id.ll_signature).performClick()
        enter("今天也要开心")
        edit.findViewById<View>(R.id.ll_city).performClick()
        enter("杭州")
        waitUntil { idle(50); edit.findViewById<TextView>(R.id.tv_city_edit).text.toString() == "杭州" }
        // The signature is stored under recommendReason.
        assertEquals("今天也要开心", profile("100001")["recommendReason"].asString)
    }

    @Test
    fun emptyTextIsIgnoredAndTheNicknameIsCutAtTenCharacters() {
        val edit = edit("100001")
        edit.findViewById<View>(R.id.ll_nickname).performClick()
        // Empty input for the nickname and the signature changes nothing, so both server values
        // stay as seeded.
        enter("")
        edit.findViewById<View>(R.id.ll_signature).performClick()
        enter("")
        assertEquals("小饼干", profile("100001")["nickName"].asString)
        assertEquals("爱唱歌的小饼干", profile("100001")["recommendReason"].asString)

        edit.findViewById<View>(R.id.ll_nickname).performClick()
        // Twelve characters are entered, and the saved name keeps only the first ten.
        enter("一二三四五六七八九十一二")
        waitUntil { idle(50); profile("100001")["nickName"].asString != "小饼干" }
        assertEquals("一二三四五六七八九十", profile("100001")["nickName"].asString)
    }

    @Test
    fun birthdayIsPickedBetween1970And2008() {
        val edit = edit("100001")
        edit.findViewById<View>(R.id.ll_birthday).performClick()
        idle(50)
        val popup = shownDialog()!!
        val years = wheels(popup.window!!.decorView).first()
        // 39 entries starting at 1970 run through 2008 (1970 + 38).
        assertEquals(39, years.adapter.itemsCount)
        // Only the digits of the item's text are parsed, so any suffix on the year label is
        // ignored.
        assertEquals(1970, years.adapter.getItem(0).toString().filter { it.isDigit() }.toInt())
        val confirm = ArrayList<View>().also { popup.window!!.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
        // Confirming without turning the wheels keeps the preset date 2000-05-20, and the stored
        // constellation matches that date.
        confirm.first().performClick()
        waitUntil { idle(50); edit.findViewById<TextView>(R.id.tv_birthday_edit).text.toString() == "2000-05-20" }
        assertEquals("金牛座", profile("100001")["constellation"].asString)
    }

    @Test
    fun avatarAndAlbumPhotosGoUpAndPhotosAreDeleted() {
        // Storage read permission is granted first so the picker can open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val edit = edit("100001")
        edit.findViewById<View>(R.id.ll_avatar).performClick()
        pick(png("a.png"))
        // An uploaded avatar is stored as a key under /app/avatar/<account>/.
        waitUntil { idle(50); profile("100001")["avatar"].asString.startsWith("/app/avatar/100001/") }

        // Lets a second pass before the next picker opens, beyond the picker's double-tap guard.
        idle(1000)
        edit.findViewById<View>(R.id.ll_album).performClick()
        pick(png("b.png"), png("c.jpg"))
        // The two picked files join the one seeded photo, three in all, and the new ones come
        // last.
        waitUntil { idle(50); profile("100001")["photos"].asJsonArray.size() == 3 }
        val uploaded = profile("100001")["photos"].asJsonArray[2]
        assertTrue(uploaded.asString.startsWith("/app/photo/100001/"))

        // A photo just uploaded (kept as its key; the app sends it with its image host) is deleted.
        val album = edit.findViewById<RecyclerView>(R.id.rv_album)
        // Waits for the holder at position 2 to be bound before tapping its delete button.
        waitUntil { idle(50); album.findViewHolderForAdapterPosition(2) != null }
        album.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        waitUntil { idle(50); profile("100001")["photos"].asJsonArray.size() == 2 }
        assertFalse(profile("100001")["photos"].asJsonArray.contains(uploaded))
        waitUntil { idle(50); album.adapter!!.itemCount == 3 } // two photos and the add tile
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image's real type is read from its header
    fun aGifAvatarIsRefusedWithoutUploading() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val edit = edit("100001")
        edit.findViewById<View>(R.id.ll_avatar).performClick()
        // The file is named .png but holds GIF bytes; the screen reads the header, shows the
        // format toast and uploads nothing.
        pick(File(app.cacheDir, "g.png").apply { writeBytes(MyPageJobTest.GIF) })
        assertEquals("请上传PNG,JPG,JPEG格式图片", toast())
        // The avatar stays at its seeded URL, built from the server base.
        assertEquals("{base}/res/avatar_1.png".replace("{base}", server.baseUrl().trimEnd('/')), profile("100001")["avatar"].asString)
    }
}
