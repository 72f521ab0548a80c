/*
 * Loads the certification record list on demand. Each getHistory call runs getCertificationRecord
 * and posts its outcome to historyQuery as a ResultState of a HistoryBean list.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.HistoryBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

/**
 *历史记录的viewmodel
 */
class HistoryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Nothing is requested until getHistory is called.
     */
    var historyQuery = MutableLiveData<ResultState<ArrayList<HistoryBean>>>()
    fun getHistory() {
        launchRequest({
            apiService.getCertificationRecord()
        }, historyQuery)
    }
}
