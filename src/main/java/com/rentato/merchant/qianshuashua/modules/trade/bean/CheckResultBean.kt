package com.rentato.merchant.qianshuashua.modules.trade.bean

import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Serializable, so it can be put into a Bundle or Intent extra; every field is nullable.
 */
data class CheckResultBean (
        @c("sceneName") val sceneName : String?,
        @c("statusName") val statusName : String?,
        @c("ctime") val ctime : String?,
        @c("remark") val remark : String?,
        @c("modifyCatName") val modifyCatName : String?,
        @c("modifyCategory") private val modifyCategory : String?

): Serializable
