/*
 * Tests of the network layer without screens: the result type ApiResponse gives each code, how
 * ExceptionHandle turns failures into AppException, how parseState routes each ResultState to
 * exactly one callback, and what BaseViewModel does when the session has lapsed.
 */
package com.rentato.merchant.qianshuashua.network

import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.wzq.mvvmsmart.event.StateLiveData
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reply codes every request is judged by, which callback each outcome reaches, and the log-in-again rule. */
class ResponseRulesTest : AppTest() {

    @Test
    fun resultTypeFollowsTheServerCode() {
        assertEquals(1, ApiResponse("OK", null, "").getResultType())
        assertEquals(2, ApiResponse("DATA_NOT_EXISTS", null, "").getResultType())
        // The code match is case-sensitive: lowercase ok falls to type 3, like an empty code.
        assertEquals(3, ApiResponse("ok", null, "").getResultType())
        assertEquals(3, ApiResponse("", null, "").getResultType())
    }

    @Test
    fun failuresBecomeAppExceptionsWithAReadableMessage() {
        val own = AppException("PWD_ERROR", "密码错误")
        // An AppException comes back as the same object; any other throwable becomes code fail
        // with a fixed message, so the raw socket text never reaches the user.
        assertSame(own, ExceptionHandle.toAppException(own))
        val other = ExceptionHandle.toAppException(java.io.IOException("socket closed"))
        assertEquals("fail", other.errCode)
        assertEquals("请求失败，请稍后再试", other.errorMsg)
    }

    @Test
    fun eachOutcomeReachesItsCallback() {
        val seen = ArrayList<String>()
        // Each callback records its own label, so the list shows which callback each outcome
        // reached and in what order.
        fun parse(response: ApiResponse<String?>) = parseState(ResultState.of(response), { seen.add("data $it") },
            { seen.add("error ${it.errorMsg}") }, { seen.add("loading") }, { seen.add("ok") }, { seen.add("none $it") })
        parse(ApiResponse("OK", "x", ""))
        // OK with null data reaches the no-data success callback ("ok"), not the data one.
        parse(ApiResponse("OK", null, ""))
        parse(ApiResponse("DATA_NOT_EXISTS", null, "没有数据"))
        parse(ApiResponse("FAIL", null, "余额不足"))
        // Loading goes to onLoading alone, even with the other callbacks left at their defaults.
        parseState(ResultState.Loading("..."), { seen.add("data") }, onLoading = { seen.add("loading") })
        assertEquals(listOf("data x", "ok", "none 没有数据", "error 余额不足", "loading"), seen)
    }

    @Test
    fun aLapsedSessionAsksToLogInAgain() {
        SharedPreferencesUtils.saveToken(driver.app, "lapsed-token")
        val viewModel = BaseViewModel(driver.app)
        viewModel.requestRealName()
        // settle lets the request and its reply run before either state is read.
        driver.settle(1000)
        assertEquals(StateLiveData.StateEnum.NeedLogin, viewModel.stateLiveData.stateEnumMutableLiveData.value)
        // The lapsed session both moves the view model to NeedLogin and ends the real-name request
        // in an error.
        assertTrue(viewModel.isRealName.value is ResultState.Error)
    }
}
