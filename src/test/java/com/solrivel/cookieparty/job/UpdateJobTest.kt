/*
 * Exercises in-app updating from the home screen: the test server publishes a version, opening
 * main brings up an Update_Dialog, and tapping download goes past a mobile-data warning. An
 * optional update hands the download to Update_NotificationService, which posts a progress
 * notification and ends with an install intent for an APK. A forced update hides the close button,
 * downloads inside the dialog without that service and keeps the dialog open when done. Publishing
 * the installed version shows no dialog at all. Each test first grants notification and storage
 * permissions and signs in as 100001.
 */
package com.solrivel.cookieparty.job

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lzy.okgo.model.Progress
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.services.Update_NotificationService
import com.solrivel.cookieparty.ui.dialog.Update_Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Updating the app. */
@RunWith(RobolectricTestRunner::class)
class UpdateJobTest : JobTest() {

    @Before
    fun allow() {
        // Granting both permissions up front keeps the update path from stopping at a runtime
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn("100001")
    }


    /**
     * Depth-first search of the view tree for the first TextView whose text equals text exactly;
     * null when none matches, so a caller's !! fails the test at that point.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** Opens the home screen and waits for the update dialog it offers. */
    private fun offered(): Update_Dialog {
        openMain()
        waitUntil { ShadowDialog.getLatestDialog() is Update_Dialog }
        return ShadowDialog.getLatestDialog() as Update_Dialog
    }

    /** Taps update and, on the mobile network the device is on, goes on past the data warning. */
    private fun update(dialog: Update_Dialog) {
        dialog.findViewById<View>(R.id.tv_download).performClick()
        textView(shownDialog()!!.window!!.decorView, "点击继续")!!.performClick()
    }

    /**
     * Takes started services one by one, skipping others, until the update service's intent
     * appears; null once the queue runs out.
     */
    private fun updateService() = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == Update_NotificationService::class.java.name }

    /**
     * The same draining over started activities, keeping the first ACTION_VIEW intent, which is
     * how the install request shows up.
     */
    private fun installer() = generateSequence { nextStarted() }.firstOrNull { it.action == Intent.ACTION_VIEW }

    @Test
    fun aNewerVersionIsDownloadedWithProgressInANotificationAndInstalled() {
        val dialog = offered()
        assertEquals("发现新版本 V1.0.1", dialog.findViewById<TextView>(R.id.tv_newversion).text.toString())
        assertEquals("1. 修复已知问题\n2. 优化房间体验", dialog.findViewById<TextView>(R.id.tv_notes).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_close).visibility)

        update(dialog)
        val service = updateService()!!
        // Robolectric only records the service start, so the service is built and given its start
        // command by hand with the captured intent.
        Robolectric.buildService(Update_NotificationService::class.java, service).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals("新版本下载", notifications.allNotifications.single().extras.getCharSequence("android.title").toString())
        var install: Intent? = null
        waitUntil { install = installer(); install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        idle(1000)
        assertFalse(dialog.isShowing)
        // The first line of the downloaded file names the platform and the version the server
        // published, proving the right package was fetched.
        assertEquals("android 1.0.1 (2)", File(dialog.task.progress.filePath).readText().substringBefore('\n'))
    }

    @Test
    fun aForcedUpdateKeepsTheDialogWhileAnOptionalOneCanBeClosed() {
        val optional = offered()
        optional.findViewById<View>(R.id.iv_close).performClick()
        idle(1000)
        assertFalse(optional.isShowing)
        // Closes the first home screen so the next offered() opens a new one that checks again
        // after 1.1.0 is published.
        opened[0].close()

        server.publish("1.1.0", 3, true)
        val dialog = offered()
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.iv_close).visibility)
        update(dialog)
        // A forced update never starts the notification service; the dialog's own task does the
        // download.
        assertNull(updateService())
        waitUntil { dialog.task?.progress?.status == Progress.FINISH }
        idle()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_finish).visibility)

    }

    @Test
    fun theSameVersionIsNotOffered() {
        server.publish("1.0", 2, false)
        openMain()
        // Real time passes so a background version check can answer before the looper is drained;
        // still no dialog may appear.
        Thread.sleep(1000)
        idle()
        assertFalse(ShadowDialog.getLatestDialog() is Update_Dialog)
    }
}
