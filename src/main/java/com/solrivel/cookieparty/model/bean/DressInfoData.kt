/*
 * Holds a user's dress items grouped by dress type, with each group carrying a title and a list of
 * items with images, quality, source, expiry and wear state.
 */
package com.solrivel.cookieparty.model.bean

import java.io.Serializable

class DressInfoData {
    var dressList: List<UserDressInfo>? = null

    class UserDressInfo : Serializable
    {
        val title:String = ""
        var dressType:String? = null
        var userDressInfoDtoList: List<DressData>? = null
    }

    class DressData : Serializable
    {
        var dressEffectImg:String? = null
        var dressType:String? = null
        var dressCode:String? = null
        var dressName:String? = null
        var dressImgUrl:String? = null
        var qualityUrl:String? = null
        var qualityDesc:String? = null
        var sourceDesc:String? = null
        var expireTimeDesc:String? = null
        var expireTime:String? = null
        // The unlock, expire-soon and worn flags default to false until set from the data.
        var unLock = false
        var isExpireSoon = false
        var isWear = false
        var unLockSource:String? = null
    }
}
