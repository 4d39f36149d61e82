/*
 * Shows a bottom sheet listing the given MicInfo seats, hands the tapped seat to the action
 * callback and then closes. Both constructor arguments are only read after onCreateView binds the
 * layout, which then fills the list and attaches the listeners in that order. The cancel button
 * closes the sheet without calling the callback.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopReportBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.room.UpMicAdapter
import com.solrivel.voice_room.model.MicInfo

/** The framework recreates the dialog without seats or action, and then it closes at once. */
class UpMicBottomDialog(private val mics: List<MicInfo>? = null, private val action: ((micInfo: MicInfo) -> Unit)? = null) : BaseBottomDialog() {

    private val adapter by lazy { UpMicAdapter() }

    private lateinit var mVb: PopReportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pop_report, container, false)
        mVb = PopReportBinding.bind(view)
        // Returning right after dismiss skips list setup and listener wiring, so no row click can
        // run without a callback, while the inflated view is still returned as onCreateView
        // requires.
        if (action == null) {
            dismiss()
            return view
        }
        initView()
        initListener()
        return view
    }

    private fun initView() {
        mVb.rvReport.init(LinearLayoutManager(context), adapter)
        adapter.submitList(mics)
    }

    private fun initListener() {
        adapter.setOnItemClickListener { adapter, _, position ->
            action?.invoke(adapter.items[position])
            dismiss()
        }
        mVb.btnCancel.setOnClickListener {
            dismiss()
        }
    }

}
