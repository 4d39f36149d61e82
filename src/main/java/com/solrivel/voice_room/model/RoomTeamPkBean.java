/*
 * Plain data holder for one PK contest between a sending room and a target room. It carries the
 * duration, status and type, per-team and per-room values, winner and loser user lists, room and
 * host info, per-room tokens and call-close flags. Every field is public and mutable, and toString
 * is its only behaviour.
 */
package com.solrivel.voice_room.model;

import java.util.List;

public class RoomTeamPkBean {

    public int duration;
    public int pkStatus;
    public int pkType;
    public String sendRoomId;
    public String targetRoomId;
    public int redTeamPkValue;
    public int blueTeamPkValue;
    public List<UserBean> winUserList;
    public List<UserBean> failUserList;
    public int winTeamType;
    public int sendRoomPkValue;
    public int targetRoomPkValue;
    public RoomInfo sendRoomInfo;
    public RoomInfo targetRoomInfo;
    public MicInfo sendRoomHostUserInfo;
    public MicInfo targetRoomHostUserInfo;
    public int roomPkId;
    public RecommendRoomBean sendInviteRoomPkVo;
    public String pkSendRoomToken;
    public String pkTargetRoomToken;
    /**
     * Both close-call flags start false, so a new bean records no closed call in either direction
     * until one is set.
     */
    public boolean sendCloseTargetCall=false;
    public boolean targetCloseSendCall=false;
    public int firstLevelWinValue;

    public String winRoomId;

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, nested objects and lists print through their
        // own toString, and null fields print as the text null; firstLevelWinValue is not included
        // in this output.
        return "RoomTeamPkBean{" +
                "duration=" + duration +
                ", pkStatus=" + pkStatus +
                ", pkType=" + pkType +
                ", sendRoomId='" + sendRoomId + '\'' +
                ", targetRoomId='" + targetRoomId + '\'' +
                ", redTeamPkValue=" + redTeamPkValue +
                ", blueTeamPkValue=" + blueTeamPkValue +
                ", winTeamType=" + winTeamType +
                ", winUserList=" + winUserList +
                ", failUserList=" + failUserList +
                ", sendRoomPkValue=" + sendRoomPkValue +
                ", targetRoomPkValue=" + targetRoomPkValue +
                ", sendRoomInfo=" + sendRoomInfo +
                ", targetRoomInfo=" + targetRoomInfo +
                ", sendRoomHostUserInfo=" + sendRoomHostUserInfo +
                ", targetRoomHostUserInfo=" + targetRoomHostUserInfo +
                ", roomPkId=" + roomPkId +
                ", sendInviteRoomPkVo=" + sendInviteRoomPkVo +
                ", pkSendRoomToken='" + pkSendRoomToken + '\'' +
                ", pkTargetRoomToken='" + pkTargetRoomToken + '\'' +
                ", sendCloseTargetCall=" + sendCloseTargetCall +
                ", targetCloseSendCall=" + targetCloseSendCall +
                ", winRoomId='" + winRoomId + '\'' +
                '}';
    }
}
