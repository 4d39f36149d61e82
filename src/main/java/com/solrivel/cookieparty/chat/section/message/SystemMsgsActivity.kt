/*
 * Shows system messages in one list fed by SystemMsgsViewModel. The first page arrives through
 * systemMsgObservable and replaces the adapter data. Each pull-up asks for the page before the
 * last shown message; that page arrives through moreSystemMsgObservable and is appended. The last
 * item's msgId is the only paging state, so the list's own contents act as the cursor.
 */
package com.solrivel.cookieparty.chat.section.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.chat.EMMessage
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivel.cookieparty.chat.section.message.delegates.SystemMsgDelegate
import com.solrivel.cookieparty.chat.section.message.viewmodels.SystemMsgsViewModel
import com.solrivel.cookieparty.databinding.ImActivitySystemMsgsBinding

/**
 * The system notices, newest first; pulling up loads older ones. Opening the screen marks them
 * all read.
 */
class SystemMsgsActivity : AppCompatActivity() {
    private val adapter = EaseBaseRecyclerViewAdapter<EMMessage>().addDelegate(SystemMsgDelegate())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ImActivitySystemMsgsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this)[SystemMsgsViewModel::class.java]
        binding.toolbarLogo.setOnClickListener { finish() }
        binding.rvList.adapter = adapter
        // Pull-down is switched off, so only load-more drives paging.
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setOnLoadMoreListener {
            // An empty list has no cursor, so the footer is closed at once instead of loading.
            adapter.data.lastOrNull()?.let { viewModel.loadMoreMessages(it.msgId, PAGE_SIZE) } ?: it.finishLoadMore()
        }
        viewModel.systemMsgObservable().observe(this) { adapter.setData(it) }
        viewModel.moreSystemMsgObservable().observe(this) {
            // Each arriving page stops the footer, and appending at the end keeps the newest-first
            // order.
            binding.srlRefresh.finishLoadMore()
            adapter.addData(it)
        }
        // The first page is requested before marking everything read.
        viewModel.loadMessages(PAGE_SIZE)
        viewModel.makeAllMsgRead()
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun actionStart(context: Context) = context.startActivity(Intent(context, SystemMsgsActivity::class.java))
    }
}
