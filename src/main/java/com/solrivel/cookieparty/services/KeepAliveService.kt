/*
 * Runs as a foreground service that keeps a status notification for the current voice room and
 * draws a draggable floating ball over other apps. On creation it posts the foreground
 * notification and registers forever-observers on the view model's float-visibility flag, the
 * current room and the RTC controller's mute flag. It then adds the overlay view if the overlay
 * permission check passes. After that the observers drive the service: the flag shows or hides the
 * ball, a room change refreshes the notification and cover image, and the mute flag swaps the mute
 * icon. onDestroy undoes the observers, the notification, the overlay and the animation.
 */
package com.solrivel.cookieparty.services

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.ZoomAnimator
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.FloatingLayoutBinding
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.util.ContentIntentUtils
import com.solrivel.cookieparty.util.RomUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.model.RoomBean

class KeepAliveService : Service() {

    /**
     * Cache keys under which the ball's window x and y are saved on ACTION_UP and read back as the
     * start position in createFloatBall.
     */
    private val FloatBallX = "FloatBallX"
    private val FloatBallY = "FloatBallY"

    var floatBallX: Int = 0
    var floatBallY: Int = 0
    private var floatBall: View? = null
    private var notificationBuild: NotificationCompat.Builder? = null
    var floatBallParams: WindowManager.LayoutParams? = null
    var windowManager: WindowManager? = null
    /**
     * Status bar height in px, subtracted from raw screen y while dragging so the stored window y
     * is offset by the bar.
     */
    private var statusBarHeight = 0
    private var floatingLayoutBinding: FloatingLayoutBinding? = null
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Last room title seen by observerRoomChange, kept only to skip repeated updates for the same
     * title.
     */
    private var roomName: String? = null


