/*
 * Runs two independent requests through launchRequest, each publishing a ResultState into its own
 * LiveData for the screen to observe. getInfo fills infoLiveData, while getRealCheckResult fills
 * checkResult using the member number held by App. The two calls need no set order.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.MyInfo
import com.rentato.merchant.qianshuashua.modules.trade.bean.CheckResultBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

/**
 * 文件: CheckResultShowViewModel
 * 用途，逻辑: 审核结果
 */

class CheckResultShowViewModel(application: Application): BaseViewModel(application) {
    val infoLiveData = MutableLiveData<ResultState<MyInfo>>()
    fun getInfo() {
        launchRequest({apiService.getMyInformation()}, infoLiveData)
    }
    /**
     * Holds the examine results as a list wrapped in ResultState. Only getRealCheckResult writes
     * it in this class.
     */
    val checkResult= MutableLiveData<ResultState<ArrayList<CheckResultBean>>>()
    fun getRealCheckResult() {
        launchRequest({
            // Read inside the lambda, so the member number is fetched each time the request
            // runs.
            val memberNo=App.getUserBean().memberNo
            // This relies on App.getUserBean() returning the current user at the moment the
            // request runs.
            apiService.getMerchantExamine(memberNo)
        }, checkResult)
    }
}
