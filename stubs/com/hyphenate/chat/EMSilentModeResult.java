// Stand-in for Easemob IM's EMSilentModeResult (com.hyphenate.chat): the push setting now in force.
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final EMPushManager.EMPushRemindType remindType;

    EMSilentModeResult(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }
}
