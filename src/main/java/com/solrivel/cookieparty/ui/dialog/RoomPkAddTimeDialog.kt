/*
 * Shows a PK notice that states its time limit in whole minutes, with animated entry and exit.
 * onCreate sets the dialog style, onCreateView binds the layout and runs initView, and
 * onViewCreated adjusts the window. Both the background and the close icon go through
 * dismissWithAnim, which closes the dialog only after the scale-out callback reports back.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.PkAddtimeDialogBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RoomTeamPkBean
import kotlin.math.ceil

/**
 * Describe:于房间展示的PK限时弹窗
 */
class RoomPkAddTimeDialog(val mContext: Context?, private val roomPkBean: RoomTeamPkBean?) : DialogFragment() {
    private lateinit var mVb: PkAddtimeDialogBinding

    /**
     * Used when the framework recreates the fragment; mContext is then null, so onCreateView
     * dismisses at once.
     */
    constructor() : this(null,null)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            StatusBarUtil.setImmersiveStatusBar(dialog, false)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pk_addtime_dialog, container, false)
        mVb = PkAddtimeDialogBinding.bind(view)
        if (mContext == null) {
            dismiss()
            return view
        }
        initView()
        initListener()
        return view
    }

    private fun initView() {
        AnimUtil.scaleIn(mContext, mVb.bottomLl)
        AnimUtil.fadeIn(mVb.viewBg)
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        mVb.closeIv.setOnClickListener {
            dismissWithAnim()
        }
        // Listeners are attached before this check, so with no PK data the dialog can still be
        // closed while the time text keeps its layout default.
        if (roomPkBean==null){return}

        // Seconds are rounded up to minutes. A duration of 90 gives ceil(1.5) = 2, so the text
        // reads "限时  2分钟"; a duration of 0 gives 0.
        val text="限时  "+ ceil(roomPkBean.duration / 60.0).toInt()+"分钟"
        val spannable = SpannableString(text)
        // The span starts at index 2, just after the two-character 限时 label, so the two spaces,
        // the number and 分钟 take the colour.
        spannable.setSpan(ForegroundColorSpan(
            Color.parseColor("#EF963C")), 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        mVb.pkTimeTv.text=spannable

    }

    private fun dismissWithAnim() {
        // Returns early while viewBg still holds an animation, so repeated taps don't stack exit
        // animations.
        if (mVb.viewBg.animation != null) {
            return
        }
        AnimUtil.fadeOut(mVb.viewBg, null)
        AnimUtil.scaleOut(mContext, mVb.bottomLl, CommCallBack { dismissAllowingStateLoss() })
    }

    private fun initListener() {
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If the manager throws IllegalStateException, the dialog is silently not shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) { }
    }
}
