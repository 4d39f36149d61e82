// Stand-in for Easemob IM's EMChatManager (com.hyphenate.chat): the signed-in user's conversations
// and messages: sending through the in-process service, message listeners, history, recall.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** Null when nobody is signed in, the id is empty, or the conversation is missing and not to be made. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || id == null || id.isEmpty()) return null;
        synchronized (ImCloud.class) {
            ImCloud.User me = ImCloud.user(user);
            EMConversation c = me.conversations.get(id);
            return c != null || !createIfNotExists ? c : me.conversation(id, type);
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (ImCloud.class) {
            return user == null ? new LinkedHashMap<>() : new LinkedHashMap<>(ImCloud.user(user).conversations);
        }
    }

    /** The conversations live in the in-process service, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation c : getAllConversations().values()) if (c.getType() == type) list.add(c);
        return list;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (ImCloud.class) {
            return user != null && ImCloud.user(user).conversations.remove(id) != null;
        }
    }

    /**
     * Sends as the signed-in user: the message gets its time and a status (SUCCESS or FAIL), is
     * stored in its conversation, reaches its recipients, and its status callback is told.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setMsgTime(System.currentTimeMillis());
        try {
            message.setFrom(EMClient.signedIn().id);
            ImCloud.route(message);
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) EMClient.post(callback::onSuccess);
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) EMClient.post(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    void deliver(EMMessage message) {
        EMClient.post(() -> {
            for (EMMessageListener l : listeners) {
                List<EMMessage> list = new ArrayList<>();
                list.add(message);
                l.onMessageReceived(list);
            }
        });
    }

    /**
     * A page of stored history, oldest first: a chat room's from the service (including what was
     * sent before this user entered), a one-to-one chat's from the user's conversation.
     */
    public void asyncFetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                          String startMsgId, EMFetchMessageOption option,
                                          EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        try {
            String me = EMClient.signedIn().id;
            List<EMMessage> all = new ArrayList<>();
            if (type == EMConversation.EMConversationType.ChatRoom) {
                EMChatRoom room = ImCloud.room(conversationId, false);
                synchronized (ImCloud.class) {
                    for (EMMessage m : room.history) {
                        EMMessage seen = me.equals(m.getFrom()) ? m : m.received();
                        seen.unread = false;
                        all.add(seen);
                    }
                }
            } else {
                EMConversation c = getConversation(conversationId, type, false);
                if (c != null) all = c.messages();
            }
            List<EMMessage> page = EMConversation.page(all, startMsgId, pageSize);
            String cursor = page.isEmpty() || all.indexOf(page.get(0)) == 0 ? "" : page.get(0).getMsgId();
            EMClient.succeed(callback, new EMCursorResult<>(page, cursor));
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }

    /** Up to maxCount of the user's messages of a type (and sender, if given) before (UP) or after the time. */
    public List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from,
                                           EMConversation.EMSearchDirection direction) {
        boolean up = direction == EMConversation.EMSearchDirection.UP;
        List<EMMessage> found = new ArrayList<>();
        for (EMConversation c : getAllConversations().values()) {
            for (EMMessage m : c.messages()) {
                if (m.getType() == type && (from == null || from.equals(m.getFrom()))
                        && (up ? m.getMsgTime() <= timeStamp : m.getMsgTime() >= timeStamp)) {
                    found.add(m);
                }
            }
        }
        found.sort(Comparator.comparingLong(EMMessage::getMsgTime));
        int n = Math.min(Math.max(maxCount, 0), found.size());
        return new ArrayList<>(up ? found.subList(found.size() - n, found.size()) : found.subList(0, n));
    }

    /** Only the sender may take a message back; it goes from every conversation and room history. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (!EMClient.signedIn().id.equals(message.getFrom())) {
            throw new HyphenateException(ImCloud.USER_PERMISSION_DENIED, "only the sender can recall a message");
        }
        ImCloud.recall(message);
    }
}
