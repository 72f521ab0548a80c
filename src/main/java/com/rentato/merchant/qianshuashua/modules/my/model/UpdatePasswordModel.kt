/*
 * A mutable holder for the member number, current and new login passwords, a repeated new login
 * password, current and new pay passwords, and a security question and answer. Every field
 * defaults to an empty string. toString writes every field as name:value pairs inside braces.
 */
package com.rentato.merchant.qianshuashua.modules.my.model

class UpdatePasswordModel {
    var memberNo: String = ""
    var loginPassword: String = ""
    var newLoginPassword: String = ""
    var newLoginPasswordTwice: String = ""
    var payPassword: String = ""
    var newPayPassword: String = ""
    var securityQuestion: String = ""
    var securityAnswer: String = ""

    override fun toString(): String {
        return "{memberNo:$memberNo, loginPassword:$loginPassword, " +
                "newLoginPassword:$newLoginPassword, newLoginPasswordTwice:$newLoginPasswordTwice, " +
                "payPassword:$payPassword, newPayPassword:$newPayPassword, " +
                "securityQuestion:$securityQuestion, securityAnswer:$securityAnswer}"
    }
}
