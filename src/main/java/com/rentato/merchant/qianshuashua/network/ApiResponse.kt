/*
 * Holds one decoded reply as a status code, a message and a typed payload, with value equality so
 * that two replies match when all three fields do.
 */
package com.rentato.merchant.qianshuashua.network

class ApiResponse<T>(code: String, data: T, message: String) :
    BaseResponse<T>() {
    override val code: String = code
    override val data: T = data
    override val message: String = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Mixes code, message and data with the usual 31 multiplier, so replies that equals treats as
     * equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiResponse(code=$code, message=$message, data=$data)"
    }
}
