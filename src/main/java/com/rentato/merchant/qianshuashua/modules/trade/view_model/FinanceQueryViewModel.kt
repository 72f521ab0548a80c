/*
 * Builds a paged account-detail query and sends it through launchRequest, which delivers a
 * ResultState of FinanceQueryBean into financeLiveData for observers. Each queryFinance call asks
 * for one page, and the caller picks the page number.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.trade.FinanceQueryBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

/**
 * 文件: FinanceQueryViewModel
 * 用途，逻辑: 账户金额查询
 */

class FinanceQueryViewModel(application: Application): BaseViewModel(application) {

    val financeLiveData = MutableLiveData<ResultState<FinanceQueryBean>>()

    fun queryFinance(page: Int,time: String){
        // The time value fills both startDate and endDate, so the range covers that one value.
        // debit is sent as null.
        val data = mapOf(
            "debit" to null,
            "endDate" to time,
            "startDate" to time,
            "transCode" to "all",
            "transOrderNo" to ""
        )
        // The filter map sits nested under "data", beside page and a fixed pageSize of 10.
        val param = mapOf(
            "page" to page,
            "pageSize" to 10,
            "data" to data
        )
        launchRequest({apiService.listAccountDetail(param)},financeLiveData)
    }


}
