/*
 * Searches the conversation list already loaded in memory, with no network call. initData loads
 * conversations through ConversationListViewModel and keeps the latest successful list in mData.
 * Each search filters that list on an IO thread by chat room name or conversation id, then hands
 * the matches to the adapter on the UI thread. A tap opens the chat for a conversation row, or the
 * system messages screen for a MsgTypeManageEntity row.
 */
package com.solrivel.cookieparty.chat.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMConversation;
import com.solrivel.cookieparty.chat.ImHelper;
import com.solrivel.cookieparty.chat.common.db.entity.MsgTypeManageEntity;
import com.solrivel.cookieparty.chat.common.interfaceOrImplement.OnResourceParseCallback;
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.solrivel.cookieparty.chat.easeui.manager.EaseThreadManager;
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils;
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity;
import com.solrivel.cookieparty.chat.section.conversation.adapter.HomeAdapter;
import com.solrivel.cookieparty.chat.section.conversation.viewmodel.ConversationListViewModel;
import com.solrivel.cookieparty.chat.section.message.SystemMsgsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchConversationActivity extends SearchActivity {

    /**
     * The latest list from the view model, whose items are checked by type below; null until the
     * first successful load.
     */
    private List<Object> mData;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SearchConversationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle("搜索会话");
    }

    @Override
    protected EaseBaseRecyclerViewAdapter getAdapter() {
        return new HomeAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        ConversationListViewModel viewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        viewModel.getConversationObservable().observe(this, response -> parseResource(response, new OnResourceParseCallback<List<Object>>() {
            @Override
            public void onSuccess(List<Object> data) {
                // Replaced on every success; a search typed before this arrives returns without
                // showing results.
                mData = data;
            }
        }));
        viewModel.loadConversationList();
    }

    @Override
    public void searchMessages(String keyWords) {
        // 从本地数据进行查询搜索，不进行网络查询。
        // 在已获取到的会话列表数据中进行比对，
        // 如果包含则显示，否则不显示
        searchResult(keyWords);
    }

    private void searchResult(String keyWords) {
        // With no data yet, the adapter keeps its current rows rather than being cleared.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // 从本地数据进行查询搜索，不进行网络查询。
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            // Each search builds its own list, handed to the adapter on the UI thread.
            List<Object> result = new ArrayList<>();
            // Only EMConversation items can match; other row types are never part of a result.
            for (Object object : mData) {
                if (object instanceof EMConversation) {
                    EMConversation conversation = (EMConversation) object;
                    String conversationId = conversation.conversationId();
                    // 如果是聊天室，判断聊天室名字中是否包含keyWords
                    if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                        EMChatRoom chatRoom = ImHelper.getInstance().getChatroomManager().getChatRoom(conversationId);
                        if (chatRoom != null) {
                            // A known room matches on its name only, e.g. the keyword "ab" finds a
                            // room named "cab club" but not a room named "Party" whose id is
                            // "ab9". Matching is case-sensitive, and an empty keyword matches
                            // every conversation.
                            if (chatRoom.getName().contains(keyWords)) {
                                result.add(object);
                            }
                        } else {
                            // For a room the chat room manager doesn't know, the id is matched
                            // instead.
                            if (conversationId.contains(keyWords)) {
                                result.add(object);
                            }
                        }
                    } else {
                        if (conversationId.contains(keyWords)) {
                            result.add(object);
                        }
                    }
                }
            }
            // The adapter is changed only on the UI thread, so the result list is handed back
            // there.
            runOnUiThread(() -> {
                // 设置数据
                adapter.setData(result);
            });
        });
    }

    @Override
    protected void onChildItemClick(View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof EMConversation) {
            EMConversation conversation = (EMConversation) item;
            // Opens the chat with the id and chat type taken from the tapped conversation.
            ChatActivity.actionStart(mContext, conversation.conversationId(), EaseCommonUtils.getChatType(conversation), true);
        } else if (item instanceof MsgTypeManageEntity) {
            SystemMsgsActivity.actionStart(mContext);
        }
    }
}
