package com.rentato.merchant.qianshuashua.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The reply codes every request is judged by, and how a failure becomes the message the screens show. */
class ResponseRulesTest {

    @Test
    fun resultTypeFollowsTheServerCode() {
        assertEquals(1, ApiResponse("OK", null, "").getResultType())
        assertEquals(2, ApiResponse("DATA_NOT_EXISTS", null, "").getResultType())
        assertEquals(3, ApiResponse("ok", null, "").getResultType())
        assertEquals(3, ApiResponse("", null, "").getResultType())
    }

    @Test
    fun failuresBecomeAppExceptionsWithAReadableMessage() {
        val own = AppException("PWD_ERROR", "密码错误")
        assertSame(own, ExceptionHandle.toAppException(own))
        val other = ExceptionHandle.toAppException(java.io.IOException("socket closed"))
        assertEquals("fail", other.errCode)
        assertEquals("请求失败，请稍后再试", other.errorMsg)
    }
}
