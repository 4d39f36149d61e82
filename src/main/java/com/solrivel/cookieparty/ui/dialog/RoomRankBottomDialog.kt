/*
 * Shows the room heat ranking as a bottom dialog that holds one hourly RoomRankingFragment in a
 * pager, tied to the VoiceRoomActivity passed in. onCreateView binds the layout and tints the
 * status and navigation bars with room_bg. It then calls initView to set the title, the pager and
 * the close handlers. The navigation bar tint is cleared in onDismiss, and the status bar color is
 * reset in onDestroy. Without an activity, as after re-creation through the no-argument
 * constructor, the dialog dismisses before any of this happens.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.DialogRoomrankFragmentBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.ui.activity.RankingActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.fragment.room.RoomRankingFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 房间热度榜弹窗
 * */
class RoomRankBottomDialog(
    private val activity: VoiceRoomActivity?
) : BaseBottomDialog() {

    private lateinit var mVb: DialogRoomrankFragmentBinding

    constructor() : this(null)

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
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        initView()
        return view
    }

    private fun initView() {
        mVb.ivClose.setOnClickListener {
            dismiss()
        }
        mVb.tvTitle.text = "房间热度榜"
        activity?.apply {
            mVb.vpContainer.init(
                this,
                mutableListOf<Fragment>(RoomRankingFragment(RankingActivity.RankingType.hour))
            )
        }

        // Tapping ivBg2 slides it out first, and dismissAllowingStateLoss runs only from the
        // animation's completion callback; the close icon, by contrast, dismisses at once.
        mVb.ivBg2.setOnClickListener {
            dismissWithAnim(mVb.ivBg2)
        }
    }


    private fun dismissWithAnim(view: View) {
        AnimUtil.outToBottom(view, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passing 0 here undoes the room_bg navigation tint applied in onCreateView, and it runs
        // on every dismiss path.
        clearBottomNavigationColor(activity, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { StatusBarUtil.setStatusBarColor(it, 0) }
    }

}
