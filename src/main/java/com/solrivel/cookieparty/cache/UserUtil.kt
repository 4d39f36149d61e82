/*
 * Saves the login tokens and the current user's profile in the MMKV store "app", with the profile
 * kept as a JSON string. It also derives whether the user manages the room held in
 * appViewModel.currentRoom.
 */
package com.solrivel.cookieparty.cache

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.solrivel.cookieparty.appViewModel
import com.solrivel.voice_room.model.RoomBean
import com.solrivel.voice_room.model.UserBean
import com.solrivel.voice_room.model.UserType
import me.hgj.jetpackmvvm.ext.util.toJson

object UserUtil {
    fun setToken(token: String?) {
        MMKV.mmkvWithID("app").encode("token", token)
    }

    fun getToken(): String? {
        return MMKV.mmkvWithID("app").decodeString("token", "")
    }

    fun setEmToken(token: String?) {
        MMKV.mmkvWithID("app").encode("emToken", token)
    }

    fun getEmToken(): String? {
        return MMKV.mmkvWithID("app").decodeString("emToken", "")
    }

    fun setUserData(userData: UserBean?) {
        val mmkv = MMKV.mmkvWithID("app")
        // A null user removes the stored profile, so getUserData then returns null.
        if (userData == null) {
            mmkv.remove("userData")
        } else {
            mmkv.encode("userData", userData.toJson())
        }
    }

    fun getUserData(): UserBean? {
        val mmkv = MMKV.mmkvWithID("app")
        // A missing or empty stored string gives null without calling the parser; otherwise the
        // value is read a second time and parsed.
        return if (mmkv.decodeString("userData", "")?.isNotEmpty() == true) {
            GsonUtils.fromJson(mmkv.decodeString("userData", ""), UserBean::class.java)
        } else {
            null
        }
    }

    /**
     * 当前房间是否是管理员
     */
    fun isRoomManager(): Boolean {
        val room: RoomBean? = appViewModel.currentRoom.value
        val userType: UserType? = room?.userType
        // Only the three role strings management, superManager and owner count; no current room or
        // no user type gives false.
        return userType != null && (userType.roomUserType == "management"
                || userType.roomUserType == "superManager"
                || userType.roomUserType == "owner")
    }
}
