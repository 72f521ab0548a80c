/*
 * Fetches a QR code with a request that takes no parameters and exposes its ResultState to
 * observers through qrcodeBean.
 */
package com.rentato.merchant.qianshuashua.modules.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.QRcodeBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class QRcodeViewModel(application: Application) : BaseViewModel(application) {
    val qrcodeBean = MutableLiveData<ResultState<QRcodeBean>>()

    /**
     * Every call starts a new request into the same LiveData, so observers see whichever state was
     * posted last.
     */
    fun getQRcode() {
        launchRequest( {
            apiService.getQrCode()
        }, qrcodeBean)
    }
}
