/*
 * Loads the terminal list through launchRequest with no parameters. The result arrives as a
 * ResultState wrapping an ArrayList of TerminalInfoBean in terminalInfoBean, which observers
 * watch.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.trade.bean.TerminalInfoBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

/**
 * 文件: TerminalShowViewModel
 * 用途，逻辑: 查询终端信息
 */

class TerminalShowViewModel(application: Application): BaseViewModel(application) {
    val terminalInfoBean= MutableLiveData<ResultState<ArrayList<TerminalInfoBean>>>()
    fun loadInfoList() {
        // The call takes no page or filter, so every call repeats the same request.
        launchRequest({apiService.getNewlyIncreasedList()}, terminalInfoBean)
    }

}
