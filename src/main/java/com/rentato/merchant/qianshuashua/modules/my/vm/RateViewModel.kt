/*
 * Serves two independent queries, the rate details and whether a limit increase applies, each
 * feeding its own LiveData so observers of one never see the other's result. Either can be called
 * alone and in any order.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.RateQueryBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class RateViewModel(application: Application) : BaseViewModel(application) {
    val rateLiveData = MutableLiveData<ResultState<RateQueryBean>>()
    /**
     * Receives the answer of isIncreaseLimit as a code-and-message bean.
     */
    val limitData=MutableLiveData<ResultState<CodeMessageBean>>()


    fun getRateData() {
        launchRequest({
            apiService.selectRate()
        }, rateLiveData)
    }

    fun getIsLimit() {
        launchRequest({
            apiService.isIncreaseLimit()
        }, limitData)
    }
}
