/*
 * Shows the current room's mic seats in a grid so that tapping a seat asks the server to force the
 * user identified by accountId onto it. Seat data comes from appViewModel.currentRoom, which is
 * read once to size the grid and then observed so later room updates resubmit the list. After a
 * successful request the dialog shows the server message, dismisses itself and invokes callBack.
 */
package com.solrivel.cookieparty.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.HugUsermicDialogBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.adapter.room.MicUpMicAdapter
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.RoomBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HugUserToMicDialog(private val activity: Activity?, private val accountId: String?, private val callBack:() -> (Unit))
    : BaseBottomDialog() {

    /**
     * This constructor leaves activity null, so onCreateView dismisses the dialog at once.
     */
    constructor() : this(null, null, {})

    private lateinit var mVb: HugUsermicDialogBinding

    private var micAdapter: MicUpMicAdapter? = null

    /**
     * Holds the pending forceMic request so that onDestroyView can cancel it.
     */
    private var hugJob: Job? = null

    override fun onDestroyView() {
        hugJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.hug_usermic_dialog, container, false)
        this.mVb = HugUsermicDialogBinding.bind(view)
        // Without an activity, no views are set up and the dialog dismisses itself.
        this.activity?.let {
            setBottomNavigationBarColor(it,it.getColor(R.color.room_bg))
            initView()
        } ?: dismiss()

        return view
    }

    private fun initView() {
        initMicView()
        // The fragment is the lifecycle owner here, so updates stop once it is destroyed.
        appViewModel.currentRoom.observe(this){
            val micList = checkMicCount(it)
            micAdapter?.submitList(micList)
        }
    }

    private fun initMicView() {
        micAdapter = MicUpMicAdapter {
            if (FastClickUtils.isFastClick())return@MicUpMicAdapter
            // Blocks the request when the target account is the logged-in user.
            if (accountId == UserUtil.getUserData()?.accountId) {
                "不能抱自己上麦".toast()
                return@MicUpMicAdapter
            }
            hugUserToMic(it)
        }
        appViewModel.currentRoom.value?.let { roomData ->
            //默认10个麦位
            val micNum = roomData.roomInfo.micNum ?: 10
            val micList = checkMicCount(roomData)

            // With 8 seats the grid has 6 columns, giving rows of 2 then 3 seats; otherwise it has
            // 4 columns, giving rows of 2 then 4. For 10 seats that is 2, 4, 4.
            val layoutManager = GridLayoutManager(activity, if (micNum == 8) 6 else 4)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        0, 1 -> if (micNum == 8) 3 else 2         //前两个麦位占一行
                        else -> if (micNum == 8) 2 else 1         //其余麦位：8麦时每行三个，否则每行四个
                    }
                }
            }
            mVb.clearcharmRv.init(layoutManager,micAdapter)

            micAdapter?.submitList(micList)
        }
    }

    /**
     * Trims or pads the seat list to micNum (10 when null) and sorts it by macIndex. It also
     * writes the result back into the room object, so the shared room state changes. For example,
     * 12 seats with a null micNum keep the first 10; an empty list yields micNum blank seats.
     */
    private fun checkMicCount(roomBean: RoomBean):MutableList<MicInfo>{
        val mic = roomBean.roomInfo.micNum ?: 10

        var listPerson = mutableListOf<MicInfo>()
        if (roomBean.roomInfo.micInfo.isEmpty()){
            repeat(mic) { listPerson.add(MicInfo()) }
        }else{
            listPerson = if (roomBean.roomInfo.micInfo.size > mic) {
                roomBean.roomInfo.micInfo.subList(0,mic)
            }else{
                roomBean.roomInfo.micInfo
            }
        }
        if (listPerson.size > 1) listPerson.sortBy { it.macIndex }
        roomBean.roomInfo.micInfo = listPerson
        return listPerson
    }

    private fun hugUserToMic(t: MicInfo?) {
        //将用户抱上指定麦位
        hugJob = GlobalScope.launch {
            kotlin.runCatching {
                apiService.forceMic(accountId,t?.macIndex,appViewModel.currentRoom.value?.roomInfo?.roomId)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // The dialog may already be detached by the time the response arrives.
                    if (isAdded) {
                        it.msg.toast()
                        dismissAllowingStateLoss()
                        callBack.invoke()
                    }
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    if (isAdded) {
                        "网络异常,请稍后重试".toast()
                    }
                }
            }
        }
    }
}
