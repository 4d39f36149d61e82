/*
 * Shows a bottom sheet with a fixed list of report reasons. Tapping a reason passes its text to
 * action and closes the sheet, while Cancel closes it without calling action. The lazily created
 * adapter is shared by initView, which fills it, and initListener, which reads the tapped item
 * from it.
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
import com.solrivel.cookieparty.ui.adapter.ReportAdapter

/**
 * action receives the exact text of the chosen reason. The framework recreates the dialog without
 * one, and then it closes at once.
 */
class ReportBottomDialog(private val action: ((String) -> Unit)? = null) : BaseBottomDialog() {

    private val adapter: ReportAdapter by lazy { ReportAdapter() }

    private lateinit var mVb: PopReportBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.pop_report, container, false)
        mVb = PopReportBinding.bind(rootView)
        if (action == null) {
            dismiss()
            return rootView
        }
        initView()
        initListener()
        return rootView
    }

    private fun initListener() {
        // The lambda's adapter parameter shadows the field, and the item at the tapped position is
        // the reason string passed to action.
        adapter.setOnItemClickListener { adapter, _, position ->
            action?.invoke(adapter.items[position])
            dismiss()
        }
        mVb.btnCancel.setOnClickListener { dismiss() }
    }

    private fun initView() {
        mVb.rvReport.init(LinearLayoutManager(context), adapter)

        // The list order is the display order, and each string reaches action unchanged.
        val list = arrayListOf<String>(
            "虚假信息",
            "内容不适当",
            "诈骗",
            "消极言论",
            "未成年信息",
            "不感兴趣",
        )
        adapter.submitList(list)
    }
}
