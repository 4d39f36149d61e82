/*
 * Shows an incoming cross-room PK invitation with the inviting room's image and title, and lets
 * the user accept or refuse it. Both buttons send the PK id and the current room's id to the API
 * from a background coroutine. They then switch to the UI thread to toast the server message, and
 * on success they play the exit animation before dismissing. The fragment is registered on
 * EventBus from onCreate to onDestroy, and while registered some PK status changes also close it.
 * Background taps, back and outside touches do not close it.
 */
package com.solrivel.cookieparty.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.PkReceivecrossroomDoalogBinding
import com.solrivel.cookieparty.event.EventPkStatusChange
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RoomTeamPkBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//邀请跨房PK弹窗
@SuppressLint("ValidFragment")
class ReceiveCrossRoomPkDialog : DialogFragment {

    private lateinit var mVb: PkReceivecrossroomDoalogBinding
    val roomPkBean: RoomTeamPkBean?
    val roomSetEnum: RoomSetEnum
    val mContext: AppCompatActivity?

    constructor() : this(RoomSetEnum.ROOM_PK_CROSSROOM, null, null)


    @SuppressLint("ValidFragment")
    constructor(
        roomSetEnum: RoomSetEnum,
        mContext: AppCompatActivity?,
        roomPkBean: RoomTeamPkBean?
    ) {
        this.roomSetEnum = roomSetEnum
        this.mContext = mContext
        this.roomPkBean = roomPkBean
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
        // When the framework restores the fragment, it goes through the no-argument constructor,
        // so roomPkBean is null and the restored dialog is closed at once.
        if (savedInstanceState != null && roomPkBean == null) {
            dismissAllowingStateLoss()
        }
        // This registration must stay paired with the unregister in onDestroy so the fragment
        // stops receiving status events once it is gone.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            StatusBarUtil.setImmersiveStatusBar(it, false)
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.pk_receivecrossroom_doalog, container, false)
        mVb = PkReceivecrossroomDoalogBinding.bind(rootView)
        // initView reads mVb, so the binding has to be assigned before this call.
        initView()
        initListener()
        return rootView
    }

    private fun initListener() {
    }

    private fun initView() {
        AnimUtil.scaleIn(context, mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        mVb.apply {
            // Swallow taps on the background so the dialog stays open
            viewBg.setOnClickListener {
            }
        }
        GlideUtil.display(
            roomPkBean?.sendInviteRoomPkVo?.roomImg,
            mVb.invitePkHead,
        )
        mVb.invitePkName.text = roomPkBean?.sendInviteRoomPkVo?.roomTitle

        mVb.inviteRefuse.setOnClickListener { refuseInvitePk() }

        mVb.inviteAccept.setOnClickListener { acceptInvitePk() }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPkStatusChange?) {
        when (event?.pkStatus) {
            // Only statuses 6, 7, 5 and 1 close the dialog with the exit animation; any other
            // value, or a null event, leaves it open.
            6, 7, 5, 1 -> dismissWithAnim()
        }
    }

    private fun refuseInvitePk() {
        // If there is no current room, a tap does nothing: no request is sent and no toast is
        // shown.
        appViewModel.currentRoom.value?.let { moData ->
            GlobalScope.launch {
                kotlin.runCatching {
                    apiService.refuseInvitePk(roomPkBean?.roomPkId, moData.roomInfo.roomId)
                }.onSuccess {
                    ThreadUtils.runOnUiThread {
                        // Only response code 100 closes the dialog, and the server message is
                        // toasted either way. On any other code the dialog stays open so the user
                        // can tap again.
                        if (it.code == 100) {
                            dismissWithAnim()
                        }
                        toast(it.msg)
                    }
                }.onFailure {
                    ThreadUtils.runOnUiThread {
                        // Any exception thrown by the request ends here and shows a generic
                        // network error toast.
                        toast("网络异常,请稍后重试")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This mirrors refuseInvitePk and differs only in the API call.
     */
    private fun acceptInvitePk() {
        appViewModel.currentRoom.value?.let { moData ->
            GlobalScope.launch {
                kotlin.runCatching {
                    apiService.receiveInvitePk(roomPkBean?.roomPkId, moData.roomInfo.roomId)
                }.onSuccess {
                    ThreadUtils.runOnUiThread {
                        if (it.code == 100) {
                            dismissWithAnim()
                        }
                        toast(it.msg)
                    }
                }.onFailure {
                    ThreadUtils.runOnUiThread {
                        toast("网络异常,请稍后重试")
                    }
                }
            }
        }
    }

    private fun dismissWithAnim() {
        AnimUtil.fadeOut(mVb.viewBg, null)
        // The dialog is dismissed only in the scale-out callback, so the animation plays to its
        // end first. Allowing state loss lets the dismissal go ahead if it fires after state has
        // been saved.
        AnimUtil.scaleOut(context, mVb.bottomLl, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // super.show throws IllegalStateException when the manager has already saved its state.
        // Here that exception is swallowed and the dialog is simply not shown.
        try {
            super.show(manager, tag)
        } catch (_: kotlin.IllegalStateException) {
        }
    }
}
