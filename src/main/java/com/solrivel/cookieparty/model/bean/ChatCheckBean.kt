/*
 * Reply for a chat check: status code, boolean result, audit flag and message.
 */
package com.solrivel.cookieparty.model.bean

class ChatCheckBean(
    val code: Int,
    var data: Boolean,
    var examine: Boolean,
    var msg: String
)
