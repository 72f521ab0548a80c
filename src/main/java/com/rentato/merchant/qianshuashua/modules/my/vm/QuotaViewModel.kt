/*
 * Loads the payment limits as a list of QuotaQueryBean entries and exposes them, wrapped in
 * ResultState, through quotaQuery.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.QuotaQueryBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class QuotaViewModel(application: Application) : BaseViewModel(application) {
    val quotaQuery = MutableLiveData<ResultState<ArrayList<QuotaQueryBean>>>()


    /**
     * Each call hands a fresh getPaymentLimitTrans call to launchRequest with quotaQuery as the
     * target.
     */
    fun getQuotaShow(){
        launchRequest({
            apiService.getPaymentLimitTrans()
        }, quotaQuery)
    }
}
