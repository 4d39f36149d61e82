// Stand-in for Easemob IM's EMContactManager (com.hyphenate.chat): the signed-in user's black list,
// kept by the in-process service. One-to-one messages from a blocked user are refused.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    EMContactManager() {
    }

    public void asyncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        try {
            ImCloud.User me = EMClient.signedIn();
            synchronized (ImCloud.class) {
                EMClient.succeed(callback, new ArrayList<>(me.blackList));
            }
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }

    /** The app passes both = false: the blocked user's messages are refused, this user's still go out. */
    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        ImCloud.User me = EMClient.signedIn();
        if (username == null || username.isEmpty()) throw new HyphenateException(ImCloud.GENERAL_ERROR, "empty user id");
        synchronized (ImCloud.class) {
            me.blackList.add(username);
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        ImCloud.User me = EMClient.signedIn();
        synchronized (ImCloud.class) {
            me.blackList.remove(username);
        }
    }
}
