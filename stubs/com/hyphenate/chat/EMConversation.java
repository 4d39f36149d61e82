// Stand-in for Easemob IM's EMConversation (com.hyphenate.chat): the messages one user holds with one
// other user or one room, oldest first, with the unread count and an extra text field.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) if (m.unread) count++;
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.unread = false;
    }

    public synchronized String getExtField() {
        return extField;
    }

    public synchronized void setExtField(String extField) {
        this.extField = extField;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The messages held on this device, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** Up to pageSize messages just before startMsgId (the newest ones when it is empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return page(messages, startMsgId, pageSize);
    }

    public void removeMessage(String msgId) {
        removeMessageIfPresent(msgId);
    }

    synchronized boolean removeMessageIfPresent(String msgId) {
        return messages.removeIf(m -> m.getMsgId().equals(msgId));
    }

    synchronized void add(EMMessage message) {
        messages.add(message);
    }

    synchronized List<EMMessage> messages() {
        return new ArrayList<>(messages);
    }

    static List<EMMessage> page(List<EMMessage> all, String startMsgId, int pageSize) {
        int end = all.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            int i = 0;
            while (i < all.size() && !all.get(i).getMsgId().equals(startMsgId)) i++;
            end = i < all.size() ? i : 0;
        }
        return new ArrayList<>(all.subList(Math.max(0, end - Math.max(pageSize, 0)), end));
    }
}
