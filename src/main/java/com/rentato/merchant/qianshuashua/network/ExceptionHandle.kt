/*
 * Turns any throwable into an AppException. An AppException passes through unchanged, and anything
 * else, including null, becomes code fail with the default message.
 */
package com.rentato.merchant.qianshuashua.network

/**
 * 全局的http请求的错误处理的类
 */
object ExceptionHandle {

    fun toAppException(t: Throwable?): AppException {
        t?.let {
            if (t is AppException) {/* app异常*/
                return t
            } else {
                return AppException("fail", null, "error")
            }
        } ?: return AppException("fail", null, null)
    }

}