    /**
     * 控制浮窗显示与隐藏的LiveData的监听
     */
    private val observerStatus = Observer<Boolean> {
        // Without overlay permission, or with the app in the background, the ball is hidden and
        // never created here.
        if (!RomUtil.checkDropZonePermision(application)) {
            floatBall?.visibility = View.GONE
            return@Observer
        }
        if (!App.lifecycleCallbacks.isOnForeground) {
            floatBall?.visibility = View.GONE
            return@Observer
        }
        try {
            // Creates the overlay lazily, so a permission granted after onCreate still yields a
            // ball the next time the flag changes.
            if (null == floatBall) {
                createFloatBall()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Shown only when the flag is true and a room is current; for example, a true flag with
        // currentRoom null still hides it.
        if (it) {
            if (appViewModel.currentRoom.value == null) {
                floatBall?.visibility = View.GONE
            } else {
                floatBall?.visibility = View.VISIBLE
            }
        } else {
            floatBall?.visibility = View.GONE
        }
    }

    /**
     * 监听房间变化的observer 关闭房间 或者切换房间的时候 都需要更改
     */
    private val observerRoomChange = Observer<RoomBean?> {

        try {
            // TextUtils.equals treats two nulls as equal, so moving between untitled rooms changes
            // nothing; only a different title reloads the notification and the logo.
            if (TextUtils.equals(roomName, it?.roomInfo?.roomTitle)) {
                return@Observer
            }
            roomName = it?.roomInfo?.roomTitle
            updateNotificationStatus()
            floatingLayoutBinding?.ivRoomLogo?.run {
                GlideUtil.display(it?.roomInfo?.roomImg, this)
            }
        } catch (e: Exception) {

        }

    }

    private val observerRoomMute = Observer<Boolean> {

        // Swaps the mute button image to match the controller's muted state.
        if (it)
            floatingLayoutBinding?.ivMute?.setImageResource(R.drawable.ic_room_float_voice_muted)
        else
            floatingLayoutBinding?.ivMute?.setImageResource(R.drawable.ic_room_float_voice)


    }

    /**
     * Used only as a started service; binding returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Goes to the foreground before any overlay work, so the notification exists even if the
        // catch below swallows an error.
        startForeGroundService()
        try {
            // Observers are registered even without overlay permission, because observerStatus
            // checks the permission again and creates the ball later.
            addAbserver()
            if (!RomUtil.checkDropZonePermision(application)) {
                return
            }

            //创建浮动窗口

            createFloatBall()

        } catch (e: Exception) {

            e.printStackTrace()
        }


    }


    /**
     * Synchronized because both onCreate and observerStatus can reach it; each call rebuilds the
     * layout params and replaces any attached ball view.
     */
    @Synchronized
    private fun createFloatBall() {

        // Falls back to 20 dp left of the right edge; for example, on a 1080 px wide screen where
        // dp2px(20) gives 60, x starts at 1020.
        floatBallX = CommonCacheUtil.getIntValue(
            FloatBallX,
            application.resources.displayMetrics.widthPixels - DeviceUtils.dp2px(
                application,
                20f
            )
        )
        // Falls back to 134 dp above the bottom edge, measured from the top because of the gravity
        // set below.
        floatBallY = CommonCacheUtil.getIntValue(
            FloatBallY,
            application.resources.displayMetrics.heightPixels - DeviceUtils.dp2px(
                application,
                134f
            )
        )

        //初始化floatBallParams
        floatBallParams = WindowManager.LayoutParams()
        //获取WindowManager
        windowManager =
            application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        statusBarHeight = StatusBarUtil.getStatusBarHeight(application)
        // 8.0新特性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
            // the system alert type.
            floatBallParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            floatBallParams!!.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        floatBallParams!!.format = PixelFormat.TRANSLUCENT
        // Not focusable, so key and input-method events keep going to the window beneath while the
        // ball still receives touches.
        floatBallParams!!.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // With START|TOP gravity, x and y are pixel offsets from the top-left corner, the same
        // values the drag code writes and caches.
        floatBallParams!!.gravity = Gravity.START or Gravity.TOP

        floatBallParams!!.x = floatBallX
        floatBallParams!!.y = floatBallY
        floatBallParams!!.width = DeviceUtils.dp2px(application, 58f)
        floatBallParams!!.height = DeviceUtils.dp2px(application, 66f)


        //初始化悬浮View
        if (floatBall != null) {
            // Removes the previous view first so a repeated call does not leave two balls attached
            // to the window manager.
            windowManager?.removeView(floatBall)
        }

        floatBall =
            LayoutInflater.from(application).inflate(R.layout.floating_layout, null)

        floatingLayoutBinding = FloatingLayoutBinding.bind(floatBall!!)
        windowManager?.addView(floatBall, floatBallParams)
        floatBall?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )


        // Listeners and bindUi need floatingLayoutBinding, so they run only after the new view is
        // bound.
        setTouchListener()

        bindUi()
    }

    /**
     * observeForever ignores lifecycles, so onDestroy has to remove all three observers itself.
     */
    private fun addAbserver() {

        //启动监听LiveData是否需要显示浮窗
        appViewModel.floatShowStatus.observeForever(observerStatus)
        //监听房间的切换与关闭动作 更改浮窗的头像
        appViewModel.currentRoom.observeForever(observerRoomChange)

        //监听禁言
        RtcRoomController.get().roomMuted.observeForever(observerRoomMute)
    }

    private fun bindUi() {
        // Starts the logo rotation and resets the mute icon to the unmuted image until roomMuted
        // next changes.
        startAnimation(floatingLayoutBinding?.ivRoomLogo)
        floatingLayoutBinding?.ivMute?.setImageResource(R.drawable.ic_room_float_voice)
    }

    private fun setTouchListener() {


        //拖动  点击的处理事物
        floatBall?.setOnTouchListener(object : View.OnTouchListener {

            // Per-gesture state: the finger's offset inside the ball and the down point in screen
            // coordinates.
            private var xInView: Float = 0f
            private var yInView: Float = 0f
            private var xDown: Float = 0f
            private var yDown: Float = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {

                        xInView = event.x
                        yInView = event.y
                        xDown = event.rawX
                        // yDown has the status bar subtracted and ACTION_UP adds it back, so moveY
                        // ends up as the plain raw-y distance.
                        yDown = event.rawY - statusBarHeight
                    }

                    MotionEvent.ACTION_MOVE -> {

                        // Subtracting the in-view offset keeps the same point of the ball under
                        // the finger; rawX 500 with xInView 30 gives x 470.
                        floatBallParams?.x = (event.rawX - xInView).toInt()
                        floatBallParams?.y = (event.rawY - yInView - statusBarHeight).toInt()
                        windowManager?.updateViewLayout(floatBall, floatBallParams)
                    }


                    MotionEvent.ACTION_UP -> {

                        // Persists the final position so the next createFloatBall puts the ball
                        // where the user left it.
                        floatBallParams?.x?.let {
                            CommonCacheUtil.saveIntValue(
                                FloatBallX,
                                it
                            )
                        }
                        floatBallParams?.y?.let {
                            CommonCacheUtil.saveIntValue(
                                FloatBallY,
                                it
                            )
                        }

                        // Example: down at raw (300, 800) and up at (304, 825) gives moveX 4 and
                        // moveY 25; one axis reaches 10, so true is returned and the click is
                        // suppressed.
                        val moveX = Math.abs(xDown - event.rawX)
                        val moveY = Math.abs(yDown - event.rawY + statusBarHeight)
                        Log.d("FloatBallTouch", "moveX:$moveX moveY:$moveY")
                        // 拖动距离超过阈值时消费事件，不触发点击
                        return !(moveX < 10) || !(moveY < 10)
                    }
                }
                // DOWN and MOVE return false so the view's own touch handling still runs and can
                // fire the click listener on an unmoved tap.
                return false
            }

        })

