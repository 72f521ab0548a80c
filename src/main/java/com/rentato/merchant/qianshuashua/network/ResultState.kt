package com.rentato.merchant.qianshuashua.network

/**
 * What a request delivers to its screen. A reply with code "OK" and data gives Success, "OK" without
 * data gives Empty, "DATA_NOT_EXISTS" gives NotExists with the reply's message, anything else (or a
 * failure on the way) gives Error.
 */
sealed class ResultState<out T> {
    class Loading(val loadingMessage: String) : ResultState<Nothing>()
    class Success<out T>(val data: T) : ResultState<T>()
    object Empty : ResultState<Nothing>()
    class NotExists(val message: String) : ResultState<Nothing>()
    class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        /** The code the server answers when the token is missing or no longer valid. */
        const val NEED_LOGIN = "NEED_LOGIN"

        fun <T> of(response: BaseResponse<T>): ResultState<T> = when (response.getResultType()) {
            1 -> if (response.data == null) Empty else Success(response.data)
            2 -> NotExists(response.message)
            else -> Error(AppException(response.code, response.message))
        }
    }
}
