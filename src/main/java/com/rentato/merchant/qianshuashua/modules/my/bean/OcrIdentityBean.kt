package com.rentato.merchant.qianshuashua.modules.my.bean

/**
 *  身份证识别结果 bean
 */
class OcrIdentityBean(
    val name: String,
    val idCard: String,
    val time: String
)
