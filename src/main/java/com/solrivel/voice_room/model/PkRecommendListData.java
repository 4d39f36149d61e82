/*
 * Plain public-field holder for the list of recommended PK rooms.
 */
package com.solrivel.voice_room.model;

import java.util.List;

public class PkRecommendListData {

    public List<RecommendRoomBean> pkRecommendRoomList;

}
