/*
 * Maps the string tags that identify custom chat-room messages to enum constants, so incoming
 * messages can be switched on by type. The constructor stores each tag, and fromValue resolves a
 * received tag back to its constant.
 */
package com.solrivel.voice_room.custorm;

import android.text.TextUtils;

public enum CustomMsgType {
    CHATROOM_GIFT("chatroom_group_present"),//礼物消息
    CHATROOM_MIC_INFO("chatroom_micInfo"),//麦位
    CHATROOM_GROUP_MIC_CHARM("chatroom_group_mic_charm"),//麦位魅力值（当前麦位数和魅力值）
    CHATROOM_FORCE_QUITE("chatroom_forceQuite"),//被踢下管理
    CHATROOM_USER_JOIN("chatroom_user_join"),//用户加入房间
    CHATROOM_FLOATING("chatroom_floating"),//飘屏
    CHATROOM_HOT("chatroom_hot"),//房间热度
    CHATROOM_UPDATE("chatroom_update"),//更新房间
    CHATROOM_ONLINE("chatroom_online"),//房间在线人数
    CHATROOM_CLEAR_MESSAGE("chatroom_clearRoomMessage"),//清空房间消息
    CHATROOM_USER_TYPE("chatroom_user_type"),//用户类型自定义消息（上麦下麦等）
    CHATROOM_USER_LEVEL_UP("chatroom_user_level_up"),//升级消息
    CHATROOM_USER_EMOJI("chatroom_user_emoji"),//表情消息
    CHATROOM_ROOM_PK("room_pk"),//房间PK结果广播
    ROOM_APPLY_MIC_UP_CHANGE("room_apply_mic_up_change"),//房间麦位模式修改
    CHATROOM_CLOSE("chatroom_close"),//房间关闭广播
    Chatroom_Update_Setting("chatroom_update_setting"),//修改房间设置
    WORLD_CHANNEL("world_channel"),//世界频道

    ;

    private final String value;

    CustomMsgType(String s) {
        this.value = s;
    }
    /**
     * Scans every constant in declaration order and compares tags with TextUtils.equals. An
     * unknown or null tag matches nothing and returns null, so callers must handle null before
     * switching on the result.
     */
    public static CustomMsgType fromValue(String value) {
        for (CustomMsgType type : CustomMsgType.values()) {
            if (TextUtils.equals(type.getValue(), value)) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
