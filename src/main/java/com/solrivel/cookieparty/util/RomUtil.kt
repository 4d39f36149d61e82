package com.solrivel.cookieparty.util

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The phone maker's system (Huawei EMUI, Xiaomi MIUI, Meizu Flyme) and the floating-window right.
 */
object RomUtil {
    fun isEmui() = Build.MANUFACTURER.equals("HUAWEI", true) || Build.MANUFACTURER.equals("HONOR", true)

    fun isMiui() = Build.MANUFACTURER.equals("Xiaomi", true)

    fun isFlyme() = Build.DISPLAY.contains("Flyme", true)

    /** Whether the app may draw the floating room window over other apps. */
    fun checkDropZonePermision(context: Context): Boolean = Settings.canDrawOverlays(context)
}
