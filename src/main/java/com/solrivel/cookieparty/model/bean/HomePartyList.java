/*
 * Holds party categories, each pairing a display name with a room type code.
 */
package com.solrivel.cookieparty.model.bean;

import java.util.List;

public class HomePartyList {

    /**
     * 派对分类数据
     */
    public List<PartyBean> typeList;

    public static class PartyBean {
        public String name;
        public String roomTypeCode;
    }
}
