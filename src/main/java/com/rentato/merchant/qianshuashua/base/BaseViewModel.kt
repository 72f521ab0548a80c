package com.rentato.merchant.qianshuashua.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.bean.LoginPrivateBean
import com.rentato.merchant.qianshuashua.modules.bean.RealNameBean
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.wzq.mvvmsmart.base.BaseViewModelMVVM

/**
 * The view model every screen builds on: status codes, the loading overlay, and the real-name checks
 * the gated navigation of BaseActivity and BaseFragment relies on.
 */
open class BaseViewModel(application: Application) : BaseViewModelMVVM(application) {
    /** A status code for the screen (Constant.sendYzm, Constant.updatePicture ...). */
    val status = MutableLiveData<String>()
    val loadingChange = UiLoadingChange()
    /** The merchant's onboarding progress, asked for by requestRealNameForMember. */
    val checkResultBean = MutableLiveData<ResultState<NetStatusBean>>()
    /** Whether the member is verified, asked for by requestRealName. */
    val isRealName = MutableLiveData<ResultState<RealNameBean>>()
    /** The login public key the password is encrypted with. */
    val loginPrivateBean = MutableLiveData<ResultState<LoginPrivateBean>>()

    /** The loading overlay: a text to show it, a value to close it. */
    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }

    /** Asks how far the member's real-name onboarding has come. */
    fun requestRealNameForMember() {
        launchRequest({ apiService.querySteps(mapOf("memberNo" to App.getUserBean().memberNo)) }, checkResultBean)
    }

    /** Asks whether the member is verified and which merchant number it has. */
    fun requestRealName() {
        launchRequest({ apiService.getIdentityStatus() }, isRealName)
    }
}
