/*
 * Requests one page of notification messages and exposes the request's progress and result to
 * observers through a LiveData of ResultState.
 */
package com.rentato.merchant.qianshuashua.modules.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.NotificationListBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class NotificationViewModel(application: Application) : BaseViewModel(application) {
    val notificationBean = MutableLiveData<ResultState<NotificationListBean>>()

    fun getNotificationMessage(page:Int) {
        // The filter map is always empty and the page size is fixed at 10, so only the page number
        // varies between calls.
        val params = mapOf(
            "data" to emptyMap<String,Any>(),
            "page" to page,
            "pageSize" to 10
        )
        // notificationBean is passed in as the target for this call's ResultState.
        launchRequest( {
            apiService.selectMessageInform(params)
        }, notificationBean)
    }
}
