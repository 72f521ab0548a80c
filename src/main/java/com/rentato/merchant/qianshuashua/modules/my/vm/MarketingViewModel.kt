/*
 * Requests the account balance once, when onCreate runs, and exposes the outcome in account. Apart
 * from the class name, it does the same work as AccountViewModel.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.AccountBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

/**
 *营销中心
 * 这里只需要获取用户的账户信息
 */
class MarketingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Observers get a ResultState wrapping the AccountBean from getBalance.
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
