/*
 * Reply wrapper that stores its payload in a private field named list and exposes it through the
 * data getter, so BaseResponse users read it like any other reply.
 */
package com.rentato.merchant.qianshuashua.network

class BaseListResponse<T>(code: String, list: T, message: String) : BaseResponse<T>() {
    override val code: String = code
    private val list: T = list
    override val message: String = message

    override val data: T
        get() = list

    /**
     * Compares code, message and list, and only against another BaseListResponse, even when an
     * ApiResponse has equal fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseListResponse<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseListResponse(code=$code, message=$message, list=$list)"
    }
}
