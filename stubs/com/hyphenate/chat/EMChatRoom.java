// Stand-in for Easemob IM's EMChatRoom (com.hyphenate.chat): a chat room as the IM service keeps it,
// with its members, admins, muted members and message history.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMChatRoom {
    private final String id;
    final Set<String> members = new LinkedHashSet<>(), admins = new LinkedHashSet<>();
    /** Muted member to the time (ms) the mute ends; Long.MAX_VALUE for no end. */
    final Map<String, Long> muteList = new LinkedHashMap<>();
    final List<EMMessage> history = new ArrayList<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return id;
    }

    public List<String> getMemberList() {
        synchronized (ImCloud.class) {
            return new ArrayList<>(members);
        }
    }

    public List<String> getAdminList() {
        synchronized (ImCloud.class) {
            return new ArrayList<>(admins);
        }
    }

    public Map<String, Long> getMuteList() {
        synchronized (ImCloud.class) {
            muteList.values().removeIf(end -> end <= System.currentTimeMillis());
            return new LinkedHashMap<>(muteList);
        }
    }

    boolean isMuted(String user) {
        return getMuteList().containsKey(user);
    }
}
