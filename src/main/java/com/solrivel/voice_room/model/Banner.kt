package com.solrivel.voice_room.model

/**
 * url and androidRouteUrl are var and nullable, so they can be changed after construction. h5Url
 * is fixed but may be null.
 */
data class Banner(
    val content: String,        // 概述
    val id: String,
    val imgUrl: String,         // 轮播图
    val img: String,
    val title: String,          // 标题
    val roomType: String,
    val h5Url: String?,         // h5 地址
    var url: String?,           // h5 or 路由
    var androidRouteUrl: String?//route
)
