/*
 * Holds the logged-in account so that each optional string arrives as either its value or an empty
 * string, never null. Readers therefore need no null checks, and account and isVersion are stored
 * exactly as passed.
 */
package com.rentato.merchant.qianshuashua.modules.bean

class LoginBean(
        account: String,
        email: String?,
        mobile: String?,
        name: String?,
        memberNo: String?,
        identityLevel: Int,
        expiryDate: String?,
        merchantNo: String?,
        identityNo: String?,
        identityName: String?,
        orgType: String?,
        val isVersion: Int) {

    val account:String = account
    /**
     * email and identityLevel are private, so they can only be seen through toString.
     */
    private var email: String = ""
    val mobile: String
    var name: String = ""
    val memberNo: String
    var expiryDate = ""
    var merchantNo = ""
    var identityNo = ""
    var identityName = ""
    var orgType = ""
        private var identityLevel: Int = 0

    /**
     * Each nullable argument is normalised here: null and "" both become "", and any other value
     * is kept. For example, mobile = null gives "", while mobile = "abc" stays "abc".
     */
    init {
        this.email = if (email == null || email.isEmpty()) "" else email
        this.mobile = if (mobile == null || mobile.isEmpty()) "" else mobile
        this.name = if (name == null || name.isEmpty()) "" else name
        this.memberNo = if (memberNo == null || memberNo.isEmpty()) "" else memberNo
        this.identityLevel = identityLevel
        this.expiryDate = if (expiryDate == null || expiryDate.isEmpty()) "" else expiryDate
        this.merchantNo = if (merchantNo == null || merchantNo.isEmpty()) "" else merchantNo
        this.identityNo = if (identityNo == null || identityNo.isEmpty()) "" else identityNo
        this.identityName = if (identityName == null || identityName.isEmpty()) "" else identityName
        this.orgType = if (orgType == null || orgType.isEmpty()) "" else orgType
        this.orgType = if (orgType == null || orgType.isEmpty()) "" else orgType
    }

    /**
     * isVersion is left out of this text, while the private email and identityLevel are included.
     */
    override fun toString(): String {
        return "LoginBean(account='$account', email='$email', mobile='$mobile', name='$name', memberNo='$memberNo', identityLevel=$identityLevel, expiryDate='$expiryDate', merchantNo='$merchantNo', identityNo='$identityNo', identityName='$identityName', orgType='$orgType')"
    }


}
