/*
 * Flags whether the version is the latest and carries versionDto details, which may be null.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class UpdateVersionBean(
        @SerializedName("isLatestversion")
        val isLatestversion: Boolean,
        @SerializedName("versionDto")
        val versionDto: versionDtoBean?
)
