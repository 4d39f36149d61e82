/*
 * Sets up the status bar for activities and dialogs. The immersive setup clears the translucent
 * flag and makes the bar transparent so content draws beneath it. It then sets the icon shade by
 * toggling only the light-status-bar bit.
 */
package com.solrivel.cookieparty.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Status bar helpers for activities and dialogs ("dark" means dark icons on a light bar).
 */
@Suppress("DEPRECATION")
object StatusBarUtil {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        // A null context gives a height of 0.
        val res = context?.resources ?: return 0
        // Looks up the platform's status_bar_height dimension; an id of 0 means it was not found,
        // and the height is then 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Content is laid out under a transparent status bar. */
    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity, dark: Boolean) = immersive(activity.window, dark)

    @JvmStatic
    fun setImmersiveStatusBar(dialog: Dialog, dark: Boolean) {
        // A dialog without a window is left untouched.
        dialog.window?.let { immersive(it, dark) }
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        // The status bar colour is drawn by the window only when this flag is set.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /**
     * Always dark icons, for screens with a light status bar.
     */
    @JvmStatic
    fun setDarkMode(activity: Activity) = setLightStatusBar(activity, true)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, dark: Boolean) = darkIcons(activity.window, dark)

    private fun immersive(window: Window, dark: Boolean) {
        // The translucent flag would lay its own tint over the colour, so it is cleared before the
        // colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        // ORs onto the existing flags so other system UI settings stay. Together,
        // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw under the bar without its layout
        // jumping when bars show or hide.
        decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        darkIcons(window, dark)
    }

    private fun darkIcons(window: Window, dark: Boolean) {
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes. For example, flags 0x500 with dark false become
        // 0x500 again, and with dark true gain 0x2000.
        decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
