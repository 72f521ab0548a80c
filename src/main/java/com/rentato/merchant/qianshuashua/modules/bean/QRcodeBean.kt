/*
 * Pairs a member link with a list of QR code items; both may be null.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class QRcodeBean(
        @SerializedName("memberURL")
        var memberURL : String?,
        @SerializedName("QrCodelist")
        var QrCodelist : ArrayList<ItemQRcodeBean>?
)
