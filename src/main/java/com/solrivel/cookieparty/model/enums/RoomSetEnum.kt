package com.solrivel.cookieparty.model.enums

import com.solrivel.cookieparty.R

/**
 * The in-room settings menu. userType says who sees an entry (SetBottomDialog filters on it):
 * 0 everyone, 1 room managers, 2 everyone holding the ranking-stealth privilege, 3 nobody (the PK
 * kinds, started from the play list), 4 room managers other than platform super managers.
 */
enum class RoomSetEnum(val drawableId: Int, val itemName: String, val userType: Int) {
    ROOM_VOICE(R.drawable.ic_room_mixer_unmuted, "关闭声音", 0),
    ROOM_EFFECTS(R.drawable.ic_room_effects, "关闭特效", 0),
    ROOM_RANKING_STEALTH(R.drawable.ic_room_set_stealth, "榜单隐身", 2),
    ROOM_WELCOME(R.drawable.ic_room_set_welcome, "欢迎语", 1),
    ROOM_PERMISSION(R.drawable.ic_room_manage_managerset, "权限管理", 4),
    ROOM_CHARM(R.drawable.ic_room_manage_clear_hot, "清空魅力值", 1),
    ROOM_EDIT(R.drawable.ic_room_set_edit, "房间设置", 1),
    ROOM_PK_CROSSROOM(R.drawable.ic_room_set_pk_cross, "跨房PK", 3),
    ROOM_PK_TEAM(R.drawable.ic_room_set_pk_team, "团战PK", 3)
}
