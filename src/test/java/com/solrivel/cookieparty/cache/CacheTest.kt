/*
 * Drives the cache helpers straight through their getters and setters and checks that values hold
 * between calls, along with the empty defaults.
 */
package com.solrivel.cookieparty.cache

import com.google.gson.Gson
import com.solrivel.voice_room.model.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login state and other values UserUtil/CommonCacheUtil keep in the app's MMKV store. */
@RunWith(RobolectricTestRunner::class)
class CacheTest {
    @Test
    fun loginStateIsStoredAndCleared() {
        // A store with nothing written answers with empty strings, a null user and no consent.
        assertEquals("", UserUtil.getToken())
        assertEquals("", UserUtil.getEmToken())
        assertNull(UserUtil.getUserData())
        assertFalse(CommonCacheUtil.isAgreeAgreement())

        UserUtil.setToken("t-1")
        UserUtil.setEmToken("em-1")
        UserUtil.setUserData(Gson().fromJson("""{"accountId":"7","nickName":"饼干","emToken":"em-1"}""", UserBean::class.java))
        CommonCacheUtil.setAgreeAgreement(true)
        assertEquals("t-1", UserUtil.getToken())
        assertEquals("em-1", UserUtil.getEmToken())
        assertEquals("饼干", UserUtil.getUserData()?.nickName)
        assertTrue(CommonCacheUtil.isAgreeAgreement())

        // Clearing the token and the user leaves the emToken as it was.
        UserUtil.setToken("")
        UserUtil.setUserData(null)
        assertEquals("", UserUtil.getToken())
        assertNull(UserUtil.getUserData())
        assertEquals("em-1", UserUtil.getEmToken())
    }

    @Test
    fun searchHistoryKeepsTenNewestWithoutRepeats() {
        assertEquals(emptyList<String>(), CommonCacheUtil.getSearchHistory())
        (1..12).forEach { CommonCacheUtil.saveSearchHistory("k$it") }
        // Twelve saves keep only the ten newest, k12 down to k3; saving k5 again moves it to the
        // front instead of adding a second entry.
        CommonCacheUtil.saveSearchHistory("k5")
        assertEquals(listOf("k5", "k12", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3"), CommonCacheUtil.getSearchHistory())
        // Clearing gives an empty list, not null.
        CommonCacheUtil.clearSearchHistory()
        assertEquals(emptyList<String>(), CommonCacheUtil.getSearchHistory())
    }
}
