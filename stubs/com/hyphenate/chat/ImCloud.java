// Stand-in for the Easemob IM cloud behind EMClient: an in-process service that keeps each user's
// conversations, black list, profile and push settings, and each chat room with its members, admins,
// mute list and history, and routes messages between them. EMClient is this device with its one
// signed-in user; other users (the backend stand-in, tests) act through the public methods here.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImCloud {
    static final int GENERAL_ERROR = 1, USER_ALREADY_LOGIN = 200, USER_NOT_LOGIN = 201,
            USER_AUTHENTICATION_FAILED = 202, USER_PERMISSION_DENIED = 210, USER_MUTED = 215,
            MESSAGE_INVALID = 500, CHATROOM_NOT_JOINED = 702, CHATROOM_NOT_EXIST = 705;

    static final class User {
        final String id;
        String nickname = "", avatarUrl = "", pushNickname = "", pushToken, token;
        EMPushManager.EMPushRemindType remindType = EMPushManager.EMPushRemindType.ALL;
        EMPushManager.DisplayStyle displayStyle = EMPushManager.DisplayStyle.SimpleBanner;
        final Set<String> blackList = new LinkedHashSet<>();
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
        }

        EMConversation conversation(String id, EMConversation.EMConversationType type) {
            return conversations.computeIfAbsent(id, k -> new EMConversation(k, type));
        }
    }

    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, EMChatRoom> ROOMS = new HashMap<>();
    private static final Set<String> DESTROYED = new HashSet<>();

    private ImCloud() {
    }

    static synchronized User user(String id) {
        return USERS.computeIfAbsent(id, User::new);
    }

    /** The backend hands out the room ids, so a room nobody has entered yet is made on first entry. */
    static synchronized EMChatRoom room(String id, boolean create) throws HyphenateException {
        EMChatRoom room = ROOMS.get(id);
        if (room == null && create && id != null && !id.isEmpty() && !DESTROYED.contains(id)) {
            ROOMS.put(id, room = new EMChatRoom(id));
        }
        if (room == null) throw new HyphenateException(CHATROOM_NOT_EXIST, "chat room does not exist: " + id);
        return room;
    }

    /** The backend hands a user its IM token at login; from then on only that token signs the user in. */
    public static synchronized void issueToken(String user, String token) {
        user(user).token = token;
    }

    static synchronized boolean accepts(String user, String token) {
        String t = user(user).token;
        return t == null || t.equals(token);
    }

    static synchronized EMChatRoom enter(String roomId, String user) throws HyphenateException {
        EMChatRoom room = room(roomId, true);
        room.members.add(user);
        return room;
    }

    /** Leaving a room drops the leaver's copy of its messages. */
    static synchronized EMChatRoom exit(String roomId, String user) throws HyphenateException {
        EMChatRoom room = room(roomId, false);
        room.members.remove(user);
        user(user).conversations.remove(roomId);
        return room;
    }

    static synchronized void signOut(String user, boolean unbindToken) {
        for (EMChatRoom room : ROOMS.values()) {
            if (room.members.remove(user)) user(user).conversations.remove(room.getId());
        }
        if (unbindToken) user(user).pushToken = null;
    }

    /** Takes a message back from every copy and from its room's history. */
    static synchronized void recall(EMMessage m) throws HyphenateException {
        boolean found = false;
        for (User u : USERS.values()) {
            for (EMConversation c : u.conversations.values()) found |= c.removeMessageIfPresent(m.getMsgId());
        }
        EMChatRoom room = ROOMS.get(m.getTo());
        if (room != null) room.history.removeIf(h -> h.getMsgId().equals(m.getMsgId()));
        if (!found) throw new HyphenateException(MESSAGE_INVALID, "no such message: " + m.getMsgId());
    }

    /** A user's push settings as the IM server holds them: the device token, the nickname shown and the display style. */
    public static synchronized List<String> pushSettings(String user) {
        User u = user(user);
        return java.util.Arrays.asList(u.pushToken, u.pushNickname, u.displayStyle.name());
    }

    /** Another user enters a chat room. */
    public static void joinRoom(String roomId, String user) throws HyphenateException {
        EMChatRoom room = enter(roomId, user);
        EMClient.getInstance().chatroomManager().notify(room, l -> l.onMemberJoined(roomId, user));
    }

    /** Another user leaves a chat room. */
    public static void leaveRoom(String roomId, String user) throws HyphenateException {
        EMChatRoom room = exit(roomId, user);
        EMClient.getInstance().chatroomManager().notify(room, l -> l.onMemberExited(roomId, room.getName(), user));
    }

    /** The room's owner closes it for good; later entries fail with CHATROOM_NOT_EXIST. */
    public static void destroyRoom(String roomId) throws HyphenateException {
        EMChatRoom room;
        synchronized (ImCloud.class) {
            room = room(roomId, false);
            ROOMS.remove(roomId);
            DESTROYED.add(roomId);
        }
        EMClient.getInstance().chatroomManager().notify(room, l -> l.onChatRoomDestroyed(roomId, room.getName()));
    }

    /** Sends a message as the user its from names (EMMessage.setFrom). */
    public static void send(EMMessage message) throws HyphenateException {
        message.setMsgTime(System.currentTimeMillis());
        route(message);
        message.setStatus(EMMessage.Status.SUCCESS);
    }

    /**
     * Stores a message with its sender and its recipients, and hands it to this device when the
     * signed-in user is a recipient. The sender keeps its copy even when the send is refused.
     */
    static void route(EMMessage m) throws HyphenateException {
        String from = m.getFrom(), to = m.getTo(), me = EMClient.getInstance().getCurrentUser();
        if (from == null || to == null || to.isEmpty() || m.getBody() == null) {
            throw new HyphenateException(MESSAGE_INVALID, "a message needs a sender, a recipient and a body");
        }
        EMMessage in = null;
        synchronized (ImCloud.class) {
            if (m.getChatType() == EMMessage.ChatType.Chat) {
                user(from).conversation(to, EMConversation.EMConversationType.Chat).add(m);
                User recipient = user(to);
                if (recipient.blackList.contains(from)) {
                    throw new HyphenateException(USER_PERMISSION_DENIED, to + " has blocked " + from);
                }
                if (!to.equals(from)) {
                    recipient.conversation(from, EMConversation.EMConversationType.Chat).add(in = m.received());
                }
                if (!to.equals(me)) in = null;
            } else {
                user(from).conversation(to, EMConversation.EMConversationType.ChatRoom).add(m);
                EMChatRoom room = ROOMS.get(to);
                if (room == null) throw new HyphenateException(CHATROOM_NOT_EXIST, "chat room does not exist: " + to);
                if (!room.members.contains(from)) throw new HyphenateException(CHATROOM_NOT_JOINED, from + " is not in " + to);
                if (room.isMuted(from)) throw new HyphenateException(USER_MUTED, from + " is muted in " + to);
                room.history.add(m);
                if (me != null && !me.equals(from) && room.members.contains(me)) {
                    user(me).conversation(to, EMConversation.EMConversationType.ChatRoom).add(in = m.received());
                }
            }
        }
        if (in != null) EMClient.getInstance().chatManager().deliver(in);
    }
}
