/*
 * Turns settings-menu taps into navigation codes posted on action and handles logout. Each to…
 * method only posts a Constant code for the screen to act on; outLogin alone makes a network call,
 * sending the stored account and reporting into the outLogin LiveData.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant

class SettingViewModel(application: Application) : BaseViewModel(application) {
    val action = MutableLiveData<String>()
    val outLogin = MutableLiveData<ResultState<CodeMessageBean>>()
    fun toForgetPayPassword() {
        action.value = Constant.forgetPayPassword
    }

    fun toPrivatePolicy() {
        action.value = Constant.privatePolicy
    }

    fun toUserServiceGroup() {
        action.value = Constant.userServiceGroup
    }

    fun toAboutUs() {
        action.value = Constant.aboutUs
    }

    fun toOutLogin() {
        // Only posts the code; the request itself is sent by outLogin(), not here.
        action.value = Constant.outLogin
    }


    fun outLogin() {
        // When no user is logged in, nothing is sent and outLogin receives no new value, so
        // observers waiting on it see nothing.
        if (App.isLoggedIn()) {
            val params = mapOf(
                    "account" to App.getUserBean().account
            )
            launchRequest({
                apiService.logout(params)
            }, outLogin)
        }
    }

    fun toUpdateLoginPassword() {
        action.value = Constant.updateLoginPassword
    }
    fun toUpdatePayPassword() {
        action.value = Constant.updatePayPassword
    }

    fun toUpdateSecure() {
        action.value = Constant.updateSecure
    }
}
