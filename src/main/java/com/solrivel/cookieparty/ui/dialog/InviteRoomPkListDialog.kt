/*
 * Shows a panel listing rooms that can be invited to a cross-room PK, loaded 20 at a time from
 * apiService.pkRecommendRoomList and filtered by the search box text. Search, clear,
 * pull-to-refresh and load-more all set pageNum and call requestRecommendRoomList. That call
 * captures the page and updates the list on the UI thread: page 1 replaces it, and later pages
 * append to it. Tapping a room calls startPkGame. When the reply's code is 100, the room goes to
 * InviteCrossRoomPkDialog on mContext's fragment manager, and this panel slides out. Network calls
 * run in GlobalScope, and every view update is posted back through ThreadUtils.runOnUiThread.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.PkInvitelistDoalogBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.adapter.pk.PkRecommendRoomListAdapter
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RecommendRoomBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class InviteRoomPkListDialog : DialogFragment {

    private lateinit var mVb: PkInvitelistDoalogBinding

    private lateinit var adapter: PkRecommendRoomListAdapter

    /**
     * 1-based index of the most recently requested page. Load-more raises it before requesting,
     * search and refresh reset it to 1, and a failed later page rolls it back.
     */
    private var pageNum = 1

    /**
     * Re-read from the edit text on every request, and read again when the reply arrives to choose
     * the empty-list message.
     */
    private var searchKeyWords = ""

    /**
     * The framework recreates a DialogFragment through its no-argument constructor, and then these
     * defaults apply with mContext null. Such a dialog has lost the chosen time, so it closes at once.
     */
    val roomSetEnum: RoomSetEnum
    val chooseTime: Int
    val mContext: AppCompatActivity?
    constructor() : super() {
        this.roomSetEnum = RoomSetEnum.ROOM_PK_CROSSROOM;
        this.chooseTime = 600;
        this.mContext = null;
    }
    /**
     * mContext must be non-null for the panel to fill its content and to host the follow-up invite
     * dialog.
     */
    constructor(roomSetEnum:RoomSetEnum,chooseTime: Int,mContext: AppCompatActivity?) : super() {
        this.roomSetEnum=roomSetEnum
        this.chooseTime=chooseTime
        this.mContext=mContext;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            StatusBarUtil.setImmersiveStatusBar(it, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.pk_invitelist_doalog, container, false)
        // The binding is assigned before the early exit, so mVb is initialized on every path that
        // returns the view.
        mVb = PkInvitelistDoalogBinding.bind(view)
        if (mContext == null) {
            dismiss()
            return view
        }
        initView()
        initListener()
        return view
    }

    private fun initView() {
        val list=ArrayList<String>()
        list.add("10分钟")
        // With time running from 1 to 22, this adds 15 up to 120 in steps of 5 (time=1 gives 15,
        // time=22 gives 120). Together with the leading 10, that makes 23 entries.
        for(time in 1 until 23) {
            list.add(""+(10+time*5) + "分钟")
        }


        mVb.searchTextEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is shown only while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    mVb.searchCloseIv.visible()
                } else {
                    mVb.searchCloseIv.gone()
                }
            }
        })

        // Only the keyboard's search action is consumed; returning false lets other actions keep
        // their default handling.
        mVb.searchTextEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mVb.searchTextEt)
                pageNum = 1
                requestRecommendRoomList()
                true
            } else {
                false
            }
        }
        mVb.searchCloseIv.setOnClickListener {
            // Clearing the text first means the request below reads an empty keyword and lists
            // every room again from page 1.
            mVb.searchTextEt.setText("")
            pageNum = 1
            requestRecommendRoomList()
        }

        adapter = PkRecommendRoomListAdapter() { t ->
            showInviteRoomDialog(t)
        }
        mVb.recommendListRv.layoutManager = LinearLayoutManager(context)
        mVb.recommendListRv.adapter = adapter

        AnimUtil.enterFromBottom(mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)

        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }

        // Consumes clicks on the panel itself, so they never reach views beneath it such as
        // viewBg, which would close the dialog.
        mVb.bottomLl.setOnClickListener { }

        mVb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the request asks for the next unseen
                // page.
                pageNum++
                requestRecommendRoomList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                requestRecommendRoomList()
            }
        })


        requestRecommendRoomList()
    }

    private fun requestRecommendRoomList() {
        val currentRoom = appViewModel.currentRoom.value
        // Without a current room, an empty id is sent.
        var roomId = currentRoom?.roomInfo?.roomId ?: ""

        searchKeyWords = mVb.searchTextEt.text.toString()

        // The page is snapshotted so the reply is handled for the page it asked for, even if
        // pageNum changes while the call is in flight.
        val page = pageNum

        GlobalScope.launch {
            runCatching {
                apiService.pkRecommendRoomList(searchKeyWords, roomId, page.toString(), "20")
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // Both are finished because the reply does not say whether a refresh or a
                    // load-more triggered it.
                    mVb.smartRefresh.finishRefresh()
                    mVb.smartRefresh.finishLoadMore()

                    if (page == 1) {
                        adapter.submitList(it.data?.pkRecommendRoomList)
                        // A null list compares as null, not 0, so it takes the else branch and
                        // keeps the list visible instead of showing the empty text.
                        if (it.data?.pkRecommendRoomList?.size == 0) {
                            mVb.smartRefresh.gone()
                            mVb.emptyTextTv.visible()

                            // The message depends on whether a keyword was searched.
                            mVb.emptyTextTv.text =
                                if (searchKeyWords.isNotEmpty())
                                    "未找到房间，换一个试试吧~"
                                else "没有房间愿意PK"
                        } else {
                            mVb.smartRefresh.visible()
                            mVb.emptyTextTv.gone()
                        }
                    } else {
                        it.data?.let {
                            adapter.addAll(it.pkRecommendRoomList)
                        }
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    mVb.smartRefresh.finishRefresh(false)
                    mVb.smartRefresh.finishLoadMore(false)
                    // Rolls back only when no newer request has moved pageNum. For example, if
                    // load-more to page 3 fails, pageNum goes from 3 back to 2, so the next
                    // load-more retries page 3. If a refresh has already reset it to 1, it is left
                    // alone.
                    if (page > 1 && page == pageNum) {
                        pageNum = page - 1
                    }
                    "网络异常,请稍后重试".toast()
                }
            }
        }
    }

    //展示邀请房间弹窗
    private fun showInviteRoomDialog(t: RecommendRoomBean?) {
        val currentRoom = appViewModel.currentRoom.value
        currentRoom?.let {
            GlobalScope.launch {
                runCatching {
                    // Sends the chosen time as a string, the fixed value "2", the current room id
                    // and the tapped room's id.
                    apiService.startPkGame(
                        chooseTime.toString(), "2",
                        it.roomInfo.roomId,
                        ""+t?.roomId
                    )
                }.onSuccess {
                    ThreadUtils.runOnUiThread {
                        if (it.code == 100) {//成功
                            // The PK id and countdown from the reply are written into the tapped
                            // room's bean before it is handed to the invite dialog.
                            t?.roomPkId = it.data.roomPkId
                            t?.inviteCountDown = it.data.inviteCountDown

                            val inviteRoomPkDialog =
                                InviteCrossRoomPkDialog(RoomSetEnum.ROOM_PK_CROSSROOM,t)
                            // If mContext is null, no invite dialog is shown, but this panel still
                            // closes below.
                            mContext?.supportFragmentManager?.let {
                                inviteRoomPkDialog.show(
                                    it,
                                    "inviteRoomPkDialog"
                                )
                            }

                            dismissWithAnim()
                        } else {
                            it.msg.toast()
                        }

                    }
                }.onFailure {
                    ThreadUtils.runOnUiThread {
                        "网络异常,请稍后重试".toast()
                    }
                }

            }
        }
    }


    private fun initListener() {

    }

    private fun dismissWithAnim() {
        AnimUtil.fadeOut(mVb.viewBg, null)
        // The fragment is dismissed only after the slide-out animation reports completion. State
        // loss is allowed because that callback can arrive after the host has saved its state.
        AnimUtil.outToBottom(mVb.bottomLl, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

}
