/*
 * Describes one account entry, the element type of MoneyMessageBean.list.
 */
package com.rentato.merchant.qianshuashua.modules.my.bean

data class ItemMoneyMessageBean(
    //账户号
    val accountNo: String?,
    //个体和企矿户
    val isPrivate: Boolean = false,
    //会员号
    val memberNo: String?,
    //卡类型
    val cardType: String?
    ,
    val accountName: String?,
    //银行名称
    val bankName: String?,
    //银行卡号码
    val cardNo: String?,
    //手机号
    val mobileNo: String?

)
