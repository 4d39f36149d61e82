/*
 * Holds the log tag shared by the RTC kit.
 */
package com.solrivel.rtckit.constants

object RtcKitConstant {
   const val RTC_TAG = "Agora-RTC-Kit"
}
