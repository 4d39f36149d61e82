/*
 * Shows a centered PK-rules dialog that highlights, from the RoomTeamPkBean, how many PK points a
 * side must add first to win. onCreateView inflates and binds the layout, then initView starts the
 * scale-in and fade-in animations and wires both the background and the close icon to
 * dismissWithAnim. Closing plays the reverse animations, and the dialog is removed only when the
 * scale-out callback fires. A dialog re-created through the no-argument constructor has no
 * context, so it dismisses itself at once.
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
import com.solrivel.cookieparty.databinding.PkMustwinDialogBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RoomTeamPkBean

class RoomPkMustWinDialog(
    val mContext: Context?,
    private val roomPkBean: RoomTeamPkBean?
) : DialogFragment() {

    private lateinit var mVb: PkMustwinDialogBinding

    /**
     * The framework uses this constructor when it re-creates the fragment; mContext is then null,
     * so onCreateView dismisses instead of building the view.
     */
    constructor() : this(null, null)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            StatusBarUtil.setImmersiveStatusBar(this, false)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pk_mustwin_dialog, container, false)
        mVb = PkMustwinDialogBinding.bind(view)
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
        //点击背景 消失布局
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        mVb.closeIv.setOnClickListener {
            dismissWithAnim()
        }
        roomPkBean?.apply {
            var pkStr = "${this.firstLevelWinValue} PK值"
            //设置颜色
            val spannableString = SpannableString("先增加 $pkStr" + "的一方赢得PK胜利")
            // The prefix "先增加 " is 4 characters, so the span starts right at pkStr. With
            // firstLevelWinValue 100, pkStr is "100 PK值" (7 characters), and indices 4 to 11 are
            // colored, covering exactly the value and its unit.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#EF963C")),
                4,
                4 + pkStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mVb.pkTimeTv.text = spannableString
        }

    }

    private fun dismissWithAnim() {
        /*防重复点击*/
        if (mVb.viewBg.animation != null) {
            return
        }
        AnimUtil.fadeOut(mVb.viewBg, null)
        AnimUtil.scaleOut(mContext, mVb.bottomLl, object : CommCallBack {
            override fun onResult(obj: Any?) {
                // Runs from the animation callback, which may fire after the host has saved its
                // state, so the state-loss-tolerant dismiss is used.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If the FragmentManager throws IllegalStateException, the exception is swallowed and
            // the dialog simply does not appear.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    private fun initListener() {

    }

}
