/*
 * Holds one request record; Gson matches keys to property names, and the Any? fields accept any
 * JSON value type.
 */
package com.rentato.merchant.qianshuashua.modules.bean

data class HistoryBean(
        val acctNo: String?=null,
        val idNo: String?=null,
        val name: String?=null,
        val phoneNo: String?=null,
        val requestDate: String?=null,
        val requestTime: String?=null,
        val responseCode: Any?=null,
        val responseMessage: Any?=null
)