        floatBall?.setOnClickListener {
            // 拉起房间
            if (!App.lifecycleCallbacks.isFront) {
                // isFront selects the target: when false, MainActivity is started, otherwise
                // VoiceRoomActivity.
                ActivityUtils.startActivity(MainActivity::class.java)
            } else {
                ActivityUtils.startActivity(VoiceRoomActivity::class.java)
            }
        }

        floatingLayoutBinding?.ivCloseRoom?.setOnClickListener {
            // Only in a person-type room owned by the current account does closing ask for
            // confirmation and call closeRoomRequest; every other case calls exitRoom at once.
            if (TextUtils.equals(
                    appViewModel.currentRoom.value?.roomInfo?.roomType,
                    "person"
                )
            ) {
                if (appViewModel.currentRoom.value?.roomInfo?.ownerId == appViewModel.userData.value?.accountId) {
                    // Repeated quick taps are dropped so only one confirmation dialog opens.
                    if (FastClickUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    // The dialog needs an activity, so it is shown on the top activity when one
                    // exists and is not finishing; otherwise the tap does nothing.
                    val top = ActivityUtils.getTopActivity()
                    top?.run {
                        if (!isFinishing) {
                            XPopup.Builder(this)
                                .customAnimator(ZoomAnimator())
                                .asConfirm("关闭房间", "关闭房间后，所有人将退出房间，确定吗？"
                                ) {
                                    appViewModel.closeRoomRequest()
                                }.show()
                            return@setOnClickListener
                        }

                    }
                    return@setOnClickListener

                }
            }
            appViewModel.exitRoom()
        }

        floatingLayoutBinding?.ivMute?.setOnClickListener {
            // Toggles through postValue, so observerRoomMute swaps the icon asynchronously; the !!
            // requires roomMuted to already hold a value.
            RtcRoomController.get().roomMuted.postValue(!RtcRoomController.get().roomMuted.value!!)
        }

        floatingLayoutBinding?.ivRoomLogo?.run logo@{

            // With a cover image, it is shown and the rotation starts unless already running;
            // without one, the animator is cancelled and dropped so a later call builds a new one.
            appViewModel.currentRoom.value?.roomInfo?.roomImg?.run {
                GlideUtil.display(this, this@logo)
                if (!(objectAnimator != null && objectAnimator!!.isRunning)) {
                    startAnimation(this@logo)
                }
            } ?: run {
                if (objectAnimator != null) {
                    objectAnimator!!.cancel()
                    objectAnimator = null
                }
            }
        }
    }

