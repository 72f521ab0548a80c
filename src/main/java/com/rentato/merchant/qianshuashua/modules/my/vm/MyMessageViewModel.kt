/*
 * Fetches the user's profile on demand and exposes the outcome as observable state; callers
 * observe infoLiveData and call getMyInfo to trigger a request.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.MyInfo
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class MyMessageViewModel(application: Application) : BaseViewModel(application) {

    val infoLiveData = MutableLiveData<ResultState<MyInfo>>()

    /**
     * The profile, wrapped in ResultState, is delivered to observers through infoLiveData.
     */
    fun getMyInfo() {
        // launchRequest receives the API call as a lambda, not its result, along with the LiveData
        // to fill.
        launchRequest({
            apiService.getMyInformation()
        }, infoLiveData)
    }
}
