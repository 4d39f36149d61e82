/*
 * Builds a bottom-sheet style dialog that lists recent chat partners and lets the user search
 * other users, presumably to pick someone to share a room with. On view creation it builds the
 * list from local chat conversations, caches the result in userList and shows it through
 * RoomShareItemAdapter. Typing a query and tapping search calls the user-search API and replaces
 * the list with the results. Clearing the box, or pull-to-refresh with an empty box, restores or
 * rebuilds the cached conversation list. Tapping the backdrop plays the exit animations and
 * dismisses only when they finish.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.util.KeyboardUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.ShareRoomDialogBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.bean.ShareSearchList
import com.solrivel.cookieparty.network.getApiService
import com.solrivel.cookieparty.ui.adapter.room.RoomShareItemAdapter
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.ShareRoomItemBeran
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SharePersonRoomDialog(val mContext: AppCompatActivity?) : DialogFragment() {


    /**
     * Cache of users built from conversations; it is the list shown whenever the search text is
     * empty, so a search never overwrites it.
     */
    private var userList: MutableList<ShareRoomItemBeran> = mutableListOf()
    var mVb: ShareRoomDialogBinding? = null
    lateinit var mAdapter: RoomShareItemAdapter
    /**
     * The no-argument constructor passes a null context, which is then handed to the list's layout
     * manager.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // Runs here rather than in onCreate because the dialog window exists only after the
            // view is created.
            StatusBarUtil.setImmersiveStatusBar(it, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.share_room_dialog, container, false)
        mVb = ShareRoomDialogBinding.bind(v)
        // The binding must be assigned first, since initView reaches every view through mVb.
        initView()
        initListener()
        return v

    }

    private fun initView() {
        // 2.滑动出来的动画
        AnimUtil.fadeIn(mVb?.viewBg)
        AnimUtil.enterFromBottom(mVb?.bottomLl, null)
        mVb?.viewBg?.setOnClickListener {
            // 3.退出的动画
            dismissWithAnim()
        }
        // The adapter is lateinit, so startSearch and requestConversationList must not run before
        // this line.
        mAdapter = RoomShareItemAdapter()
        mVb?.rvShare?.layoutManager = LinearLayoutManager(mContext)
        mVb?.rvShare?.adapter = mAdapter
        // 添加刷新监听
        mVb?.refreshLayoutShare?.setOnRefreshListener { _ ->
            // 搜索框为空时重新加载会话列表，否则重新搜索
            if (mVb?.shareSearchEt?.text.toString().isEmpty()){
                requestConversationList()
            }else{
                startSearch(mVb?.shareSearchEt?.text.toString())
            }

        }
        mVb?.shareSearchEt?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the box shows the cached conversation users again without a network call.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    mAdapter.submitList(userList)
                }
            }
        })
        mVb?.startSearchBt?.setOnClickListener {
            startSearch(mVb?.shareSearchEt?.text.toString())
            //隐藏键盘
            KeyboardUtils.hideSoftInput(mVb?.shareSearchEt)
        }

        requestConversationList()
    }

    /**
     * The text is passed on unchanged, so only an empty string skips the request; a space-only
     * query still goes to the server.
     */
    private fun startSearch(trim: String) {
        if (trim.isEmpty()){
            mAdapter.submitList(userList)
        }else{
            mVb?.stateLayoutShare?.showLoading()
            // The request runs off the main thread, and every view update is posted back through
            // ThreadUtils.runOnUiThread.
            GlobalScope.launch {
                runCatching {
                    getApiService().userSearch(trim)
                }.onSuccess {

                    ThreadUtils.runOnUiThread {
                        // A response with null data clears the list and shows the empty state
                        // instead of stale results.
                        it.data?.let {
                            it as ShareSearchList
                            mAdapter.submitList(it.userInfoList)
                            mVb?.stateLayoutShare?.showContent()
                        }?:let {
                            mAdapter.submitList(arrayListOf())
                            mVb?.stateLayoutShare?.showEmpty()
                        }
                        // The refresh indicator is stopped on success and failure alike, because
                        // pull-to-refresh can also trigger a search.
                        mVb?.refreshLayoutShare?.finishRefresh()
                    }
                }.onFailure {
                    ThreadUtils.runOnUiThread {
                        it.message?.toast()
                        mVb?.stateLayoutShare?.showEmpty()
                        mVb?.refreshLayoutShare?.finishRefresh()
                    }
                }
            }
        }
    }

    private fun requestConversationList() {
        // Reads conversations from the local chat SDK store on the calling thread, with no network
        // round trip.
        var conversationsMap = EMClient.getInstance().chatManager().allConversations
        userList.clear()
        var i = 0
        for (entry in conversationsMap)
        {
            LogUtil.d("${entry.value.conversationId()}....${entry.value.extField}")
            // Only the first 100 entries in map order are examined, and the count includes skipped
            // ones, so with 150 conversations the last 50 are never read.
            if (i<100){
                if (entry.value.conversationId()!="service0000000"){
                    // 会话扩展字段中保存了对方的资料，为空则跳过

                    if (entry.value.extField != null) {
                        // The conversation's extension field holds the other user's profile as
                        // JSON; if parsing gives null, the entry is dropped.
                        val userbean: ShareRoomItemBeran? =
                            GsonUtils.fromJson(entry.value.extField, ShareRoomItemBeran::class.java)
                        userbean?.let {
                            // A conversation with no last message gets timestamp 0, so it sorts
                            // after every conversation that has one.
                            userbean.timestamp= entry.value.lastMessage?.msgTime ?: 0L
                            LogUtil.d("userbean:${userbean.timestamp}....${userbean.nickName}")
                            userList.add(userbean)
                        }
                    }

                }
                i++
            }

        }
        // Newest first: timestamps 100, 300 and 0 become 300, 100, 0.
        userList.sortWith { o1, o2 -> o2.timestamp.compareTo(o1.timestamp) }
        mVb?.refreshLayoutShare?.finishRefresh()
        mAdapter.submitList(userList)
        if (userList.size>0){
            mVb?.stateLayoutShare?.showContent()
        }else{
            mVb?.stateLayoutShare?.showEmpty()
        }
    }

    private fun dismissWithAnim() {
        AnimUtil.fadeOut(mVb?.viewBg, null)
        AnimUtil.outToBottom(mVb?.bottomLl,
            object : CommCallBack {
                override fun onResult(t: Any?) {
                    // Dismissal waits for the slide-out callback so the sheet is not removed
                    // mid-animation, and it tolerates a state that is already saved.
                    dismissAllowingStateLoss()
                }
            })

    }


    /**
     * Called once per view creation after initView; it registers nothing, because every listener
     * is set in initView.
     */
    private fun initListener() {


    }
}
