/*
 * Shows a full-screen dialog that cannot be cancelled and offers to move the user into a
 * recommended room, showing that room's image and title. onCreate sets the dialog style, and
 * onCreateView binds the layout and then runs initView, which starts the enter animations and
 * wires the buttons. onViewCreated then sets up the dialog window. Both buttons close the dialog
 * through dismissWithAnim, which dismisses only after the scale-out animation reports back. The
 * confirm button also asks appViewModel to join the room.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.PkEnteranotherroomDoalogBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RoomInfo

/**
 * A simple [Fragment] subclass.
 */
class EnterAnotherRoomDialog(val recommendRoombean: RoomInfo? = null) : DialogFragment() {

    /**
     * Assigned in onCreateView before initView runs, and read later by dismissWithAnim.
     */
    private lateinit var mVb: PkEnteranotherroomDoalogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全屏
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 全屏
        dialog?.run {
            StatusBarUtil.setImmersiveStatusBar(this, false)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // With back-press and outside-touch cancelling both off, only the two buttons can
            // close this dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)// 点外面不隐藏
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val inflate =
            inflater.inflate(R.layout.pk_enteranotherroom_doalog, container, false)
        mVb = PkEnteranotherroomDoalogBinding.bind(inflate)
        initView()
        initListener()
        return inflate
    }

    private fun initView() {
        AnimUtil.scaleIn(context, mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        // An empty listener makes the backdrop swallow taps without closing anything.
        mVb.viewBg.setOnClickListener {
        }
        // A null recommendRoombean passes null for the image and the title.
        GlideUtil.display(recommendRoombean?.roomImg, mVb.invitePkHead)
        mVb.invitePkName.text = recommendRoombean?.roomTitle
        mVb.entertoomRefuse.setOnClickListener {
            dismissWithAnim()
        }
        mVb.enterroomSure.setOnClickListener {
            dismissWithAnim()
            // This throws ClassCastException unless the host is an AppCompatActivity. The join
            // starts at once, while the dialog waits for its animation callback to close.
            appViewModel.joinRoom(context as AppCompatActivity, recommendRoombean?.roomId)
        }
    }

    private fun dismissWithAnim() {
        context?.run {
            // 防止Glide崩溃问题
            if (GlideUtil.isDestroy(this)) {
                return
            }
            AnimUtil.fadeOut(mVb.viewBg, null)
            AnimUtil.scaleOut(context, mVb.bottomLl, object : CommCallBack {
                override fun onResult(obj: Any?) {
                    // dismissAllowingStateLoss avoids an exception if the host state was already
                    // saved.
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListener() {

    }
}
