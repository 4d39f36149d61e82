// Stand-in for Easemob IM's EMSilentModeParam (com.hyphenate.chat): a push do-not-disturb setting.
package com.hyphenate.chat;

public class EMSilentModeParam {
    /**
     * Only REMIND_TYPE exists here; the SDK's enum also has SILENT_MODE_DURATION and
     * SILENT_MODE_INTERVAL.
     */
    public enum EMSilentModeParamType { REMIND_TYPE }

    private final EMSilentModeParamType type;
    private EMPushManager.EMPushRemindType remindType;

    public EMSilentModeParam(EMSilentModeParamType type) {
        this.type = type;
    }

    public EMSilentModeParam setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
        return this;
    }

    EMSilentModeParamType getType() {
        return type;
    }

    EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }
}
