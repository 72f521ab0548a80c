package com.rentato.merchant.qianshuashua.modules.bean

/**
 * Both strings are non-null, so callers must supply a value for each.
 */
data class KeyValuesModel(val key:String, val values:String)
