/*
 * Describes a version by numeric type and appVersion, release notes and an apk link; only the text
 * fields are nullable.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class versionDtoBean(
    @SerializedName("type")
    val type: Int,
    @SerializedName("releaseNotes")
    val releaseNotes: String?,
    @SerializedName("appVersion")
    val appVersion: Long,
    @SerializedName("apkUrl")
    val apkUrl: String?
)