    /**
     * Clears notification 10001 only on O and later, the only versions where
     * startForeGroundService posts it.
     */
    private fun cancelNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(10001)
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start request and replaces notificationBuild with a fresh builder, so the
        // notification shows the base title until the next title change calls
        // updateNotificationStatus.
        startForeGroundService()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 加载房间封面后刷新通知
     */
    private fun updateNotificationStatus() {
        // Does nothing before O, because notificationBuild is only set there; Glide loads the
        // cover asynchronously, and both success and failure end in updateNotificationContent.
        notificationBuild?.run {

            Glide.with(this@KeepAliveService)
                .asBitmap()
                .load(appViewModel.currentRoom.value?.roomInfo?.roomImg)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        updateNotificationContent(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        updateNotificationContent(null)
                    }
                })
        }
    }

    private fun updateNotificationContent(resource: Bitmap?) {
        notificationBuild?.run {
            // Title and text depend on whether the current room has a non-empty title; an empty
            // one gives the plain name and a blank text line.
            val roomName =
                if (TextUtils.isEmpty(appViewModel.currentRoom.value?.roomInfo?.roomTitle)) {
                    "曲奇派对"
                } else
                    "您正在${appViewModel.currentRoom.value?.roomInfo?.roomTitle}房间内聊天"

            val roomAction =
                if (TextUtils.isEmpty(appViewModel.currentRoom.value?.roomInfo?.roomTitle)) {
                    " "
                } else
                    "点击进入房间"
            setContentTitle(roomName)
                .setContentText(roomAction)
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(
                    resource ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_launcher
                    )
                )
                .setChannelId("chat_room")
            // A content intent is attached only while roomInfo exists; otherwise any earlier
            // intent is cleared so tapping opens nothing.
            var intent: PendingIntent? = null
            if (appViewModel.currentRoom.value?.roomInfo == null) {
                intent = null
            } else {
                intent = ContentIntentUtils.createRoom(this@KeepAliveService, 10001)
                notificationBuild?.setContentIntent(intent)
            }
            if (intent == null) {
                notificationBuild?.setContentIntent(null)
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Reusing id 10001 updates the foreground notification in place instead of posting a
            // second one.
            notificationManager.notify(10001, build())
        }

    }

    private fun startForeGroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "曲奇派对"
            // IMPORTANCE_LOW keeps this persistent notification silent; the channel id must match
            // the one set on every rebuild.
            val mChannel =
                NotificationChannel(
                    "chat_room",
                    name,
                    NotificationManager.IMPORTANCE_LOW
                )
            mChannel.description = " "
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            notificationBuild = NotificationCompat.Builder(this, "chat_room")
                .setContentTitle(name)
                .setContentText(" ")
                .setChannelId("chat_room")
            // The same id 10001 links this foreground notification to later notify and cancel
            // calls.
            startForeground(10001, notificationBuild!!.build())
        }

    }

    private fun startAnimation(roomIcon: ImageView?) {
        if (objectAnimator == null) {
            // Built once and tied to the first ImageView passed; a single end value rotates from
            // the current angle to 360 degrees, one linear turn every 4500 ms, repeating forever.
            objectAnimator = ObjectAnimator.ofFloat(roomIcon, "rotation", 360f)
            objectAnimator?.duration = 4500
            objectAnimator?.interpolator = LinearInterpolator()
            objectAnimator?.repeatCount = ValueAnimator.INFINITE
            objectAnimator?.repeatMode = ValueAnimator.RESTART
        }
        // Starting again restarts the shared animator from the beginning of its turn.
        objectAnimator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelNotification()
        // Removes the forever-observers added in addAbserver; without this they would keep
        // referencing this destroyed service.
        appViewModel.floatShowStatus.removeObserver(observerStatus)
        appViewModel.currentRoom.removeObserver(observerRoomChange)
        RtcRoomController.get().roomMuted.removeObserver(observerRoomMute)

        // Detaches the overlay view from the window manager before the animator that rotates its
        // logo is cancelled.
        windowManager?.removeView(floatBall)

        if (objectAnimator != null) {
            objectAnimator!!.cancel()
            objectAnimator = null
        }
    }
}
