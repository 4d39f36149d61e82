/*
 * Posts and removes notifications for a room, using the current top activity as the Context.
 * notifyRoom builds the notification on that activity's UI thread. On Android 8.0 (API 26) and
 * later it also registers the silent, high-importance "room_id" channel. cancel removes a
 * notification by the same id that notifyRoom posted it under.
 */
package com.solrivel.cookieparty.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.R

object NotifyUtils {

    /**
     *
     * @param id 通知的ID
     * @param title 通知标题
     * @param message 通知内容
     */
    fun notifyRoom(id: Int, title: String, message: String, action: String? = null, cancelAble: Boolean = true) {

        // Nothing is posted and nothing is reported when no activity is on top, because the whole
        // build runs inside this null-safe call.
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.runOnUiThread {
            // The same id goes to createRoom and to notify, so posting again with an id already in
            // use replaces that notification.
            val builder = Notification.Builder(topActivity)
                .setContentIntent(ContentIntentUtils.createRoom(topActivity, id))
                .setLargeIcon(
                    IconCompat.createWithResource(topActivity, R.drawable.ic_recently_room)
                        .toIcon(topActivity)
                )
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())


            val manager = topActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From API 26 a notification needs a channel, so the channel is created on every call
            // before notify; setSound(null, null) makes the channel silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("room_id")
                val mChannel = NotificationChannel("room_id", "房间通知", NotificationManager.IMPORTANCE_HIGH)
                mChannel.setSound(null, null)
                manager.createNotificationChannel(mChannel)
            }
            val build = builder.build()
            // cancelAble true lets a tap dismiss the notification; false marks it ongoing, so only
            // cancel(id) takes it away.
            if (cancelAble) {
                build.flags = build.flags or Notification.FLAG_AUTO_CANCEL
            } else {
                build.flags = build.flags or Notification.FLAG_ONGOING_EVENT
            }

            manager.notify(id, build)
        }
    }

    /**
     * Does nothing when there is no top activity, just as notifyRoom does.
     */
    fun cancel(id: Int) {
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.let {
            val manager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(id)
        }
    }

}
