/*
 * Each test runs an API call through request() on a LoginViewModel and checks what the callbacks
 * received, along with the side effects: the token and user cached in UserUtil, the shared
 * appViewModel, activities started and balances on the server. The token set with
 * UserUtil.setToken before a call decides which account the server sees, and the stored token
 * carries from one call to the next within a test.
 */
package com.solrivel.cookieparty.network

import com.google.gson.Gson
import com.solrivel.cookieparty.JobTest
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.activity.login.LoginActivity
import com.solrivel.cookieparty.ui.activity.login.LoginIdActivity
import com.solrivel.cookieparty.viewmodel.LoginViewModel
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** request() against the backend stand-in: 100 passes data on, 101 logs out, 104 opens recharge, other codes fail. */
@RunWith(RobolectricTestRunner::class)
class RequestTest : JobTest() {
    /**
     * Runs block through request and holds the test until the returned job completes. The pair
     * holds what the success callback received and the exception the error callback received, and
     * each stays null if its callback never ran.
     */
    private fun <T> call(block: suspend () -> BaseResponse<T>): Pair<T?, AppException?> {
        var data: T? = null
        var error: AppException? = null
        val job = LoginViewModel().request(block, { data = it }, { error = it })
        waitUntil { job.isCompleted }
        return data to error
    }

    @Test
    fun successPassesDataAndStoresTheSession() {
        val vm = LoginViewModel()
        vm.loginPwd("100001", "123456")
        // loginPwd works asynchronously, so the session is read only after loginSuccess turns
        // true.
        waitUntil { vm.loginSuccess.value == true }
        val token = UserUtil.getToken()!!
        assertTrue(token.isNotEmpty())
        assertEquals("100001", UserUtil.getUserData()?.accountId)
        assertEquals(server.user("100001").get("emToken").asString, UserUtil.getEmToken())
        assertEquals("100001", appViewModel.userData.value?.accountId)
        // A later reply without a token keeps the stored one.
        assertEquals("100001", call { apiService.getUser() }.first?.accountId)
        assertEquals(token, UserUtil.getToken())
    }

    @Test
    fun failureCarriesTheServersCodeAndMessage() {
        val (data, error) = call { apiService.loginPwd("100001", "wrong") }
        assertNull(data)
        assertEquals(102, error!!.errCode)
        assertEquals("账号或密码错误", error.errorMsg)
        // A rejected login stores no token, so the stored token stays empty.
        assertEquals("", UserUtil.getToken())
        // Nothing listens on port 1 of the loopback address, so the call cannot connect, and that
        // transport failure reaches the error callback as code -1.
        apiBaseUrl = "http://127.0.0.1:1/"
        assertEquals(-1, call { apiService.sendSms("13800138000", "login") }.second!!.errCode)
    }

    @Test
    fun code104OpensTheRechargePage() {
        UserUtil.setToken(server.login("100003"))
        assertEquals(104, call { apiService.zhuanzuan("100001", 10, "") }.second!!.errCode)
        val intent = nextStarted()
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("web_url")!!.contains("zuanshicharge"))
        // The receiving account still holds 5000 diamonds, so the refused transfer moved none.
        assertEquals(5000, server.diamonds("100001"))
    }

    @Test
    fun code101LogsOutExceptOnALoginScreen() {
        UserUtil.setToken("expired")
        UserUtil.setUserData(Gson().fromJson("""{"accountId":"100001"}""", UserBean::class.java))
        val loginId = Robolectric.buildActivity(LoginIdActivity::class.java).setup()
        assertEquals(101, call { apiService.getUser() }.second!!.errCode)
        // While LoginIdActivity is open, a 101 reply leaves the stored session in place.
        assertEquals("expired", UserUtil.getToken())
        loginId.pause().stop().destroy()
        assertEquals(101, call { apiService.getUser() }.second!!.errCode)
        // With no login screen open, the same 101 reply clears the session, and the test waits for
        // the clearing instead of checking at once.
        waitUntil { UserUtil.getToken() == "" }
        assertNull(UserUtil.getUserData())
        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
    }
}
