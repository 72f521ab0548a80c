/*
 * Describes one change record: what was modified, its time, status name and remark, each as a
 * nullable string.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class updateRecordBean(
        @SerializedName("modifyContent")
        val modifyContent: String?,
        @SerializedName("ctime")
        val ctime: String?,
        @SerializedName("statusName")
        val statusName: String?,
        @SerializedName("remark")
        val remark: String?
)
