// Stand-in for Easemob IM's EMUserInfoManager (com.hyphenate.chat): users' nicknames and avatars as
// the in-process service keeps them; each user may change only its own.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    EMUserInfoManager() {
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType type, String value, EMValueCallBack<String> callback) {
        try {
            ImCloud.User me = EMClient.signedIn();
            synchronized (ImCloud.class) {
                if (type == EMUserInfo.EMUserInfoType.NICKNAME) me.nickname = value;
                else me.avatarUrl = value;
            }
            EMClient.succeed(callback, value);
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        try {
            EMClient.signedIn();
            Map<String, EMUserInfo> infos = new HashMap<>();
            synchronized (ImCloud.class) {
                for (String id : userIds) {
                    ImCloud.User u = ImCloud.user(id);
                    infos.put(id, new EMUserInfo(id, u.nickname, u.avatarUrl));
                }
            }
            EMClient.succeed(callback, infos);
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }
}
