/*
 * Holds an optional user name and password, both private and unset.
 */
package com.rentato.merchant.qianshuashua.modules.login.data

class LoginState {
    private var userName: String? = null
    private var password: String? = null
}
