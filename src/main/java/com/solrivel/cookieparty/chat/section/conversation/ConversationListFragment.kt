/*
 * Keeps the list in step with ConversationListViewModel. Every reload trigger calls
 * loadConversationList: onResume, pull-to-refresh, or any of five LiveDataBus keys. Each result
 * from conversationObservable ends the refresh spinner and replaces the adapter data. Mark-read
 * and delete go through the view model, which posts conversation_read or conversation_delete, so
 * the list reloads through the same bus observers. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.solrivel.cookieparty.chat.section.conversation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.chat.EMConversation
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.common.db.entity.MsgTypeManageEntity
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.chat.section.conversation.adapter.HomeAdapter
import com.solrivel.cookieparty.chat.section.conversation.viewmodel.ConversationListViewModel
import com.solrivel.cookieparty.chat.section.message.SystemMsgsActivity
import com.solrivel.cookieparty.databinding.EaseFragmentConversationsBinding

/**
 * The 消息 tab: private conversations newest first with unread counts; the system entry opens the
 * system notices. A long press offers mark-read and delete. It reloads on every message event.
 */
class ConversationListFragment : Fragment() {
    /**
     * Created with the fragment, so one adapter is attached to each new list view in
     * onViewCreated.
     */
    private val adapter = HomeAdapter()
    private lateinit var viewModel: ConversationListViewModel
    private var binding: EaseFragmentConversationsBinding? = null
    /**
     * Kept only in memory, so the banner can come back when the fragment is created again.
     */
    private var notificationClosed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EaseFragmentConversationsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        // Scoped to the fragment rather than the view, so it survives view recreation.
        viewModel = ViewModelProvider(this)[ConversationListViewModel::class.java]
        b.listConversation.adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            when (val item = adapter.getItem(position)) {
                is MsgTypeManageEntity -> SystemMsgsActivity.actionStart(requireContext())
                is EMConversation -> ChatActivity.actionStart(requireContext(), item.conversationId(), EaseCommonUtils.getChatType(item), true)
            }
        }
        // Only real conversations get the menu; the system entry returns false, which leaves the
        // long press unconsumed.
        adapter.setOnItemLongClickListener { _, position ->
            val conversation = adapter.getItem(position) as? EMConversation ?: return@setOnItemLongClickListener false
            // Item 0 marks the conversation read, and any other choice deletes it.
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf(getString(R.string.ease_conversation_menu_make_read), getString(R.string.ease_conversation_menu_delete))) { _, which ->
                    if (which == 0) viewModel.makeConversationRead(conversation) else viewModel.deleteConversation(conversation)
                }.show()
            true
        }
        b.srlRefresh.setOnRefreshListener { viewModel.loadConversationList() }
        // Every result, whatever triggered it, also ends a running pull-to-refresh.
        viewModel.conversationObservable.observe(viewLifecycleOwner) {
            binding?.srlRefresh?.finishRefresh()
            adapter.setData(it.data)
        }
        // These observers follow the view's lifecycle, so they stop with the view and are added
        // again for the next one.
        for (key in listOf("message_change", "conversation_delete", "conversation_read", "contact_update", "notify_change")) {
            LiveDataBus.get().with(key).observe(viewLifecycleOwner) { viewModel.loadConversationList() }
        }
        b.notificationToset.setOnClickListener { DeviceUtils.gotoNotificationSetting(requireActivity()) }
        b.notificationClose.setOnClickListener {
            notificationClosed = true
            b.notificationLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load of the list happens here, and it repeats each time the fragment comes
        // back to the foreground.
        viewModel.loadConversationList()
        // Rechecked on each resume, so returning from the notification settings with notifications
        // on hides the banner.
        binding?.notificationLayout?.visibility =
            if (notificationClosed || DeviceUtils.isNotificationEnabled(context)) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late callbacks reach the views through binding?., so they skip them once this is null.
        binding = null
    }
}
