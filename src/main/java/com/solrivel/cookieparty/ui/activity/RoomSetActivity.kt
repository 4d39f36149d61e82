/*
 * Edits the current room's settings: background image, PK switch, entry control, mic mode and mic
 * count. initView reads appViewModel.currentRoom once to seed RoomSetViewModel's LiveData and the
 * widgets. Each click or switch change then calls an update method on RoomSetViewModel. Values
 * posted to isPkStatusChange and micTypeChange are written back into the PK switch and the mode
 * buttons. createObserver closes the screen once currentRoom becomes null.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityRoomSetBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.adapter.room.RoomBgAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.viewmodel.RoomSetViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomSetActivity:BaseDBActivity<RoomSetViewModel,ActivityRoomSetBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.appViewModel = appViewModel
        val adapter = RoomBgAdapter(mViewModel)
        val staggeredManager = ExpandStaggeredManager(3, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.rvRoomBg.init(staggeredManager, adapter)

        // Everything in this block runs only when a current room with roomInfo exists, including
        // the item click listener. Without one, the background grid gets neither a list nor a
        // click handler.
        appViewModel.currentRoom.value?.roomInfo?.let { roomInfo ->
            adapter.setOnItemClickListener { _, _, position ->
                mViewModel.selectedBg.value = position
                // position indexes bgImgs, the same list given to submitList, so the tapped item's
                // bgImg becomes roomBg before updateBg runs.
                mViewModel.roomBg.value = roomInfo.bgImgs?.get(position)?.bgImg
                mViewModel.updateBg()
                // Rebinds every item after selectedBg changes, so both the old and the new
                // selection redraw.
                adapter.notifyDataSetChanged()
            }

            adapter.submitList(roomInfo.bgImgs)
            mViewModel.roomBg.value = roomInfo.bgImg
            mViewModel.roomImg.value = roomInfo.roomImg
            mViewModel.roomTitle.value = roomInfo.roomTitle
            mViewModel.roomContent.value = roomInfo.roomContent

            // selectedBg starts at the first entry whose selected flag is true; flags [false,
            // true, true] give 1. If none is true, selectedBg keeps whatever value the view model
            // already held.
            if(!roomInfo.bgImgs.isNullOrEmpty()){
                for (i in 0 until roomInfo.bgImgs!!.size) {
                    if (roomInfo.bgImgs!![i].selected == true){
                        mViewModel.selectedBg.value = i
                        break
                    }
                }
            }

            // Highlights the saved count; a micNum other than 6, 8 or 10 leaves all three buttons
            // as they are.
            roomInfo.micNum?.let { updateRoomSetMicCount(it) }
        }
        // The checked state is set before the listener is attached, so seeding the switch sends no
        // update.
        mDatabind.switchPk.isChecked = appViewModel.currentRoom.value?.roomInfo?.pkStatus == 1
        mDatabind.switchPk.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.updateRoomSet(isChecked, appViewModel.currentRoom.value?.roomInfo?.wheatType ?: 1, appViewModel.currentRoom.value?.roomInfo?.joinControl ?: 1)
        }

        val micMode = appViewModel.currentRoom.value?.roomInfo?.wheatType ?: 1
        changeMicMode(micMode)
        mViewModel.isPkStatusChange.observe(this){
            mDatabind.switchPk.isChecked = it
        }

        // Entry control counts as open only when joinControl is exactly 1; null or any other value
        // leaves the switch off.
        val isOpen = appViewModel.currentRoom.value?.roomInfo?.joinControl == 1
        mDatabind.switchRoomEnter.isChecked = isOpen
        mDatabind.switchRoomEnter.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.joinControlChange(isChecked, appViewModel.currentRoom.value?.roomInfo?.wheatType ?: 1, appViewModel.currentRoom.value?.roomInfo?.pkStatus ?: 1)
        }

        // Mode 1 is passed for this button and 2 for the next, matching changeMicMode. Their
        // highlight changes only when micTypeChange emits, not on the click itself.
        mDatabind.tvMicModeFree.setOnClickListener {
            mViewModel.updateRoomSet(mDatabind.switchPk.isChecked, 1, appViewModel.currentRoom.value?.roomInfo?.joinControl ?: 1)
        }
        mDatabind.tvMicModeLine.setOnClickListener {
            mViewModel.updateRoomSet(mDatabind.switchPk.isChecked, 2, appViewModel.currentRoom.value?.roomInfo?.joinControl ?: 1)
        }

        mViewModel.micTypeChange.observe(this){
            changeMicMode(it)
        }


        // Only the 6 option is refused while a team or cross-room PK is open; the 8 and 10
        // handlers have no PK check.
        mDatabind.tvMicCount6.setOnClickListener {
            if (appViewModel.isOpenTeamRoomPk() || appViewModel.isOpenCrossRoomPk()) {
                "当前房间已开启PK，无法修改麦位数量".toast()
                return@setOnClickListener
            }
            // Tapping the count already stored on currentRoom does nothing. The comparison is
            // against the room data, not the highlighted button.
            if (appViewModel.currentRoom.value?.roomInfo?.micNum == 6) {
                return@setOnClickListener
            }
            updateRoomSetMicCount(6)
            setRoomMicNum(6)
        }

        mDatabind.tvMicCount8.setOnClickListener {
            if (appViewModel.currentRoom.value?.roomInfo?.micNum == 8) {
                return@setOnClickListener
            }
            updateRoomSetMicCount(8)
            setRoomMicNum(8)
        }
        mDatabind.tvMicCount10.setOnClickListener {
            if (appViewModel.currentRoom.value?.roomInfo?.micNum == 10) {
                return@setOnClickListener
            }
            updateRoomSetMicCount(10)
            setRoomMicNum(10)
        }

        // TextUtils.equals accepts null, so a null roomType counts as not "person" and both
        // sections are shown.
        if (TextUtils.equals(appViewModel.currentRoom.value?.roomInfo?.roomType, "person")) {
            mDatabind.clRoomEnter.gone()
            mDatabind.flPk.gone()
        }else{
            mDatabind.clRoomEnter.visible()
            mDatabind.flPk.visible()
        }

        mDatabind.btnSave.setOnClickListener {
            mViewModel.save(true, null)
        }
    }

    private fun setRoomMicNum(micCount: Int){
        mViewModel.updateRoomMicNum(micCount)
    }

    /**
     * Gives the chosen button the filled drawable and the other two the white one; counts other
     * than 6, 8 and 10 restyle nothing.
     */
    private fun updateRoomSetMicCount(micCount: Int){
        when(micCount){
            6 -> {
                mDatabind.tvMicCount6.setBackgroundResource(R.drawable.shape_radius5_button)
                mDatabind.tvMicCount8.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
                mDatabind.tvMicCount10.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
            }
            8 -> {
                mDatabind.tvMicCount8.setBackgroundResource(R.drawable.shape_radius5_button)
                mDatabind.tvMicCount6.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
                mDatabind.tvMicCount10.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
            }
            10 -> {
                mDatabind.tvMicCount10.setBackgroundResource(R.drawable.shape_radius5_button)
                mDatabind.tvMicCount6.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
                mDatabind.tvMicCount8.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
            }
        }
    }

    private fun changeMicMode(micMode: Int){
        when(micMode){
            1 -> {
                mDatabind.tvMicModeFree.setBackgroundResource(R.drawable.shape_radius5_button)
                mDatabind.tvMicModeLine.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
            }
            2 -> {
                mDatabind.tvMicModeLine.setBackgroundResource(R.drawable.shape_radius5_button)
                mDatabind.tvMicModeFree.setBackgroundResource(R.drawable.shape_radius5_whitebutton)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Finishing when currentRoom is cleared keeps the screen from editing settings of a room
        // that no longer exists.
        appViewModel.currentRoom.observe(this) {
            if (it == null) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // floatShowStatus is set to false on every resume; postValue delivers it through the main
        // thread rather than immediately.
        appViewModel.floatShowStatus.postValue(false)
    }



}
