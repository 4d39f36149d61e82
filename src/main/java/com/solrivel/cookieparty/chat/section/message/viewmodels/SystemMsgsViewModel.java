/*
 * Holds the system-account message list for a screen. loadMessages and loadMoreMessages read pages
 * from the local chat database, sort them newest first and publish them through two separate
 * LiveData sources, so a first page and later pages can be observed apart. deleteMsg and
 * makeAllMsgRead change the system conversation and then signal it: the first through
 * resultObservable, the second through the LiveDataBus key "notify_change".
 */
package com.solrivel.cookieparty.chat.section.message.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus;
import com.solrivel.cookieparty.chat.common.livedatas.SingleSourceLiveData;
import com.solrivel.cookieparty.chat.common.net.Resource;
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent;
import com.solrivel.voice_room.custorm.MsgConstant;

import java.util.Collections;
import java.util.List;

public class SystemMsgsViewModel extends AndroidViewModel {

    private LiveDataBus messageChangeObservable;
    private SingleSourceLiveData<List<EMMessage>> systemMsgObservable;
    private SingleSourceLiveData<List<EMMessage>> moreSystemMsgObservable;
    private MutableLiveData<Resource<Boolean>> resultObservable;
    private MutableLiveData<Resource<String>> agreeObservable;
    private MutableLiveData<Resource<String>> refuseObservable;

    public SystemMsgsViewModel(Application application) {
        super(application);
        messageChangeObservable = LiveDataBus.get();
        systemMsgObservable = new SingleSourceLiveData<>();
        moreSystemMsgObservable = new SingleSourceLiveData<>();
        resultObservable = new MutableLiveData<>();
        agreeObservable = new MutableLiveData<>();
        refuseObservable = new MutableLiveData<>();
    }

    public LiveDataBus messageChangeObservable() { return messageChangeObservable; }

    public LiveData<List<EMMessage>> systemMsgObservable() {
        return systemMsgObservable;
    }

    public LiveData<List<EMMessage>> moreSystemMsgObservable() { return moreSystemMsgObservable; }

    public void loadMessages(int pageSize) {
        // Custom-type messages sent by the system account before the current time, at most pageSize of
        // them, searched upward through the local database.
        List<EMMessage> list = EMClient.getInstance().chatManager().searchMsgFromDB(EMMessage.Type.CUSTOM, System.currentTimeMillis(), pageSize, MsgConstant.SYSTEM_MSG_ID, EMConversation.EMSearchDirection.UP);
        // Sorted in place before publishing, so observers get newest first whatever order the
        // search returned.
        sortData(list);
        // Each call wraps the page in a new LiveData and swaps it in as the single source, so
        // observers see the latest page.
        systemMsgObservable.setSource(new MutableLiveData<>(list));
    }

    public void loadMoreMessages(String msgId, int pageSize) {
        // Passing true to getConversation creates the conversation when it doesn't exist yet; the
        // page then holds at most pageSize messages loaded from msgId.
        List<EMMessage> msgs = EMClient.getInstance().chatManager()
                .getConversation(MsgConstant.SYSTEM_MSG_ID, EMConversation.EMConversationType.Chat, true).loadMoreMsgFromDB(msgId, pageSize);
        sortData(msgs);
        moreSystemMsgObservable.setSource(new MutableLiveData<>(msgs));
    }

    // 按消息时间倒序排列
    private void sortData(List<EMMessage> data) {
        // Compares m2 to m1 for descending time, e.g. times 100 and 200 end up as 200, 100;
        // Long.compare avoids the overflow that subtracting longs can cause. The list must be
        // non-null, and an empty one is left as it is.
        Collections.sort(data, (m1, m2) -> Long.compare(m2.getMsgTime(), m1.getMsgTime()));
    }

    public LiveData<Resource<Boolean>> resultObservable() {
        return resultObservable;
    }

    public LiveData<Resource<String>> agreeObservable() {
        return agreeObservable;
    }

    public LiveData<Resource<String>> refuseObservable() {
        return refuseObservable;
    }

    public void deleteMsg(EMMessage message) {
        EMClient.getInstance().chatManager().getConversation(MsgConstant.SYSTEM_MSG_ID, EMConversation.EMConversationType.Chat, true)
                .removeMessage(message.getMsgId());
        // Success is posted right after the removal, with no check of its outcome; postValue lets
        // this run off the main thread.
        resultObservable.postValue(Resource.success(true));
    }

    public void makeAllMsgRead() {
        EMClient.getInstance().chatManager().getConversation(MsgConstant.SYSTEM_MSG_ID, EMConversation.EMConversationType.Chat, true)
                .markAllMessagesAsRead();
        // Tells observers of the "notify_change" key that the read state changed.
        messageChangeObservable.with("notify_change").postValue(EaseEvent.create("notify_change", EaseEvent.TYPE.NOTIFY));
    }

}
