/*
 * Pairs an action string and display name with an optional icon.
 */
package com.solrivel.voice_room.model

data class Function(
    val function: String,   // 行为
    val functionName: String,   // 功能名
    val icon: String?       // 图标
)
