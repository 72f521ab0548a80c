/*
 * Requests one page of the trade list for a date range and publishes the result through
 * tradeLiveData.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class TradeQueryViewModel(application: Application) : BaseViewModel(application) {

    val tradeLiveData = MutableLiveData<ResultState<TradeQueryBean>>()


    fun doGetServerData(page: Int, startTime: String, endTime: String) {
        // The filter is nested under "data" while paging stays at the top level; status and
        // transCode are both "all", so only the date range narrows the results, ten per page.
        val map: Map<String, Any> = mapOf(
            "data" to mapOf(
                "startDate" to startTime,
                "endDate" to endTime,
                "status" to "all",
                "transCode" to "all"
            ),
            "page" to page,
            "pageSize" to 10
        )

        launchRequest({
            apiService.queryTransList(map)
        }, tradeLiveData)
    }
}
