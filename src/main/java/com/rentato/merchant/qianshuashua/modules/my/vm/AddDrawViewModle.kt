/*
 * Sends four identity and card fields to the increaseLimit endpoint and publishes the reply in
 * addDrawResult as a ResultState of CodeMessageBean. Each addDraw call starts a new request.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class AddDrawViewModle(application: Application) : BaseViewModel(application) {
    var addDrawResult: MutableLiveData<ResultState<CodeMessageBean>> = MutableLiveData()

    fun addDraw(
        identityName: String,
        identityNo: String,
        cardNo: String,
        mobileNo: String
    ) {
        // The map keys are the request field names. Values are passed on exactly as given, with no
        // trimming, emptiness check or format validation here, so the caller must supply checked
        // input.
        val map = mapOf(
            "identityName" to identityName,
            "identityNo" to identityNo,
            "cardNo" to cardNo,
            "mobileNo" to mobileNo
        )
        launchRequest(
            {
                apiService.increaseLimit(map)
            },
            addDrawResult
        )
    }

}
