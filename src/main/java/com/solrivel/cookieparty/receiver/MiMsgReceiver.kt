/*
 * Subclasses the Hyphenate Xiaomi push receiver; the only override delegates to the base class and
 * adds no behavior.
 */
package com.solrivel.cookieparty.receiver

import android.content.Context
import com.hyphenate.push.platform.mi.EMMiMsgReceiver
import com.xiaomi.mipush.sdk.MiPushMessage

class MiMsgReceiver : EMMiMsgReceiver() {
    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        super.onNotificationMessageArrived(context, message)
    }
}
