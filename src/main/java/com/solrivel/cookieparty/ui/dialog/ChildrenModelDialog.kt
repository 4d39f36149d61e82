/*
 * Shows the teen-mode notice as a full-screen, untitled dialog whose three tappable views all
 * close it with dismissAllowingStateLoss. Only the start button does more: it first launches
 * ChildrenModelActivity from the activity passed in.
 */
package com.solrivel.cookieparty.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ChildrenModelDialogBinding
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelActivity

/**
 * 青少年模式提示: "开启青少年模式" opens the teen-mode screen, "我知道了" or the dimmed
 * background closes the notice.
 */
class ChildrenModelDialog(private val activity: AppCompatActivity? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's dialog theme with no title area.
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to fill the screen, so the dimmed background view can take taps
        // anywhere around the notice.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = ChildrenModelDialogBinding.inflate(inflater, container, false)
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where plain dismiss would throw.
        vb.viewBg.setOnClickListener { dismissAllowingStateLoss() }
        vb.tvKnow.setOnClickListener { dismissAllowingStateLoss() }
        vb.tvStartChildren.setOnClickListener {
            // With no activity given, nothing is launched and the tap only closes the notice.
            activity?.startActivity(Intent(activity, ChildrenModelActivity::class.java))
            dismissAllowingStateLoss()
        }
        return vb.root
    }
}
