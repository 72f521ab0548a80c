/*
 * Fetches the account balance as soon as the view model's onCreate runs. It exposes the result
 * through account, which observers read as a ResultState holding an AccountBean.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.AccountBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class AccountViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives the outcome of the getBalance request started in onCreate.
     */
    val account: MutableLiveData<ResultState<AccountBean>> = MutableLiveData()

    /**
     * 初始化的时候就去请求账户信息
     */
    override fun onCreate() {
        super.onCreate()
        launchRequest({
            apiService.getBalance()
        }, account)
    }
}
