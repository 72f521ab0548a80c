/*
 * Reply wrapper with the same fields and hashing as ApiResponse but a type of its own, so it never
 * equals an ApiResponse with identical fields.
 */
package com.rentato.merchant.qianshuashua.network

class BaseListXResponse<T>(code: String, data: T, message: String) : BaseResponse<T>() {
    override val code: String = code
    override val data: T = data
    override val message: String = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check comes first, so any other wrapper class returns false before any field is
        // read.
        if (other !is BaseListXResponse<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseListXResponse(code=$code, message=$message, data=$data)"
    }
}
