package com.solrivel.voice_room.model

/**
 * Constants are lowercase, so name yields exactly "add" or "sub".
 */
enum class PresentDefiniteBalanceType {
    add, //增加
    sub//消减
}
