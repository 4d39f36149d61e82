/*
 * Shows a full-screen help dialog with a list of RankHelpBean items. It scales the card and fades
 * the backdrop on entry, and reverses both when the backdrop or the ensure button is tapped. The
 * list, and the Context used for its animations and layout manager, come only from the
 * constructor. Without that Context the dialog dismisses itself at once. show swallows
 * IllegalStateException, so a late call does nothing instead of crashing.
 */
package com.solrivel.cookieparty.ui.dialog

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
import com.solrivel.cookieparty.databinding.HeadlineHelpDialogBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.bean.RankHelpBean
import com.solrivel.cookieparty.ui.adapter.my.RankHelpAdapter
import com.solrivel.cookieparty.util.StatusBarUtil

/**
 * A simple [Fragment] subclass.
 */
class HeadLineHelpDialog(
    val mContext: Context? = null,
    private val rankHelpList: MutableList<RankHelpBean>? = null
) : DialogFragment() {

    /**
     * Bound in onCreateView, and used by initView, initListener and dismissWithAnim.
     */
    private lateinit var mVb: HeadlineHelpDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)// 全屏
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 全屏
        dialog?.run { StatusBarUtil.setImmersiveStatusBar(this, false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.headline_help_dialog, container, false)
        mVb = HeadlineHelpDialogBinding.bind(inflate)
        // A missing context skips initView and initListener, so nothing is animated or wired
        // before the dismissal.
        if (mContext == null) {
            dismiss()
            return inflate
        }
        initView()
        initListener()
        return inflate
    }

    private fun initView() {
        // Uses the constructor Context, not the fragment's own context.
        AnimUtil.scaleIn(mContext, mVb.clRankHelp)
        AnimUtil.fadeIn(mVb.viewBg)
        mVb.rvRankHelp.layoutManager = LinearLayoutManager(mContext)
        val adapter = RankHelpAdapter()
        mVb.rvRankHelp.adapter = adapter
        adapter.submitList(rankHelpList)
    }

    private fun dismissWithAnim() {
        // Returns while the backdrop still has an animation attached, so repeated taps do not
        // start a second fade-out and dismissal.
        if (mVb.viewBg.animation != null) {
            return
        }
        AnimUtil.fadeOut(mVb.viewBg, null)
        // The fragment is removed only when the scale-out callback fires. dismissAllowingStateLoss
        // tolerates a host whose state is already saved.
        AnimUtil.scaleOut(mContext, mVb.clRankHelp, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
        try {
            // When state is already saved, the exception is dropped and the dialog is simply not
            // shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    private fun initListener() {
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        // An empty listener makes taps on the card do nothing, so they do not close the dialog.
        mVb.clRankHelp.setOnClickListener { }
        mVb.tvEnsure.setOnClickListener {
            dismissWithAnim()
        }
        rankHelpList?.run {
            if (isEmpty()) {
            }
        }
    }
}
