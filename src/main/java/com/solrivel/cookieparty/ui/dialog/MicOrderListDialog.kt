/*
 * Shows the current room's mic queue as a bottom sheet and lets the user act on it. Room managers
 * can hug a queued user onto a seat, remove one entry or clear the whole queue, and other users
 * can apply or withdraw. Every server call runs in GlobalScope and hands its result back to the UI
 * thread through ThreadUtils. A response code of 100 counts as success and leads to
 * requestOrderListData, which refills the adapter and then lets setMicOrderNum set the counter and
 * which controls are visible. The EventBus subscription lives from onCreate to onDestroy, and each
 * UpMicListEvent either closes the sheet or reloads it.
 */
package com.solrivel.cookieparty.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.anim.ZoomAnimator
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.MicorderListDialogBinding
import com.solrivel.cookieparty.event.UpMicListEvent
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.bean.ApplyMicUpData
import com.solrivel.cookieparty.network.getApiService
import com.solrivel.cookieparty.ui.adapter.room.MicOrderListAdapter
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.MicInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * activity is the host used to show nested dialogs and the confirm popup; when it is null the view
 * is never wired up.
 */
class MicOrderListDialog(var activity: AppCompatActivity?= null) : DialogFragment() {

    private lateinit var mVb: MicorderListDialogBinding
    private lateinit var adapter: MicOrderListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.let { StatusBarUtil.setImmersiveStatusBar(it, false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.micorder_list_dialog, container, false)
        mVb = MicorderListDialogBinding.bind(view)
        // With no host activity, the dialog dismisses itself and returns the bare inflated view,
        // skipping initView and initListener.
        if (null == activity) {
            dismiss()
            return view
        }
        initView()
        initListener()
        return view
    }

