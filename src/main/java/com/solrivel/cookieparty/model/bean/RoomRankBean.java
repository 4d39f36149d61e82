/*
 * Data holder for a room heat ranking. The leading rooms and the current room's own entry share
 * the RoomHotInfo shape, and countDown is a plain long.
 */
package com.solrivel.cookieparty.model.bean;

import java.util.List;

public class RoomRankBean {

    /**
     * 房间热力榜前三名信息
     */
    public List<RoomHotInfo> roomHotRankList;
    /**
     * 当前房间热力榜信息
     */
    public RoomHotInfo currentRoomRank;

    /**
     * 房间结束排行时间
     */
    public long countDown;

    public static class RoomHotInfo {
        /**
         * 房间热力指数介绍
         */
        public String hotDesc;
        /**
         * 房间封面图
         */
        public String roomImg;
        /**
         * 房间标题
         */
        public String roomTitle;
        /**
         * 房间ID
         */
        public String roomId;
        /**
         * 名次
         */
        public int rank;
        /**
         * 与上一名次相差的热力值
         */
        public String preDiffer;
    }
}
