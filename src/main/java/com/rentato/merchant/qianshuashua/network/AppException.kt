/*
 * An error carrying a code, a message that defaults to a fixed retry text when null, and a log
 * text that defaults to that message.
 */
package com.rentato.merchant.qianshuashua.network

class AppException(errCode: String, error: String?, errorLog: String? = "") : Exception(error) {
    var errorMsg: String  //错误消息
    var errCode: String = "error"//错误码
    var errorLog: String?  //错误日志

    init {
        this.errCode = errCode
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errorLog = errorLog ?: this.errorMsg
    }
}
