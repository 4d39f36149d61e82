// Stand-in for Easemob IM's EMPushManager (com.hyphenate.chat): the signed-in user's push settings
// (nickname shown in pushes, reminder type, display style), kept by the in-process service. No push
// is sent from here.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    public enum EMPushRemindType { ALL, MENTION_ONLY, NONE }

    public enum DisplayStyle { SimpleBanner, MessageSummary }

    EMPushManager() {
    }

    public void updatePushNickname(String nickname) throws HyphenateException {
        ImCloud.User me = EMClient.signedIn();
        synchronized (ImCloud.class) {
            me.pushNickname = nickname;
        }
    }

    public void updatePushDisplayStyle(DisplayStyle style) throws HyphenateException {
        ImCloud.User me = EMClient.signedIn();
        synchronized (ImCloud.class) {
            me.displayStyle = style;
        }
    }

    public void setSilentModeForAll(EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        try {
            ImCloud.User me = EMClient.signedIn();
            synchronized (ImCloud.class) {
                if (param.getType() == EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE && param.getRemindType() != null) {
                    me.remindType = param.getRemindType();
                }
                EMClient.succeed(callback, new EMSilentModeResult(me.remindType));
            }
        } catch (HyphenateException e) {
            EMClient.fail(callback, e);
        }
    }
}
