/*
 * Shows a list of RankHelpBean entries in a scaled-in popup over a dimmed background. The context
 * and list come only through the constructor. When the no-arg form is used, mContext is null and
 * the dialog dismisses itself right after inflating. Tapping the background or the close icon
 * plays the scale-out and fade-out animations, and the fragment is dismissed when they finish.
 */
package com.solrivel.cookieparty.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.RankHelpDialogBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.bean.RankHelpBean
import com.solrivel.cookieparty.ui.adapter.my.RankHelpAdapter
import com.solrivel.cookieparty.util.StatusBarUtil

class RankHelpDialog(
    val mContext: Context?,
    private val rankHelpList: List<RankHelpBean>?
) : DialogFragment() {
    private lateinit var mVb: RankHelpDialogBinding

    /**
     * No-arg form used when the fragment manager recreates the dialog; both fields are null, so
     * onCreateView closes it without building the list.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: Dialog? = dialog
        if (dialog != null) {
            StatusBarUtil.setImmersiveStatusBar(dialog, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.rank_help_dialog, container, false)
        mVb = RankHelpDialogBinding.bind(view)
        if (mContext == null) {
            dismiss()
        } else {
            initView()
            initListener()
        }
        return view
    }

    private fun initView() {
        AnimUtil.scaleIn(mContext, mVb.clRankHelp)
        AnimUtil.fadeIn(mVb.viewBg)

        // The adapter gets rankHelpList exactly as passed in, null included.
        mVb.rvRankHelp.layoutManager = LinearLayoutManager(mContext)
        val rankHelpAdapter = RankHelpAdapter()
        mVb.rvRankHelp.adapter = rankHelpAdapter
        rankHelpAdapter.submitList(rankHelpList)
    }

    private fun dismissWithAnim() {
        // Returns while any animation is still attached to the background view, so repeated taps
        // do not start a second exit.
        if (mVb.viewBg.animation != null) return
        AnimUtil.fadeOut(mVb.viewBg, null)
        AnimUtil.scaleOut(mContext, mVb.clRankHelp, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The fragment manager throws IllegalStateException, for example after the host state has
        // been saved; the dialog is then silently not shown.
        try {
            super.show(manager, tag)
        } catch (_: IllegalStateException) {
        }
    }

    private fun initListener() {
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        mVb.ivClose.setOnClickListener {
            dismissWithAnim()
        }
        if (rankHelpList.isNullOrEmpty()) {

        }
    }
}
