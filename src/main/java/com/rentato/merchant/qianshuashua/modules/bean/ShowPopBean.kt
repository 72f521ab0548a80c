/*
 * Describes a pop-up's text, buttons, link, location and status. It has no SerializedName
 * annotations, so any name-based JSON mapping uses the property names as written.
 */
package com.rentato.merchant.qianshuashua.modules.bean

data class ShowPopBean(
        val agreement: String?,
        val cancel: Any?,
        val checkContent: String?,
        val confirm: String?,
        val content: String?,
        val createTime: String?,
        val id: Int,
        val location: String?,
        val status: Int,
        val title: String?,
        val updateTime: String?,
        val url: String?
)