    private fun initView() {
        // The manager flag is read once, when the adapter is built. Row callbacks pass a view id:
        // 1 checks for a free seat and then hugs the user, 2 removes that user from the queue, and
        // 3 withdraws the application. Rapid repeated taps are dropped.
        adapter = MicOrderListAdapter(UserUtil.isRoomManager()) { t, viewId: Int ->
            if (FastClickUtils.isFastClick()) return@MicOrderListAdapter
            when (viewId) {
                1 -> {
                    checkMicOrderStatus(t)
                }
                2 -> {
                    clearMicUpList(t.accountId)
                }
                3 -> {
                    callBackMicUp(t)
                }
            }
        }
        mVb.micorderlistRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mVb.micorderlistRv.adapter = adapter
        // The sheet slides up and the backdrop fades in; dismissWithAnim plays the reverse.
        AnimUtil.enterFromBottom(mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        // 拦截点击，避免穿透到背景而关闭弹窗
        mVb.bottomLl.setOnClickListener {

        }
        // The apply button stays hidden until the first response lets setMicOrderNum decide
        // whether to show it.
        mVb.bottomBtn.invisible()
        mVb.micorderlistSrl.setOnRefreshListener {
            requestOrderListData()
        }
        requestOrderListData()
    }

    /**
     * 撤回上麦申请
     *
     */
    private fun callBackMicUp(t: ApplyMicUpData.ApplyMicUser) {
        // Only the room id is sent, so the row passed in does not affect which application is
        // cancelled.
        GlobalScope.launch {
            runCatching {
                getApiService().cancelApplyMicUp(appViewModel.currentRoom.value?.roomInfo?.roomId)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    if (it.code == 100) {
                        toast("操作成功")
                        requestOrderListData()
                    }else{
                        toast(it.msg)
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    toast("操作失败")
                }
            }
        }
    }

    /**
     * 请求排麦数据
     *
     */
     fun requestOrderListData() {
        // Public so that the event handler and the hug dialog's callback can reload the list; a
        // non-100 code leaves the current list unchanged.
        GlobalScope.launch {
            runCatching {
                getApiService().applyMicUpList(appViewModel.currentRoom.value?.roomInfo?.roomId)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // The refresh spinner is stopped on success and on failure, so a
                    // pull-to-refresh never hangs.
                    mVb.micorderlistSrl.finishRefresh()
                    if (it.code == 100) {
                        adapter.submitList(it.data?.applyMicUpList)
                        // A null list counts as zero entries.
                        setMicOrderNum(it.data?.applyMicUpList?.size ?: 0, it.data?.onApplyList)
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    mVb.micorderlistSrl.finishRefresh()
                }
            }
        }
    }

    private fun setMicOrderNum(size: Int, onApplyList: Boolean?) {
        val numStr = SpannableString("当前麦序 $size 人")
        val foregroundColorSpan = ForegroundColorSpan(
            Color.parseColor("#F7C08A"))
        // The span runs from index 4 to length minus 1, which skips the four-character prefix and
        // the final character. For size 3, the text has length 8 and the span [4,7) colours " 3 ".
        numStr.setSpan(foregroundColorSpan, 4, numStr.toString().length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mVb.micorderlistTv.text = numStr

        // An empty queue shows the empty-state text instead of the refresh layout.
        if (size == 0) {
            mVb.emptyTextTv.visible()
            mVb.micorderlistSrl.gone()
        } else {
            mVb.emptyTextTv.gone()
            mVb.micorderlistSrl.visible()
        }

        // Managers get the clear action only when the queue is not empty, and they never get the
        // apply button. Other users see the apply button unless onApplyList is true, so null
        // counts as not applied.
        if (UserUtil.isRoomManager()) {
            if (size > 0) {
                mVb.micorderlistClearTv.visible()
            } else {
                mVb.micorderlistClearTv.gone()
            }
            mVb.bottomBtn.invisible()
        } else {
            mVb.micorderlistClearTv.gone()
            if (onApplyList == true) {
                mVb.bottomBtn.invisible()
            } else {
                mVb.bottomBtn.visible()
            }
        }
    }

    private fun checkMicOrderStatus(t: ApplyMicUpData.ApplyMicUser) {
        appViewModel.currentRoom.value?.let {
            // 没有麦位信息时按 10 个空麦位处理
            val micInfos = it.roomInfo.micInfo.ifEmpty { MutableList(10) { MicInfo() } }
            // The room counts as full only when every seat has a non-empty accountId.
            if (micInfos.all { !TextUtils.isEmpty(it.accountId) }) {
                toast("麦位已坐满人,无法上麦")
                return
             }else{
                showHugUserMicDialog(t)
            }
        }
    }

    private fun showHugUserMicDialog(t: ApplyMicUpData.ApplyMicUser?) {
        // The nested dialog is shown on the host's fragment manager, and its callback reloads the
        // queue.
        activity?.let { activity ->
            HugUserToMicDialog(activity,t?.accountId){
                requestOrderListData()
            }.show(activity.supportFragmentManager, "HugUserToMicDialog")
        }
    }

    private fun dismissWithAnim() {
        AnimUtil.fadeOut(mVb.viewBg, null)
        // Dismissal waits for the slide-out callback. dismissAllowingStateLoss lets it complete
        // even if the host's state has already been saved.
        AnimUtil.outToBottom(mVb.bottomLl, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    private fun initListener() {
        mVb.micorderlistClearTv.setOnClickListener {
            // The clear action is ignored when the adapter has no items. Confirming calls
            // clearMicUpList with an empty id instead of a row's account id.
            if (adapter.items.isEmpty()) return@setOnClickListener
            XPopup.Builder(activity)
                .customAnimator(ZoomAnimator())
                .asConfirm("清空队列", "确定要清空上麦队列吗?") { clearMicUpList("") }
                .show()
        }
        mVb.bottomBtn.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            // The button stays disabled until userApplyMic re-enables it in both its success and
            // failure branches, which blocks duplicate applications.
            mVb.bottomBtn.isEnabled = false
            userApplyMic()
        }
    }

    /**
     * 房间人员申请上麦
     */
    private fun userApplyMic() {
        GlobalScope.launch {
            runCatching {
                getApiService().roomApplyMicUp(appViewModel.currentRoom.value?.roomInfo?.roomId)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    mVb.bottomBtn.isEnabled = true
                    if (it.code == 100) {
                        toast("申请成功")
                        requestOrderListData()
                    }else{
                        toast(it.msg)
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    mVb.bottomBtn.isEnabled = true
                    toast("操作失败")
                }
            }
        }
    }

    /**
     * 清除上麦列表队列
     */
    private fun clearMicUpList(accountId: String?) {
        GlobalScope.launch {
            runCatching {
                // This endpoint handles both single removals from row taps and the clear-all from
                // the confirm popup.
                getApiService().cleanApplyMicUp(appViewModel.currentRoom.value?.roomInfo?.roomId, accountId)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    if (it.code == 100) {
                        requestOrderListData()
                    }
                    // The server message is shown whatever the code; only code 100 triggers a
                    // reload.
                    toast(it.msg)
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    // A failure shows its exception message only when that message is not null.
                    it.message?.let { it1 -> toast(it1) }
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An exception from super.show, such as an IllegalStateException after the manager has
            // saved its state, is printed instead of crashing the caller.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onMessageEvent(event: UpMicListEvent?) {
        // A wheatType of 1 closes the sheet; any other value, or a null event, reloads the queue.
        if (event?.wheatType == 1) {
            dismissWithAnim()
        }else{
            requestOrderListData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate, so the fragment stops receiving events
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
