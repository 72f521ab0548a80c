/*
 * Fetches the details of one notification by id through launchRequest, which posts a ResultState
 * of NotificationMessageBean into detailsData. The screen observes detailsData and calls
 * loadDetails with the id it needs.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.NotificationMessageBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class NotificationDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val action = MutableLiveData<String>()

    val detailsData = MutableLiveData<ResultState<NotificationMessageBean>>()

    fun loadDetails(id: Int){
        // The id is sent as the only entry of the map body, under the key "id".
        val data = mapOf(
            "id" to id
        )
        launchRequest({apiService.getManageInformDetail(data)},detailsData)
    }


}
