package com.rentato.merchant.qianshuashua.modules.my.bean

/**
 *  银行卡 bean
 */
class OcrBankBean(val number: String, private val bank: String)
