/*
 * Two optional banner lists, a general one and one for rooms.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.Banner

data class HomeBannerBean(val list: List<Banner>?, val roomBannerList: List<Banner>?)
