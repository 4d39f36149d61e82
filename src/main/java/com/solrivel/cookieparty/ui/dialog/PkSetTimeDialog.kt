/*
 * Lets the user pick a PK duration on a wheel, then either starts a team PK in the current room or
 * passes the duration to the cross-room invite list. Each wheel label is a minute count followed
 * by a two-character suffix, while choosedTime is kept in seconds. choosedTime is set once from
 * the preselected entry and again on every wheel selection, and the Next button reads it. Closing
 * always plays the bottom slide-out, and the fragment is dismissed only from that animation's end
 * callback.
 */
package com.solrivel.cookieparty.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ThreadUtils
import com.contrarywind.view.WheelView
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.PkSettimeDoalogBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.util.StatusBarUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * mContext is null only when the no-arg constructor is used, and that null is what makes
 * onCreateView close the dialog at once; playingMethodDuration is in minutes and only decides
 * which wheel entry is preselected.
 */
class PkSetTimeDialog(
    val roomSetEnum: RoomSetEnum,
    val mContext: AppCompatActivity?,
    val playingMethodDuration: Int?
) : DialogFragment() {
    private lateinit var mVb: PkSettimeDoalogBinding
    /**
     * Duration in seconds, e.g. the 15-minute entry gives 15 * 60 = 900.
     */
    private var choosedTime: Int = 0

    /**
     * No-arg constructor for recreation by the fragment manager: team PK, no activity, 10 minutes
     * preselected. Such a dialog has lost its PK mode, so it closes at once.
     */
    constructor() : this(RoomSetEnum.ROOM_PK_TEAM, null, 10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: Dialog? = dialog
        if (dialog != null) {
            StatusBarUtil.setImmersiveStatusBar(dialog, false)
            val window = dialog.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pk_settime_doalog, container, false)
        mVb = PkSettimeDoalogBinding.bind(view)
        // The binding is assigned before this check, so mVb is initialized even on this early
        // return, but no views or listeners are set up.
        if (mContext == null) {
            dismiss()
            return view
        }
        initView()
        initListener()
        return view
    }

    private fun initView() {
        val timeList = mutableListOf<String>()
        // Team PK offers 5 and 10, then 15 to 120 in steps of 5 (i = 22 gives 10 + 110), 24
        // entries in all; every other mode offers 5 to 30 in steps of 5, 6 entries.
        if (roomSetEnum == RoomSetEnum.ROOM_PK_TEAM) {
            timeList.add("5分钟")
            timeList.add("10分钟")
            for (i in 1..22) {
                timeList.add("${10 + i * 5}分钟")
            }
        } else {
            for (i in 0..5) {
                timeList.add("${5 + i * 5}分钟")
            }
        }
        mVb.wheelviewTime.setItemsVisibleCount(5)
        mVb.wheelviewTime.setAlphaGradient(true)
        mVb.wheelviewTime.setTextSize(18f)
        mVb.wheelviewTime.setCyclic(false)
        mVb.wheelviewTime.setDividerType(WheelView.DividerType.FILL)
        mVb.wheelviewTime.setLineSpacingMultiplier(2.8f)
        mVb.wheelviewTime.setTextColorOut(Color.parseColor("#66FFFFFF"))
        mVb.wheelviewTime.setTextColorCenter(Color.parseColor("#FFFFFF"))
        mVb.wheelviewTime.isCenterLabel(true)
        mVb.wheelviewTime.setAdapter(ArrayWheelAdapter(timeList))
        mVb.wheelviewTime.setOnItemSelectedListener { index: Int ->
            val tempString = timeList[index].substring(0, timeList[index].length - 2)
            choosedTime = tempString.toInt() * 60
        }
        // Looks for the entry equal to playingMethodDuration; if it is null or matches nothing,
        // index 0 stays chosen, which is 5 minutes, so 300 seconds.
        var chooseIndex = 0
        for (time in timeList) {
            val tempString = time.substring(0, time.length - 2)
            val match = tempString.toInt()
            if (playingMethodDuration != null && match == playingMethodDuration) {
                mVb.wheelviewTime.currentItem = timeList.indexOf(time)
                chooseIndex = timeList.indexOf(time)
                break
            }
        }
        // Seeds choosedTime from the preselected entry so Next sends a value even if the wheel is
        // never moved.
        val tempString = timeList[chooseIndex].substring(0, timeList[chooseIndex].length - 2)
        choosedTime = tempString.toInt() * 60
        AnimUtil.enterFromBottom(mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        mVb.btnNext.setOnClickListener {
            // Cross-room closes this dialog and opens the invite list with the seconds value; team
            // PK stays open until the server accepts; any other mode ignores the tap.
            when (roomSetEnum) {
                RoomSetEnum.ROOM_PK_CROSSROOM -> {
                    dismissWithAnim()
                    showCrossRoomInviteDialog(choosedTime)
                }

                RoomSetEnum.ROOM_PK_TEAM -> {
                    startTeamInSidePk()
                }

                else -> {

                }
            }
        }
    }

    private fun startTeamInSidePk() {
        val room = appViewModel.currentRoom.value
        // Without a current room the tap does nothing.
        if (room != null) {
            GlobalScope.launch {
                // runCatching turns any exception from the request into a failed Result instead of
                // letting it escape the coroutine.
                val apiResponse = runCatching {
                    apiService.startPkGame(
                        choosedTime.toString(),
                        "1",
                        room.roomInfo.roomId,
                        ""
                    )
                }
                if (apiResponse.isSuccess) {
                    ThreadUtils.runOnUiThread {
                        // Only response code 100 closes the dialog, but the server message is
                        // toasted for every response that arrives, so a refusal still shows its
                        // reason.
                        if (apiResponse.getOrNull()!!.code == 100) {
                            dismissWithAnim()
                        }
                        apiResponse.getOrNull()!!.msg.toast()
                    }
                }
                // Any exception from the call shows a generic network-error toast on the UI
                // thread.
                if (apiResponse.exceptionOrNull() != null) {
                    ThreadUtils.runOnUiThread {
                        "网络异常,请稍后重试".toast()
                    }
                }
            }
        }
    }

    private fun showCrossRoomInviteDialog(chooseTime: Int) {
        val dialog = InviteRoomPkListDialog(
            RoomSetEnum.ROOM_PK_CROSSROOM,
            chooseTime,
            mContext
        )
        // Shown on the activity's fragment manager rather than this fragment's, so dismissing this
        // dialog does not remove it.
        mContext?.supportFragmentManager?.let { dialog.show(it, "InviteRoomPkListDialog") }
    }

    private fun dismissWithAnim() {
        AnimUtil.fadeOut(mVb.viewBg, null)
        // dismissAllowingStateLoss does not throw if the host state has already been saved by the
        // time the animation ends.
        AnimUtil.outToBottom(mVb.bottomLl, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    private fun initListener() {

    }
}
