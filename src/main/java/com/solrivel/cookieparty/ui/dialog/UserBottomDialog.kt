/*
 * Shows a bottom-sheet profile card for one room user, built from a UserBean, and reports the
 * user's choices back through four callbacks supplied by the host. onCreateView inflates the
 * layout, then initView fills it and chooses which controls appear by comparing the user with the
 * signed-in account in appViewModel.userData, and initListener wires the clicks. The management
 * grid is fed from the user's functions into UserManageAdapter, and checkUserMuteList may later
 * append one more entry after paging through the chat room mute list. Follow state lives in
 * mUserBean.interestFlag, which followOrUnFollow flips only after the server confirms.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.databinding.PopViewUserBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.adapter.room.UserManageAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.voice_room.model.Function
import com.solrivel.voice_room.model.UserBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible

/**
 * Card for one user; mUserManageAction receives the user's accountId and the function code of the
 * tapped grid entry, while the other three callbacks receive the whole bean.
 */
class UserBottomDialog(
    private val mUserBean: UserBean?,
    private val mDownMicAction: (UserBean) -> Unit,
    private val mUserManageAction: (String, String) -> Unit,
    private val mSendGiftAction: (UserBean) -> Unit,
    private val mAtAction: (UserBean) -> Unit,
) :
    BaseBottomDialog() {

    /**
     * Supplies a null bean and no-op callbacks; with a null bean onCreateView dismisses at once,
     * so nothing is shown.
     */
    constructor() : this(null, {}, { _, _ ->
    }, {
    }, {
    })

    /**
     * Bound in onCreateView before initView, initListener or any async callback reads it.
     */
    private lateinit var mVb: PopViewUserBinding

    /**
     * One adapter is shared by initView, the mute-list callbacks that append to it and the item
     * click listener.
     */
    private val adapter: UserManageAdapter by lazy { UserManageAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pop_view_user, container, false)
        mVb = PopViewUserBinding.bind(view)

        // The inflated view is still returned because onCreateView must return a View, but
        // initView and initListener are skipped.
        if (mUserBean == null) {
            dismiss()
            return view
        }
        initView()
        initListener()

        return view
    }
    private fun initView() {
        mVb.ivUserAvatar.loadNetworkImage(mUserBean?.avatar)
        mVb.tvUserName.text = mUserBean?.nickName
        mVb.tvUserId.text = "ID:${mUserBean?.beautifulAccountid}"
        mVb.tvUserSignature.text =
            if (TextUtils.isEmpty(mUserBean?.recommendReason)) "这个人很神秘,什么都没留下~" else mUserBean?.recommendReason
        // The operate row shows for other users and the down-mic button only for yourself; if the
        // account ids are equal, llOperate is hidden and tvDownMic shown.
        mVb.llOperate.visibleOrInvisible(mUserBean?.accountId != appViewModel.userData.value?.accountId)
        mVb.tvDownMic.visibleOrInvisible(mUserBean?.accountId == appViewModel.userData.value?.accountId)
        mVb.recyclerView.visibleOrInvisible(!mUserBean?.functions.isNullOrEmpty())
        if (mUserBean?.accountId != appViewModel.userData.value?.accountId) {
            if (mUserBean?.interestFlag == true) {
                mVb.tvFollow.text = "已关注"
            } else {
                mVb.tvFollow.text = "关注"
            }
            mVb.ivReport.visible()
            // The mute list is queried only when the functions offer "tichufangjian" and lack
            // "jinyan", so that the matching mute or unmute entry can be appended.
            if (mUserBean?.functions?.any { it.function == "tichufangjian" } == true) {
                if (mUserBean?.functions?.none { it.function == "jinyan" } == true) {
                    checkUserMuteList()
                }
            }
            adapter.submitList(mUserBean?.functions)
            mVb.recyclerView.init(ExpandStaggeredManager(4, 1), adapter)
        } else {
            // For your own card the grid is bound only while appViewModel reports you on mic, and
            // tvFollow shows your fan count instead of a follow state.
            if (appViewModel.isSelfOnMic()) {
                adapter.submitList(mUserBean?.functions)
                mVb.recyclerView.init(ExpandStaggeredManager(4, 1), adapter)
            }
            // A missing fansCount is shown as 0.
            if (appViewModel.userData.value?.fansCount == null) {
                mVb.tvFollow.text = "粉丝 ${0}"
            } else {
                mVb.tvFollow.text = "粉丝 ${appViewModel.userData.value?.fansCount}"
            }
            mVb.ivReport.invisible()

        }

        mVb.ivLevel.loadNetworkImage(mUserBean?.levelImg, false)

        mVb.ivWorth.loadNetworkImage(mUserBean?.worthImg, false)
        // The animated avatar frame is hidden when both sources are empty; when both are present
        // the webp image wins over avatarActiveImg.
        if (mUserBean?.avatarActiveImg.isNullOrEmpty() && mUserBean?.avatarWebpImg.isNullOrEmpty()) {
            mVb.svgaAvatar.invisible()
        } else {
            mVb.svgaAvatar.visible()
            if (TextUtils.isEmpty(mUserBean?.avatarWebpImg)) {
                mUserBean?.avatarActiveImg?.let { mVb.svgaAvatar.loadUrlImg(it) }
            } else {
                mUserBean?.avatarWebpImg?.let { mVb.svgaAvatar.loadUrlImg(it) }
            }
        }

    }

    /**
     * Pages through the room's mute list 40 entries at a time, starting at page 1. If the user is
     * on page 2, page 1 misses, the method calls itself with 2, finds the id and appends
     * "jiechujinyan". If pages 1 to 3 miss and page 4 comes back empty, "jinyan" is appended
     * instead. An error only logs, so no entry is added.
     */
    private fun checkUserMuteList(pagNumber: Int = 1) {

        // Without an account id there is nothing to look up.
        if (mUserBean?.accountId == null) return
        EMClient.getInstance().chatroomManager()
            .asyncFetchChatRoomMuteList(
                appViewModel.currentRoom.value?.roomInfo?.emRoomId,
                pagNumber,
                40,
                object :
                    EMValueCallBack<Map<String, Long>> {
                    override fun onSuccess(value: Map<String, Long>?) {
                        // 禁言列表，键：用户ID；一页一页地查，空页表示已查完
                        Log.d("devtag6666666", "onSuccess: $value..." + mUserBean?.accountId)
                        if (value?.isNotEmpty() == true) {
                            if (value.containsKey(mUserBean?.accountId)) {
                                Log.d(
                                    "devtag6666666",
                                    "onSuccess包含了: $value..." + mUserBean?.accountId
                                )
                                //解除禁言
                                mVb.recyclerView.post {
                                    adapter.add(Function("jiechujinyan", "解除禁言", ""))
                                }
                            } else {
                                checkUserMuteList(pagNumber + 1)
                            }
                        } else {
                            mVb.recyclerView.post {
                                adapter.add(Function("jinyan", "禁言", ""))

                            }
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        Log.d("devtag6666666", "onError: $error")
                    }
                })
    }

    /**
     * Adds the user as chat room admin when functionName equals "设置管理员" and removes them for any
     * other value, null included. Errors from either call are shown as a toast; success shows
     * nothing.
     */
    private fun addOrRemoveManager(accountId: String?, functionName: String?) {
        if (TextUtils.equals("设置管理员", functionName)) {
            EMClient.getInstance().chatroomManager()
                .asyncAddChatRoomAdmin(
                    appViewModel.currentRoom.value?.roomInfo?.emRoomId,
                    accountId,
                    object :
                        EMValueCallBack<EMChatRoom> {
                        override fun onSuccess(value: EMChatRoom?) {

                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            LogUtil.d("devtag6666666", "onError: $error...$errorMsg")
                            errorMsg?.toast()

                        }
                    })
        } else {
            EMClient.getInstance().chatroomManager()
                .asyncRemoveChatRoomAdmin(
                    appViewModel.currentRoom.value?.roomInfo?.emRoomId,
                    accountId,
                    object :
                        EMValueCallBack<EMChatRoom> {
                        override fun onSuccess(value: EMChatRoom?) {
                            LogUtil.d("devtag6666666", "onSuccess: value$value")

                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            errorMsg?.toast()
                        }
                    })

        }
    }

    private fun initListener() {
        mVb.tvUserId.setOnClickListener {
            // Copies the displayed beautifulAccountid; the toast appears even when no clipboard
            // service is returned.
            val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            cmb?.text = mUserBean?.beautifulAccountid
            "已复制到粘贴板".toast()
        }
        mVb.tvDownMic.setOnClickListener {
            mUserBean?.let { mDownMicAction(it) }
            dismiss()
        }
        // Passes the tapped entry's function code to the host; the dialog is dismissed even when
        // accountId is null and no callback fires.
        adapter.setOnItemClickListener { adapter, _, position ->
            mUserBean?.accountId?.let {
                mUserManageAction(
                    it,
                    (adapter.items[position] as Function).function
                )
            }
            dismiss()

        }
        // Opens the home page with the "account_id" extra but leaves this dialog open, unlike
        // tvHomePage, which dismisses first.
        mVb.ivUserAvatar.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("account_id", mUserBean?.accountId)
            ActivityUtils.startActivity(
                bundle,
                HomePageActivity::class.java
            )
        }
        // Unfollowing asks for confirmation through a PopupDialog, while following goes straight
        // through; on your own card followOrUnFollow returns early.
        mVb.tvFollow.setOnClickListener {
            if (mUserBean != null && mUserBean.interestFlag) {
                activity?.let {
                    XPopup.Builder(it)
                        .asCustom(
                            PopupDialog(
                                it,
                                title = "取消关注",
                                content = "取消关注${mUserBean.nickName}?"
                            ) { confirm, _ ->
                                if (confirm) {
                                    followOrUnFollow()
                                }
                            }
                        ).show()
                }
            } else {
                followOrUnFollow()
            }
        }
        mVb.ivReport.setOnClickListener {
            // This dialog is dismissed before the report sheet is shown, and the reason chosen
            // there is passed to reportUser as `it`.
            dismiss()
            ReportBottomDialog {
                GlobalScope.launch {
                    // runCatching swallows failures, so a failed report shows no message.
                    runCatching { apiService.reportUser(mUserBean?.accountId, it) }.onSuccess {
                        dismiss()
                        "举报成功,我们将在24H内审查完成!".toast()
                    }
                }
            }.show((context as AppCompatActivity).supportFragmentManager, "ReportBottomDialog")
        }
        mVb.tvHomePage.setOnClickListener {
            dismiss()
            val bundle = Bundle()
            bundle.putString("account_id", mUserBean?.accountId)
            ActivityUtils.startActivity(
                bundle,
                HomePageActivity::class.java
            )
        }
        mVb.tvAtTa.setOnClickListener {

            mUserBean?.let { mAtAction(it) }
            dismiss()
        }
        mVb.tvGiveGift.setOnClickListener {
            mUserBean?.let { mSendGiftAction(it) }
            dismiss()
        }
        // Opens the chat screen for this user's accountId.
        mVb.tvChat.setOnClickListener {
            ChatActivity.actionStart(context, mUserBean?.accountId, 1)
            dismiss()
        }
    }

    /**
     * Uses the followUser call in both directions and flips interestFlag only when the response
     * data is exactly true; a false or null result, or a thrown error, leaves the label unchanged.
     */
    private fun followOrUnFollow() {
        if (mUserBean?.accountId == appViewModel.userData.value?.accountId) return
        mUserBean?.accountId?.let { userId ->
            GlobalScope.launch {
                runCatching { apiService.followUser(userId) }.onSuccess {
                    if (it.data == true) {
                        mUserBean.interestFlag = !mUserBean.interestFlag
                        // The request runs on a GlobalScope coroutine, so the label update is
                        // switched back to the UI thread.
                        ThreadUtils.runOnUiThread {
                            if (mUserBean.interestFlag) {
                                mVb.tvFollow.text = "已关注"
                            } else {
                                mVb.tvFollow.text = "关注"

                            }
                        }
                    }
                }
            }
        }
    }
}
