package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.trade.bean.CardHistoryData
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

/**
 * 文件: CardMessageViewModel
 * 用途，逻辑: 刷卡信息接口
 */

class CardMessageViewModel(application: Application): BaseViewModel(application) {


    /**
     * Receives each page's result from loadCardHistory; a new page replaces the previous value.
     */
    val historyList = MutableLiveData<ResultState<CardHistoryData>>()

    /**
     * Sends page unchanged with a fixed page size of 10, e.g. page 3 asks for the third block of
     * ten.
     */
    fun loadCardHistory(page: Int){
        val data = mapOf(
            "page" to page,
            "pageSize" to 10,
            "data" to ""
        )
        // The API call is passed as a lambda, so it runs only when launchRequest invokes it.
        launchRequest({apiService.getTrackCardAuthLogs(data)},historyList)
    }





}
