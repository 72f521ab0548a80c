/*
 * Fetches account data on request: getMessageChanger runs getAccountData and posts the outcome to
 * infoLiveData as a ResultState of MyInfo.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.MyInfo
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class MessageChangeViewModel(application: Application) : BaseViewModel(application) {
    var infoLiveData = MutableLiveData<ResultState<MyInfo>>()

    /**
     * Each call starts a new request; nothing triggers it automatically in onCreate.
     */
    fun getMessageChanger() {
        launchRequest({
            apiService.getAccountData()
        }, infoLiveData)
    }
}
