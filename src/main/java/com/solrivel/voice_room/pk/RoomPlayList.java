/*
 * Wraps a list of play methods, each a nested record holding a name, URL, type, duration and
 * in-game flag.
 */
package com.solrivel.voice_room.pk;

import java.util.List;

public class RoomPlayList {


    public List<RoomPlayListData> playingMethodList;

    public static class RoomPlayListData{

        public String playingMethodName;
        public boolean inGame;
        public String playingMethodUrl;
        public int playingMethodType;
        public int playingMethodDuration;

    }

}
