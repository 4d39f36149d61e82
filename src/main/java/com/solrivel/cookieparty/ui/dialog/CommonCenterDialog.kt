/*
 * Shows a centered confirm dialog with an optional title, message and two buttons, each hidden
 * when its text is null or empty. Views are filled only when a context was passed in; the
 * no-argument constructor leaves mContext null and the dialog closes itself. Opening plays a scale
 * and fade animation. Every way out goes through dismissWithAnim, which dismisses from the
 * scale-out callback.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.databinding.CommonCenterBtBinding
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.util.StatusBarUtil
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class CommonCenterDialog(
    val mContext: Context?,
    val title: SpannableString?,
    val content: SpannableString?,
    val cancelText: String?,
    val ensureText: String?,
    val cancelAction: CommCallBack?,
    val ensureAction: CommCallBack?
) : DialogFragment() {

    private lateinit var mVb: CommonCenterBtBinding

    constructor() : this(null, null, null, null, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before the dialog window is created.
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            StatusBarUtil.setImmersiveStatusBar(it, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.common_center_bt, container, false)
        mVb = CommonCenterBtBinding.bind(mView)
        // Without a context no text or listeners are set and the dialog closes straight away.
        if (mContext == null) {
            dismiss()
            return mView
        } else {
            initView()
            initListener()
            return mView
        }
    }

    private fun initView() {
        AnimUtil.scaleIn(mContext, mVb.clRankHelp)
        AnimUtil.fadeIn(mVb.viewBg)

        // TextUtils.isEmpty is true for null, so a missing text hides its view.
        if (TextUtils.isEmpty(title)) mVb.tvTitle.gone() else mVb.tvTitle.visible().apply {
            mVb.tvTitle.text = title
        }
        if (TextUtils.isEmpty(content)) mVb.tvContent.gone() else mVb.tvContent.visible()
            .apply {
                mVb.tvContent.text = content
            }
        if (TextUtils.isEmpty(cancelText)) mVb.tvCancel.gone() else mVb.tvCancel.visible()
            .apply {
                mVb.tvCancel.text = cancelText
            }
        if (TextUtils.isEmpty(ensureText)) mVb.tvEnsure.gone() else mVb.tvEnsure.visible()
            .apply {
                mVb.tvEnsure.text = ensureText
            }
    }

    /** Starts the exit animation; false when it already runs, so a second tap acts only once. */
    private fun dismissWithAnim(): Boolean {
        if (mVb.viewBg.animation != null) return false
        AnimUtil.fadeOut(mVb.viewBg, null)
        AnimUtil.scaleOut(mContext, mVb.clRankHelp, object : CommCallBack {
            override fun onResult(obj: Any?) {
                // State loss is allowed since the animation can end after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        })
        return true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Swallowing IllegalStateException makes a show call that the fragment manager
            // rejects, such as one after state is saved, do nothing instead of crashing.
            super.show(manager, tag)
        } catch (_: IllegalStateException) {
        }

    }

    private fun initListener() {

        // Tapping outside the card closes without calling either callback.
        mVb.viewBg.setOnClickListener {
            dismissWithAnim()
        }
        // An empty listener makes the card consume its own taps, so they are not handled by views
        // under it.
        mVb.clRankHelp.setOnClickListener {
        }

        mVb.tvEnsure.setOnClickListener {
            // The callback runs at once while the exit animation plays; the dialog is dismissed
            // only when scaleOut reports back.
            if (dismissWithAnim()) ensureAction?.onResult(null)
        }

        mVb.tvCancel.setOnClickListener {
            // Same guard as the ensure button: cancelAction is skipped when an exit is already
            // running.
            if (dismissWithAnim()) cancelAction?.onResult(null)
        }
    }
}
