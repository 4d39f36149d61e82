/*
 * Shows a bottom panel with two grids: room setting actions and the room's play methods.
 * onCreateView binds the layout, then initView sets up both grids, starts the enter animations,
 * filters RoomSetEnum entries by the current room's user role, and fetches the play list on
 * GlobalScope, updating views on the UI thread. A tap on either grid calls a constructor callback
 * and dismissWithAnim, which plays the exit animations. All room data is read from
 * appViewModel.currentRoom when the dialog opens.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.PopRoomSetBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.adapter.room.RoomPlayListAdapter
import com.solrivel.cookieparty.ui.adapter.room.RoomSetAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.pk.RoomPlayList
import com.solrivel.voice_room.pk.RoomPlayList.RoomPlayListData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Both callbacks default to no-ops, so a caller may pass only the one it needs.
 */
class SetBottomDialog(private val action: (RoomSetEnum) -> Unit = {},private val action2: (RoomPlayListData) -> Unit = {}) :
    DialogFragment() {

    // Assigned in onCreateView before initView and initListener run; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var mVb: PopRoomSetBinding


    private val adapter by lazy {
        RoomSetAdapter()
    }

    private val roomPlayAdapter by lazy {
        RoomPlayListAdapter()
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
        val view = inflater.inflate(R.layout.pop_room_set, container, false)
        // Binding must exist before initView, which reads mVb for every view it touches.
        mVb = PopRoomSetBinding.bind(view)
        initView()
        initListener()
        return view
    }

    private fun initView() {
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        mVb.rvRoomSet.init(ExpandStaggeredManager(4, 1), adapter)
        mVb.rvRoomPlay.init(ExpandStaggeredManager(4, 1), roomPlayAdapter)
        AnimUtil.fadeIn(mVb.viewBg)
        AnimUtil.enterFromBottom(mVb.llRoomSet)
        setUserManagerAction()
        requestRoomPlayList()
    }

    private fun requestRoomPlayList() {
        // With no current room, no request is made and the play section keeps the layout's own
        // visibility.
        appViewModel.currentRoom.value?.let {
            GlobalScope.launch {
                runCatching {
                    // A thrown exception is caught by runCatching and has no handler, so on
                    // failure the play section is left untouched.
                    apiService.requestRoomPlayList(it.roomInfo.roomId)
                }.onSuccess { response ->
                    ThreadUtils.runOnUiThread {
                        // The title and grid are shown only for a non-null, non-empty list; a null
                        // data field or an empty list hides both.
                        if (response.data != null && (response.data as RoomPlayList?)?.playingMethodList != null && (response.data as RoomPlayList?)?.playingMethodList?.isNotEmpty() == true) {
                            roomPlayAdapter.submitList((response.data as RoomPlayList?)?.playingMethodList)
                            mVb.roomplayTitle.visible()
                            mVb.rvRoomPlay.visible()
                        } else {
                            mVb.roomplayTitle.gone()
                            mVb.rvRoomPlay.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置用户管理操作按钮
     */
    private fun setUserManagerAction() {
        // Only "management", "superManager" and "owner" get the wider list; any other value,
        // including null when there is no room, falls to the else branch.
        when (appViewModel.currentRoom.value?.userType?.roomUserType) {
            "management",
            "superManager",
            "owner" -> {
                // Entries with userType 2 are kept only when hiddenRankFlag is non-null and
                // non-empty, and userType 3 is always dropped. userType 4 is kept unless
                // platformType is "platform_super". Every other type is kept; for example, a
                // userType 0 entry passes.
                val userSet = RoomSetEnum.values().toMutableList().filter { setEnum ->
                    when (setEnum.userType) {
                        2 -> {
                            return@filter !appViewModel.currentRoom.value?.userInfo?.hiddenRankFlag.isNullOrEmpty()
                        }

                        3 -> {
                            return@filter false
                        }

                        4 -> {
                            return@filter appViewModel.currentRoom.value?.userInfo?.platformType != "platform_super"
                        }
                    }
                    return@filter true
                }
                adapter.submitList(userSet)
            }
            else -> {
                // For other roles, userType 0 is always kept and userType 2 uses the same
                // hiddenRankFlag check. Any other type, such as 1, 3 or 4, is dropped.
                val userSet = RoomSetEnum.values().toMutableList().filter { setEnum ->
                    when (setEnum.userType) {
                        0 -> {
                            return@filter true

                        }
                        2 -> {
                            return@filter !appViewModel.currentRoom.value?.userInfo?.hiddenRankFlag.isNullOrEmpty()
                        }
                    }
                    return@filter false
                }
                adapter.submitList(userSet)
            }
        }
    }

    private fun refreshRoomInfo() {
        appViewModel.currentRoom.value?.let {
            GlobalScope.launch {
                runCatching {
                    apiService.roomInfo(it.roomInfo.roomId)
                }.onSuccess { response ->

                }
            }
        }
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, adapterView, index ->
            if (FastClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // Here the callback runs before the exit animation starts.
            action.invoke(adapter.items[index] as RoomSetEnum)
            dismissWithAnim()
        }
        roomPlayAdapter.setOnItemClickListener { _, adapterView, index ->
            if (FastClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // Here the exit animation starts before action2 runs.
            dismissWithAnim()
            action2.invoke(roomPlayAdapter.items[index])
        }
    }

    fun dismissWithAnim() {
        // Returns early while viewBg has an animation attached, so repeated taps do not start a
        // second exit sequence.
        if(mVb.viewBg.animation != null) return
        AnimUtil.fadeOut(mVb.viewBg, null);
        AnimUtil.outToBottom(mVb.llRoomSet, object :
            CommCallBack {
            override fun onResult(obj: Any?) {
                // dismiss is called only from outToBottom's callback, so the dialog stays on
                // screen until that callback fires.
                dismiss()
            }
        })
    }
}
