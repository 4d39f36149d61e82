/*
 * Shows a full-screen invitation panel for a cross-room PK with the invited room's image and
 * title, and counts down on the cancel button. The end of the countdown, a matching PK status
 * event from EventBus, or a successful cancel request each lead to dismissWithAnim, which plays
 * the exit animations before dismissing. The EventBus registration made in onCreate and the
 * countdown subscription are both released in onDestroy.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.PkInvitecrossroomDoalogBinding
import com.solrivel.cookieparty.event.EventPkStatusChange
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.network.apiService
import com.solrivel.voice_room.model.RecommendRoomBean
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteCrossRoomPkDialog : DialogFragment {

    private lateinit var mVb: PkInvitecrossroomDoalogBinding

    val roomSetEnum: RoomSetEnum

    val recommendRoombean: RecommendRoomBean?

    private var countDisposable: Disposable? = null

    /**
     * The framework recreates fragments through a no-argument constructor; such an instance has no
     * room bean, so image and title stay empty and the countdown falls back to 30 seconds.
     */
    constructor() {
        roomSetEnum = RoomSetEnum.ROOM_PK_CROSSROOM
        recommendRoombean = null
    }

    constructor(roomSetEnum: RoomSetEnum, recommendRoombean: RecommendRoomBean?) {
        this.roomSetEnum = roomSetEnum
        this.recommendRoombean = recommendRoombean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            com.solrivel.cookieparty.util.StatusBarUtil.setImmersiveStatusBar(this, false)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Back press and outside taps cannot close the panel; it closes only through the
            // countdown, a status event or a successful cancel.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ret = inflater.inflate(R.layout.pk_invitecrossroom_doalog, container, false)
        mVb = PkInvitecrossroomDoalogBinding.bind(ret)
        initView()
        initListener()
        return ret
    }

    private fun initView() {
        AnimUtil.scaleIn(context, mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        // The empty listener consumes taps on the dimmed background.
        mVb.viewBg.setOnClickListener { }
        GlideUtil.display(recommendRoombean?.roomImg, mVb.invitePkHead)
        mVb.invitePkName.text = recommendRoombean?.roomTitle
        val countDowntime = recommendRoombean?.inviteCountDown ?: 30
        // interval emits 0, 1, 2… each second, take keeps countDowntime of them and map turns them
        // into countDowntime down to 1; with 30 the label reads 30s through 1s and the stream
        // completes right after the 1s tick, about 29 seconds in. A countdown of 0 completes with
        // no tick.
        countDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDowntime.toLong())
            .map { time -> countDowntime - time }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : Observer<Long>, Disposable {
                // The observer is also the Disposable that subscribeWith returns, so
                // countDisposable forwards dispose to the upstream received in onSubscribe; before
                // that, isDisposed reports true.
                private var upstream: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    upstream = d
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Skips dismissal when the fragment is detached or its dialog is gone or
                    // hidden.
                    if (!isAdded || dialog == null || !dialog!!.isShowing()) return
                    dismissWithAnim()
                }

                override fun onNext(t: Long) {
                    //更新当前
                    mVb.inviteCancelBt.text = "撤销申请 ${t}s"
                }

                override fun isDisposed(): Boolean {
                    return upstream?.isDisposed ?: true
                }

                override fun dispose() {
                    upstream?.dispose()
                }
            })
        mVb.inviteCancelBt.setOnClickListener {
            cancelPkInvite()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPkStatusChange?) {
        if (event == null) return
        //PK状态为1、5、6、7时关闭邀请弹框
        if (event.pkStatus == 5 || event.pkStatus == 6 || event.pkStatus == 7 || event.pkStatus == 1) {
            dismissWithAnim()
        }
    }

    private fun cancelPkInvite() {
        // The current room is only checked for presence; the request uses the bean's PK id and
        // room id, which are null on a bean-less instance.
        val currentRoom = appViewModel.currentRoom.value
        if (currentRoom == null) return
        GlobalScope.launch {
            // Any exception from the request goes to the failure branch; both branches switch to
            // the UI thread before touching views or toasts.
            runCatching {
                apiService.cancelInvitePk(
                    recommendRoombean?.roomPkId,
                    recommendRoombean?.roomId
                )
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // Only response code 100 closes the panel; any other code shows the server
                    // message and leaves it open.
                    if (it.code == 100) {
                        dismissWithAnim()
                    } else {
                        toast(it.msg)
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    toast("网络异常,请稍后重试")
                }
            }
        }
    }

    private fun initListener() {

    }

    private fun dismissWithAnim() {
        context?.let {
            // Skips when GlideUtil.isDestroy reports the context as destroyed, so no animation
            // starts on it.
            if (GlideUtil.isDestroy(it)) return@let
            AnimUtil.fadeOut(mVb.viewBg, null)
            AnimUtil.scaleOut(context, mVb.bottomLl, object : CommCallBack {
                override fun onResult(obj: Any?) {
                    // Dismissal waits for the scale-out callback; allowing state loss lets it run
                    // after the host has saved its state.
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }
}
