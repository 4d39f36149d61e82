/*
 * Persists room audio and effect preferences in MMKV, reading and writing the store on each access
 * with no in-memory copy. Ear return and the four effect-closed flags live in the store named by
 * id, while the voice change and reverberation types live in the separate app store. Enum choices
 * are saved by constant name and rebuilt with valueOf.
 */
package com.solrivel.rtckit.cache

import com.tencent.mmkv.MMKV

object RoomCacheUtil {
    val id = "RoomCacheUtil"

    var isEarReturned: Boolean
        get() = MMKV.mmkvWithID(id).decodeBool("room_ear_returned", false)
        set(isEarReturned) {
            MMKV.mmkvWithID(id).encode("room_ear_returned", isEarReturned)
        }

    fun setRoomChangeVoiceType(type: RoomChangeVoiceType) {
        MMKV.mmkvWithID("app").encode("room_change_voice_type", type.name)
    }

    fun getRoomChangeVoiceType(): RoomChangeVoiceType {
        // A missing key yields NONE, but a stored name that no longer matches a constant makes
        // valueOf throw, so renaming constants breaks saved values.
        return RoomChangeVoiceType.valueOf(
            MMKV.mmkvWithID("app").decodeString("room_change_voice_type", RoomChangeVoiceType.NONE.name)!!
        )
    }

    fun setRoomReverberationType(type: RoomReverberationType) {
        MMKV.mmkvWithID("app").encode("room_reverberation_type", type.name)
    }

    fun getRoomReverberationType(): RoomReverberationType {
        return RoomReverberationType.valueOf(
            MMKV.mmkvWithID("app").decodeString("room_reverberation_type", RoomReverberationType.NONE.name)!!
        )
    }

    /**
     * Passing true marks all effects closed, and the flag reads false until it is first written.
     */
    fun closeRoomAllEffects(isClose: Boolean) {
        MMKV.mmkvWithID(id).encode("room_all_effects", isClose)
    }

    val isRoomAllEffectsClosed: Boolean get() {
        return MMKV.mmkvWithID(id).decodeBool("room_all_effects", false)
    }

    fun closeRoomGiftEffects(isClose: Boolean) {
        MMKV.mmkvWithID(id).encode("room_gift_effects", isClose)
    }

    val isRoomGiftEffectsClosed: Boolean get() {
        return MMKV.mmkvWithID(id).decodeBool("room_gift_effects", false)
    }

    fun closeRoomFloatScreenEffects(isClose: Boolean) {
        MMKV.mmkvWithID(id).encode("room_float_screen_effects", isClose)
    }

    val isRoomFloatScreenEffectsClosed: Boolean get() {
        return MMKV.mmkvWithID(id).decodeBool("room_float_screen_effects", false)
    }

    fun closeRoomEnterEffects(isClose: Boolean) {
        MMKV.mmkvWithID(id).encode("room_enter_effects", isClose)
    }

    val isRoomEnterEffectsClosed: Boolean get() {
        return MMKV.mmkvWithID(id).decodeBool("room_enter_effects", false)
    }


    /**
     * 变声
     */
    enum class RoomChangeVoiceType {
        /**
         * These constant names are the stored values, so they must stay stable.
         */
        NONE,KIDS,LOLY,UNCLE
    }

    /**
     * 混响
     */
    enum class RoomReverberationType {
        NONE,KTV,METAL,OVERCAST,LOUD
    }

}
