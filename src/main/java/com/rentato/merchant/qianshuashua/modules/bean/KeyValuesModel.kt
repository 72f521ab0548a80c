package com.rentato.merchant.qianshuashua.modules.bean

/**
 * The key is non-null; the value may be null when the server leaves a field out.
 */
data class KeyValuesModel(val key:String, val values:String?)
