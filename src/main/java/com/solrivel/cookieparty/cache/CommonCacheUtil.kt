/*
 * Keeps app-wide settings, a short search history and two time-gated checks in the MMKV store with
 * ID "app", which every method reopens by ID rather than holding it. The search history is stored
 * as one JSON list of strings, newest first, with no duplicates and at most ten entries. The
 * hot-fix and teen-mode checks both save the current time on every call, so each check measures
 * from its own previous call. The generic save and get methods share this store and its keys with
 * the named settings.
 */
package com.solrivel.cookieparty.cache

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.solrivel.common.tool.GsonTools
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * 通用缓存类配置
 */
object CommonCacheUtil {
    /**
     * 同意协议
     */
    fun isAgreeAgreement(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("agree_agreement", false)
    }

    fun setAgreeAgreement(isAgreed: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("agree_agreement", isAgreed)
    }

    /**
     * 搜索记录
     */
    fun saveSearchHistory(search: String): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val historyStr = kv.decodeString("search_history", "")
        if (historyStr != null) {
            val history = GsonTools.toLinkedList(historyStr)
            if (history != null) {
                // A repeated search moves to the front instead of appearing twice: [a, b, c] plus
                // b gives [b, a, c].
                if (history.contains(search)) {
                    history.remove(search)
                }
                history.addFirst(search)
                // Only one entry is added per call, so removing one is enough to stay at ten; an
                // eleventh search drops the oldest.
                if (history.size > 10) {
                    history.removeLast()
                }
                return kv.encode("search_history", GsonUtils.toJson(history))
            }
        }
        // Reached when the stored string or the parsed list is null, and it overwrites any earlier
        // history with a one-item list.
        val newList = mutableListOf<String>()
        newList.add(search)
        return kv.encode("search_history", newList.toJson())
    }

    fun getSearchHistory(): List<String> {
        val historyStr = MMKV.mmkvWithID("app").decodeString("search_history", "{}")
        return GsonTools.toList(historyStr) ?: emptyList()
    }

    fun clearSearchHistory() {
        MMKV.mmkvWithID("app").remove("search_history")
    }

    /**
     * 聊天室特效开关
     */
    fun isRoomEffectsClosed(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("room_effect", false)
    }

    fun setRoomEffectClosed(closed: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("room_effect", closed)
    }

    /**
     * 是否加载热修复数据 -- 3小时后拉去最新修复数据
     */
    fun checkNeedLoadHotFixData(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val lastTime = kv.decodeLong("lastLauncherTime", 0)
        // The new time is saved before the comparison, so calls closer than three hours apart keep
        // pushing the next true result further away.
        kv.encode("lastLauncherTime", System.currentTimeMillis())
        // The first call, when nothing has been stored yet, always returns true.
        if (lastTime == 0L) {
            return true
        }
        // 3 * 3600 * 1000 is 10,800,000 ms, three hours, which fits in an Int before widening to
        // Long.
        return System.currentTimeMillis() - lastTime > 3 * 3600 * 1000
    }

    /**
     * 是否需要显示青少年模式弹窗
     */
    fun checkNeedShowChildrenModelDialog(): Boolean {
        val kv = MMKV.mmkvWithID("app")
        val lastTime = kv.decodeLong("showChildrenModelDialog", 0)
        kv.encode("showChildrenModelDialog", System.currentTimeMillis())
        if (lastTime == 0L) {
            return true
        }
        // 12 * 3600 * 1000 is 43,200,000 ms, twelve hours; as with the hot-fix check, every call
        // resets the clock.
        return System.currentTimeMillis() - lastTime > 12 * 3600 * 1000
    }

    fun saveIntValue(key: String, value: Int) {
        MMKV.mmkvWithID("app").encode(key, value)
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return MMKV.mmkvWithID("app").decodeInt(key, defaultValue)
    }

    fun saveStringValue(key: String, value: String) {
        MMKV.mmkvWithID("app").encode(key, value)
    }

    fun getStringValue(key: String, defaultValue: String): String? {
        return MMKV.mmkvWithID("app").decodeString(key, defaultValue)
    }

    fun saveBooleanValue(key: String, value: Boolean) {
        MMKV.mmkvWithID("app").encode(key, value)
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return MMKV.mmkvWithID("app").decodeBool(key, defaultValue)
    }
}
