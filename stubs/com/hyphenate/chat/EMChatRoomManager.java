// Stand-in for Easemob IM's EMChatRoomManager (com.hyphenate.chat): entering and leaving chat rooms of
// the in-process service, their admins and mute lists, and the change listeners of this device.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EMChatRoomManager {
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    private interface RoomOp<T> {
        T run(EMChatRoom room) throws HyphenateException;
    }

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        try {
            EMClient.succeed(callback, ImCloud.enter(roomId, EMClient.signedIn().id));
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }

    public void leaveChatRoom(String roomId) {
        try {
            ImCloud.exit(roomId, EMClient.signedIn().id);
        } catch (HyphenateException ignored) {
            // Nothing to leave.
        }
    }

    /** The room, while the signed-in user is in it; null otherwise. */
    public EMChatRoom getChatRoom(String roomId) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (ImCloud.class) {
            try {
                EMChatRoom room = ImCloud.room(roomId, false);
                return room.members.contains(me) ? room : null;
            } catch (HyphenateException e) {
                return null;
            }
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    /** Page pageNum (from 1) of the members muted now, each with the time its mute ends. */
    public void asyncFetchChatRoomMuteList(String roomId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callback) {
        inRoom(roomId, callback, room -> {
            List<Map.Entry<String, Long>> all = new ArrayList<>(room.getMuteList().entrySet());
            Map<String, Long> page = new LinkedHashMap<>();
            for (int i = Math.max(0, (pageNum - 1) * pageSize); i < all.size() && i < pageNum * pageSize; i++) {
                page.put(all.get(i).getKey(), all.get(i).getValue());
            }
            return page;
        });
    }

    /** Mutes for duration ms, or with no end when duration is negative. */
    public void asyncMuteChatRoomMembers(String roomId, List<String> members, long duration, EMValueCallBack<EMChatRoom> callback) {
        long end = duration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration;
        inRoom(roomId, callback, room -> {
            for (String m : members) room.muteList.put(m, end);
            notify(room, l -> l.onMuteListAdded(roomId, new ArrayList<>(members), end));
            return room;
        });
    }

    public void asyncUnMuteChatRoomMembers(String roomId, List<String> members, EMValueCallBack<EMChatRoom> callback) {
        inRoom(roomId, callback, room -> {
            room.muteList.keySet().removeAll(members);
            notify(room, l -> l.onMuteListRemoved(roomId, new ArrayList<>(members)));
            return room;
        });
    }

    public void asyncAddChatRoomAdmin(String roomId, String admin, EMValueCallBack<EMChatRoom> callback) {
        inRoom(roomId, callback, room -> {
            if (room.admins.add(admin)) notify(room, l -> l.onAdminAdded(roomId, admin));
            return room;
        });
    }

    public void asyncRemoveChatRoomAdmin(String roomId, String admin, EMValueCallBack<EMChatRoom> callback) {
        inRoom(roomId, callback, room -> {
            if (room.admins.remove(admin)) notify(room, l -> l.onAdminRemoved(roomId, admin));
            return room;
        });
    }

    /** Runs a room operation for a signed-in member of the room and answers the callback. */
    private <T> void inRoom(String roomId, EMValueCallBack<T> callback, RoomOp<T> op) {
        try {
            String me = EMClient.signedIn().id;
            T value;
            synchronized (ImCloud.class) {
                EMChatRoom room = ImCloud.room(roomId, false);
                if (!room.members.contains(me)) {
                    throw new HyphenateException(ImCloud.CHATROOM_NOT_JOINED, me + " is not in " + roomId);
                }
                value = op.run(room);
            }
            EMClient.succeed(callback, value);
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }

    /** Tells this device's listeners of a change in a room its user is in. */
    void notify(EMChatRoom room, Consumer<EMChatRoomChangeListener> event) {
        if (!room.getMemberList().contains(EMClient.getInstance().getCurrentUser())) return;
        for (EMChatRoomChangeListener l : listeners) EMClient.post(() -> event.accept(l));
    }
}
