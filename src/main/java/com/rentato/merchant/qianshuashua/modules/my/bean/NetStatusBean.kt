/*
 * Gathers one application's state read from JSON: identity card details and photo URLs, the bank
 * card and its mobile number, a step marker, terminal device details and a contact address.
 */
package com.rentato.merchant.qianshuashua.modules.my.bean

import com.google.gson.annotations.SerializedName

data class NetStatusBean(
    @SerializedName("identityNo")
    //身份证
    val identityNo: String?,
    @SerializedName("identityName")
    //姓名
    val identityName: String?,
    @SerializedName("expiryDate")
    //有效期
    val expiryDate: String?,
    @SerializedName("imgHead")
    //人像面
    val imgHead: String?,
    @SerializedName("imgEmblem")
    //国徽面
    val imgEmblem: String?,
    @SerializedName("imgHand")
    //手持照片
    val imgHand: String?,
    @SerializedName("cardNo")
    //银行卡
    val cardNo: String?,
    @SerializedName("cardType")
    //类型：1.储蓄卡，2.信用卡
    val cardType: String?,
    @SerializedName("mobileNo")
    //银行手机号
    val mobileNo: String?,
    @SerializedName("currentSteps")
    val currentSteps: String?,
    @SerializedName("bankName")
    //银行名称
    val bankName: String?,
    @SerializedName("imgCardno")
    //银行卡拍照url
    val imgCardno: String?,
    val sncode: String?,

    //类型
    val terminalType: String?,

    private val factoryCode: String?,

    val factoryName: String?,

    val modelName: String?,

    val provinceName: String?,

    val cityName: String?,

    val countyName: String?,

    val address: String?,

    val contactName: String?,

    val contactPhone: String?
)
