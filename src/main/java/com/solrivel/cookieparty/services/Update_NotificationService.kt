/*
 * Shows the progress of a downloaded app update as a notification and installs the APK when the
 * download completes. onStartCommand restores the persisted OkDownload tasks, looks up the task by
 * the "tagStr" extra, registers the listener and posts an empty notification. Every listener event
 * goes to refresh, which rewrites the notification text while the task is waiting or loading. When
 * the task finishes, refresh starts the install, removes the notification and marks the task with
 * extra2 = true. The tap intent depends on task status: it opens the APK installer once finished
 * and MainActivity otherwise.
 */
package com.solrivel.cookieparty.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.util.AppUtil
import java.io.File
import java.io.Serializable

class Update_NotificationService : Service() {
    /**
     * Set in onCreate; the notification code dereferences it with !!, so it must not run before
     * onCreate.
     */
    var mContext: Context? = null
    var tagStr: String? = null
    var task: DownloadTask? = null
    /**
     * All updates use this one id, so each notify replaces the previous notification and the
     * cancel in refresh removes it.
     */
    var id: Int = 1000
    override fun onCreate() {
        super.onCreate()
        mContext = this
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent does nothing. Any exception in the steps below is caught and printed.
        intent?.let {
            try {
                tagStr = it.getStringExtra("tagStr")
                // Restoring first makes tasks saved in DownloadManager's database known to
                // OkDownload, so getTask can find a task from an earlier process.
                OkDownload.restore(DownloadManager.getInstance().all)
                task = OkDownload.getInstance().getTask(tagStr)
                task?.register(listener)
                // createNotification needs task to be set, because getPendingIntent dereferences
                // it.
                createNotification("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun createNotification(text: String) {
        val channelId = mContext!!.packageName + "_channel_update"
        // Notification channels exist only from API 26; the channel is created again on every
        // update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelId(mContext, channelId)
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("新版本下载")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentIntent(getPendingIntent())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOnlyAlertOnce(true)
        val notificationManage = NotificationManagerCompat.from(mContext!!)
        // If POST_NOTIFICATIONS is not granted, the update is skipped without any message.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManage?.notify(id, notification.build())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannelId(context: Context?, channelId: String) {
        // The importance is high, but vibration and sound are turned off.
        val channel = NotificationChannel(channelId, "通知渠道2", NotificationManager.IMPORTANCE_HIGH)
        channel.lightColor = Color.GREEN
        channel.enableVibration(false)
        channel.setSound(null, null)
        // 锁屏时的展示方式
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager = context!!.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 获取 pendingIntent
     */
    private fun getPendingIntent(): PendingIntent {
        var intent: Intent? = null
        // When finished, tapping installs the APK through FileProvider under the authority
        // packageName + ".fileProvider", with read access granted to the viewer. The task is also
        // marked with extra2 = true, the same marker refresh sets.
        if (task!!.progress.status == Progress.FINISH) {
            val path = task!!.progress.filePath
            val file = File(path)
            intent = Intent(Intent.ACTION_VIEW)
            Log.w("test", "版本大于 N ，开始使用 fileProvider 进行安装")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val contentUri: Uri
            contentUri = FileProvider.getUriForFile(
                baseContext,
                applicationContext.packageName.toString() + ".fileProvider",
                file
            )
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            task!!.extra2(true as Serializable?)
            task!!.save()
        } else {
            // Before completion, tapping opens MainActivity with the "from" extra.
            intent = Intent(baseContext, MainActivity::class.java)
            intent.putExtra("from", "nocation")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        return PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * This is built when the service is constructed, before onStartCommand sets tagStr, so the tag
     * passed here is null.
     */
    var listener: DownloadListener = object : DownloadListener(tagStr) {
        override fun onStart(progress: Progress) {
            refresh(progress)
        }

        override fun onProgress(progress: Progress) {
            refresh(progress)
        }

        override fun onError(progress: Progress) {
            refresh(progress)
        }

        override fun onFinish(file: File, progress: Progress) {
            refresh(progress)
        }

        override fun onRemove(progress: Progress) {}
    }

    /**
     * PAUSE, NONE and ERROR leave the notification unchanged.
     */
    fun refresh(progress: Progress) {
        var text = ""
        when (progress.status) {
            Progress.PAUSE -> {}
            Progress.NONE -> {}
            Progress.ERROR -> {}
            Progress.WAITING -> {
                text = "等待中"
                createNotification(text)
            }

            Progress.LOADING -> {
                // The percent is built as a string before formatting. For example, fraction 0.5
                // gives "50.0", which is formatted to two decimals and shown followed by "%".
                text = "下载中：" + AppUtil.numDecimalFormat(
                    "" + progress.fraction * 100,
                    2
                ) + "%"
                createNotification(text)

            }

            Progress.FINISH -> {
                // An install failure is shown as a toast. The notification is cancelled and the
                // task is marked and saved either way.
                try {
                    AppUtil.install(App.instance, task!!.progress.filePath)
                } catch (e: Exception) {
                    ToastUtils.showToast(App.instance, e.message)
                }
                NotificationManagerCompat.from(mContext!!).cancel(id)
                task!!.extra2(true as Serializable?)
                task!!.save()
            }
            else -> {}
        }
    }
}
