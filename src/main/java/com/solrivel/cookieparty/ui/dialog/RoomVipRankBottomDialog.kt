/*
 * Shows the room's hall list as a bottom dialog with a single RoomVipFragment and hands a picked
 * user back to the caller. onCreateView binds the layout, tints the status and navigation bars
 * with room_bg, and runs initView. initView builds the pager and hooks up the fragment's result
 * callback. The navigation bar tint is cleared in onDismiss and the status bar tint in onDestroy.
 * If the activity is missing, as after re-creation via the no-argument constructor, the dialog
 * dismisses itself without setting anything up.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.DialogRoomrankFragmentBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.fragment.room.RoomVipFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 房间殿堂选择弹窗
 * */
class RoomVipRankBottomDialog(
    private val activity: VoiceRoomActivity?,
    private val callback: CallBack<UserBean>?
) : BaseBottomDialog() {

    private lateinit var mVb: DialogRoomrankFragmentBinding

    constructor() : this(null, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_roomrank_fragment, container, false)
        mVb = DialogRoomrankFragmentBinding.bind(view)
        if (activity == null) {
            dismiss()
            return view
        }
        mVb.root.setBackgroundResource(R.drawable.rank_bg)
        mVb.ivBg2.visible()
        setBottomNavigationBarColor(activity, activity.getColor(R.color.room_bg))
        StatusBarUtil.setStatusBarColor(activity, activity.getColor(R.color.room_bg))
        //高度修改一下
        mVb.vpContainer.layoutParams.apply {
            // The pager is stretched to match its parent so the hall list fills the dialog height.
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        initView()
        return view
    }

    private fun initView() {
        mVb.ivClose.setOnClickListener {
            dismiss()
        }
        mVb.tvTitle.text = "房间殿堂"
        activity?.apply {
            var roomVipFragment = RoomVipFragment()
            mVb.vpContainer.init(this, mutableListOf<Fragment>(roomVipFragment))
            // The dialog dismisses on every result, but only a UserBean reaches callback; any
            // other object, or null, just closes the dialog.
            roomVipFragment.mCallBack = (object : CommCallBack {
                override fun onResult(bean: Any?) {
                    dismiss()
                    if (bean is UserBean) {
                        callback?.onBack(bean)
                    }
                }
            })
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearBottomNavigationColor(activity, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the status bar is wrapped so that any exception it throws is printed instead
        // of propagating out of onDestroy.
        try {
            activity?.let { StatusBarUtil.setStatusBarColor(it, 0) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
