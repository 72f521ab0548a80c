/*
 * Gson model for one check result, with scene, status, time, remark and modification category, all
 * nullable strings. It is Serializable, so it can travel as an Intent or Bundle extra.
 */
package com.rentato.merchant.qianshuashua.modules.trade.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckResultBean (
        @SerializedName("sceneName") val sceneName : String?,
        @SerializedName("statusName") val statusName : String?,
        @SerializedName("ctime") val ctime : String?,
        @SerializedName("remark") val remark : String?,
        @SerializedName("modifyCatName") val modifyCatName : String?,
        @SerializedName("modifyCategory") private val modifyCategory : String?

): Serializable
