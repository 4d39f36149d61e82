/*
 * Wraps the PK ranking as a list of PkUserBean entries from the voice-room module.
 */
package com.solrivel.cookieparty.model.bean;

import com.solrivel.voice_room.model.PkUserBean;

import java.util.List;

public class PkRankListBean {

    public List<PkUserBean> pkRankList;

}
