package com.solrivel.cookieparty.model.enums

import com.solrivel.cookieparty.R

/**
 * The entries of the "Me" page's grids, each with its icon and label.
 */
enum class MyEnum(val drawableId: Int, val itemName: String) {
    MY_POCKET(R.drawable.ic_my_pocket, "背包"),
    MY_FAMILY(R.drawable.ic_my_family, "家族"),
    AUTHENTICATION_CENTER(R.drawable.ic_my_auth, "认证中心"),
    CAM_AUTHENTICATION(R.drawable.ic_my_cam, "主播认证"),
    RECENT_ROOM(R.drawable.ic_recently_room, "最近房间"),
    MY_ROOM(R.drawable.ic_my_room, "我的房间"),
    ROOM_COLLECT(R.drawable.ic_my_collect, "收藏"),
    SET(R.drawable.ic_my_set, "设置"),
    CUSTOMER_SERVICE(R.drawable.ic_my_service, "客服")
}

object MyEnumData {
    /** 0: the main grid; any other: the "more" grid (settings and customer service). */
    fun get(type: Int): List<MyEnum> = if (type == 0) {
        listOf(
            MyEnum.MY_POCKET, MyEnum.MY_FAMILY, MyEnum.AUTHENTICATION_CENTER, MyEnum.CAM_AUTHENTICATION,
            MyEnum.RECENT_ROOM, MyEnum.MY_ROOM, MyEnum.ROOM_COLLECT
        )
    } else {
        listOf(MyEnum.SET, MyEnum.CUSTOMER_SERVICE)
    }
}
