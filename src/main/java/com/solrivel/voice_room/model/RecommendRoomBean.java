/*
 * Plain public-field record for one recommended room: image, title, identifiers, invite countdown
 * and PK state.
 */
package com.solrivel.voice_room.model;

public class RecommendRoomBean {

    public String roomImg;
    public String roomTitle;
    public String beautifulRoomId;
    public boolean isInPk;
    public int inviteCountDown;
    public int roomPkId;
    public String roomId;
    public int pkStatus;

}
