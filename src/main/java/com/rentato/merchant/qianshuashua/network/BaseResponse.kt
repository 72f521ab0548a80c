/*
 * Shared shape of every reply wrapper.
 */
package com.rentato.merchant.qianshuashua.network

abstract class BaseResponse<T>() {
    abstract val code: String
    abstract val message: String
    abstract val data: T

    /**
     * Maps code to 1 for OK, 2 for DATA_NOT_EXISTS and 3 for anything else; matching is exact and
     * case-sensitive.
     */
    fun getResultType(): Int {
        return when (code) {
            "OK" -> 1
            "DATA_NOT_EXISTS" -> 2
            else -> 3
        }
    }
}
