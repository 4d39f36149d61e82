/*
 * Handles the result of a permission request from VoiceRoomActivity: when granted it opens the
 * system overlay-permission screen for this package, and when refused it finishes through the view
 * model.
 */
package com.solrivel.cookieparty.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.util.AppUtil

class DropZonePermissionCallback(
    private val activity: VoiceRoomActivity,
    private val requestCode: Int,
    private val model: VoiceRoomViewModel
) : Function2<Boolean, String, Unit> {

    override fun invoke(allGranted: Boolean, shouldShowAgain: String) {
        if (allGranted) {
            // 跳转悬浮窗权限设置页
            val selfPermissionIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            // resolveActivity returns null when no installed activity handles the overlay action,
            // so the app's settings page is opened with requestCode instead.
            if (selfPermissionIntent.resolveActivity(activity.packageManager) != null) {
                "需要取得权限以使用悬浮框".toast()
                activity.startActivity.launch(selfPermissionIntent)
            } else { // 找不到对应的Activity，跳转APP详情
                AppUtil.goAPPSettingPage(activity, requestCode)
            }
        } else {
            model.finish(null)
        }
    }
}
