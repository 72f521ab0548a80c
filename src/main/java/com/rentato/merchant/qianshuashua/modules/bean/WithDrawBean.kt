/*
 * Holds a withdrawal's service charge, amount, SMS flag and mobile.
 */
package com.rentato.merchant.qianshuashua.modules.bean

data class WithDrawBean(
        val serviceCharge: Double,
        val sendSms: Boolean,
        val cashWithdrawal: Double,
        val mobile: Long
)
