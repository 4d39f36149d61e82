/*
 * Shows a bottom sheet of the room's mic seats where the user clears charm on one chosen seat or,
 * with the check box ticked, on all seats. Seat data comes from appViewModel.currentRoom.
 * checkMicCount fits the seat list to the room's mic count, initMicView builds the grid once from
 * the current value, and an observer resubmits the list on each room change. Requests go through
 * the RoomViewModel passed in, using the seat index held by the adapter.
 */
package com.solrivel.cookieparty.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.PopRoomClearcharmBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.adapter.room.ClearCharmMicAdapter
import com.solrivel.cookieparty.viewmodel.RoomViewModel
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.RoomBean

/**
 * @des  清除麦位魅力值弹窗
 */
class ClearCharmBottomDialog(
    private val activity: Activity?,
    private val viewModel: RoomViewModel?
) : BaseBottomDialog() {

    /**
     * Used when the fragment is recreated without arguments; with activity null, onCreateView
     * dismisses at once.
     */
    constructor(
    ) : this(null, null)


    private val micAdapter by lazy { ClearCharmMicAdapter() }
    private lateinit var mVb: PopRoomClearcharmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.pop_room_clearcharm, container, false)
        mVb = PopRoomClearcharmBinding.bind(mView)
        // initView only runs inside this block, so the activity!! in initMicView is reached with a
        // non-null activity.
        activity?.let { context ->
            setBottomNavigationBarColor(context, context.getColor(R.color.room_bg))
            initView()
            return mView
        }
        dismiss()
        return mView
    }


    private fun initView() {

        initMicView(micAdapter)
        // Ticking selects all seats in the adapter; the click handler reads the box again to pick
        // which request to send.
        mVb.clearcharmCk.setOnCheckedChangeListener { _, isChecked ->
            micAdapter.isAllChoosed(isChecked)
        }

        mVb.clearcharmBt.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            // With the box unticked, a chooseMicIndex of -1 is treated as no seat chosen, so the
            // user is asked to pick one.
            if (mVb.clearcharmCk.isChecked.not() && micAdapter.chooseMicIndex == -1) toast("请选择麦位")
            else {
                if (mVb.clearcharmCk.isChecked) {
                    viewModel?.userManage(null, "qingkongmeilizhi")
                } else {
                    // The chosen seat index goes to the view model as a string.
                    viewModel?.clearCharmSingle(null, "qingkongmeilizhi",micAdapter.chooseMicIndex.toString())
                }
            }
        }

        // Observed with the dialog as lifecycle owner, so updates stop once it is destroyed; each
        // update refits the seat list through checkMicCount.
        appViewModel.currentRoom.observe(this) { currentRoom ->
            val list: List<MicInfo> = checkMicCount(currentRoom)
            micAdapter.submitList(list)
        }
    }

    private fun initMicView(adapter: ClearCharmMicAdapter) {
        val roomBean = appViewModel.currentRoom.value
        roomBean?.let { _roomBean->
            val roomMicNum = _roomBean.roomInfo.micNum ?: 10
            val list = checkMicCount(_roomBean)
            // Eight seats use 6 columns, otherwise 4, and items 0 and 1 share the first row. With
            // 8, items 0 and 1 span 3 each, then items 2 to 7 span 2, three per row over two rows.
            // With 10, items 0 and 1 span 2, then eight items of span 1 fill two rows of four.
            val layoutManager = GridLayoutManager(activity!!, if (roomMicNum == 8) 6 else 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0 -> {
                                if (roomMicNum == 8) 3 else 2
                            }
                            1 -> {
                                if (roomMicNum == 8) 3
                                else 2
                            }
                            else -> {
                                if (roomMicNum == 8) 2
                                else 1
                            }
                        }
                    }
                }
            }
            mVb.clearcharmRv.init(layoutManager, adapter)
            adapter.submitList(list)
        }

    }

    /**
     * 默认麦位数量
     */
    private fun checkMicCount(roomBean: RoomBean): List<MicInfo> {
        // Builds roomMicNum blank seats when the room has none and keeps only the first roomMicNum
        // when it has more (10 seats with micNum 8 keeps 8). A shorter list is left as it is.
        val roomMicNum = roomBean.roomInfo.micNum ?: 10

        val list: MutableList<MicInfo> =
            if (roomBean.roomInfo.micInfo.isEmpty())
                ArrayList<MicInfo>().apply {
                    for (i in 0 until roomMicNum) {
                        this.add(MicInfo())
                    }
                } else {
                    if ((roomBean.roomInfo.micInfo.size) > roomMicNum) roomBean.roomInfo.micInfo.subList(
                        0, roomMicNum
                    ) else roomBean.roomInfo.micInfo
                }
        // Sorts in place, so the room's own list, or the part of it a subList views, is reordered
        // by macIndex.
        if (list.size > 1) list.sortBy { it.macIndex }
        // Writes the result back into the shared room object, so later readers of currentRoom see
        // the trimmed, sorted list.
        roomBean.roomInfo.micInfo = list
        return list
    }

}
