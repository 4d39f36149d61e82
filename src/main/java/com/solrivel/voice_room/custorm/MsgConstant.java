/*
 * Shared string constants: a fixed system message id, plus the payload keys read and written for
 * gift and praise fields of custom messages.
 */
package com.solrivel.voice_room.custorm;

public interface MsgConstant {
    String SYSTEM_MSG_ID = "juyue8888888";
    //礼物
    String CUSTOM_GIFT_USERNAME = "userName";
    String CUSTOM_GIFT_PORTRAIT = "portrait";
    String CUSTOM_GIFT_KEY_ID = "gift_id";
    String CUSTOM_GIFT_KEY_NUM = "gift_count";
    String CUSTOM_GIFT_PRICE = "gift_price";
    String CUSTOM_GIFT_NAME = "gift_name";
    String CUSTOM_PRAISE_KEY_NUM = "num";
}
