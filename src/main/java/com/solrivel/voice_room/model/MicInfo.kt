package com.solrivel.voice_room.model

/**
 * Every constructor property, including the vars macIndex, isShowMicSoundWave and lockStatus,
 * feeds equals, hashCode and copy. Changing one after storing the object in a hash set or map
 * makes it unfindable. worthLevel is the only text field that cannot be null.
 */
data class MicInfo (val accountId: String? ="",
                    val avatar: String? ="", // Avatar URL. Default empty string.
                    val avatarActiveImg: String? ="", // Animated avatar image URL. Default empty string.
                    val avatarWebpImg: String? ="", // Animated avatar WebP URL. Default empty string.
                    var macIndex : Int =0 ,
                    val nickName: String? ="", // Nickname. Default empty string.
                    var worthLevel: String="",
                    var levelImg: String? ="", // Level badge URL. Default empty string.
                    var worthImg: String? ="", // Wealth level badge. Default empty string.
                    val micForbid: Boolean = false, // Whether speaking is disabled. Default false.
                    var isShowMicSoundWave: Boolean = false,
                    var bubbleImg: String? ="", // Bubble image. Default empty string.
                    val waveActiveImg: String? ="", // Animated sound wave image URL. Default empty string.
                    val waveWebpImg: String? ="", // Animated sound wave WebP URL. Default empty string.
                    var gif: String?=null, // User gif, default null.
                    var lockStatus: Boolean=false // Whether the mic is locked.
) {
    // Leaves out avatarWebpImg, bubbleImg, waveWebpImg and lockStatus
    override fun toString(): String {
        // Only worthLevel is quoted, so its empty default prints as '' rather than nothing.
        return "MicInfo(accountId=$accountId, avatar=$avatar, avatarActiveImg=$avatarActiveImg, macIndex=$macIndex, nickName=$nickName, worthLevel='$worthLevel', levelImg=$levelImg, worthImg=$worthImg, micForbid=$micForbid, isShowMicSoundWave=$isShowMicSoundWave, waveActiveImg=$waveActiveImg, gif=$gif)"
    }
}
