/*
 * Empty view model for the forgotten-password screen; all of its behaviour comes from
 * BaseViewModel.
 */
package com.rentato.merchant.qianshuashua.modules.login

import android.app.Application

import com.rentato.merchant.qianshuashua.base.BaseViewModel

class ForgetLoginPasswordViewModel(application: Application):BaseViewModel(application) {
}
