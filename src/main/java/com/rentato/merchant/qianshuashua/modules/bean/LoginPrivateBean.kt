package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson wraps the pubKey JSON value and leaves it null if the key is absent.
 */
data class LoginPrivateBean(@SerializedName("pubKey")
                            val pubKey: String?)
