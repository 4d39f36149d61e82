/*
 * Describes one registered user's profile, level image and online state for display.
 */
package com.solrivel.cookieparty.model.bean

/**
 * The online and hidden flags are nullable Booleans that default to false, activeDesc defaults to
 * null, and nickName can be changed.
 */
data class Registrations(
    val accountId: String,
    var nickName: String,
    val amount: String,
    val avatar: String?,
    val hotStr: String?,
    val birthDate: String,
    val city: String,
    val constellation: String,
    val ipLocation: String,
    val levelActiveImg: String,
    val registrationFlag: Boolean, // 新注册的用户
    var isOnline: Boolean? = false ,// 在线
    var activeDesc: String? = null ,// 隐身描述 xx分钟前在线
    var isHiddenOnline: Boolean? = false ,// 隐身
)
