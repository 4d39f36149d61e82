/*
 * Shows one PK team's contributor ranking as a full-screen dialog. When its view is created, it
 * asks the server for the first 20 entries of the current room's list for teamType. The request
 * runs in the fragment's lifecycle scope. A successful answer fills the adapter, a refused one
 * toasts the server's message, and a thrown error toasts a generic network notice.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.PkRanklistDoalogBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.enums.RoomSetEnum
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.adapter.pk.PkRankListAdapter
import kotlinx.coroutines.launch

/**
 * PK贡献榜 of one side of the current room's PK (teamType 1 red, 2 blue): its first page of
 * contributors. Tapping the dimmed background closes it.
 */
class PkRankListDialog(pkType: RoomSetEnum? = null, private val teamType: Int = 1) : DialogFragment() {

    /**
     * Created on first use and kept by the fragment, so every view it inflates shares the same
     * adapter.
     */
    private val adapter by lazy { PkRankListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onStart() {
        super.onStart()
        // Full-screen window, so the background view behind the list covers the whole screen and
        // can take the closing tap.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = PkRanklistDoalogBinding.inflate(inflater, container, false)
        vb.viewBg.setOnClickListener { dismissAllowingStateLoss() }
        vb.ranklistRv.init(LinearLayoutManager(context), adapter)
        // With no current room, no request is made and the list stays empty.
        val roomId = appViewModel.currentRoom.value?.roomInfo?.roomId ?: return vb.root
        // The job is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Arguments are all strings: team type, room id, page "1" and page size "20".
            // runCatching turns any thrown error into the failure branch instead of a crash.
            runCatching { apiService.pkRankList(teamType.toString(), roomId, "1", "20") }
                .onSuccess { if (it.isSuccess()) adapter.submitList(it.data?.pkRankList) else it.msg.toast() }
                .onFailure { "网络异常,请稍后重试".toast() }
        }
        return vb.root
    }
}
