/*
 * Adds no requests or public data to BaseViewModel; its only member is a private string LiveData,
 * so observers get only the base behaviour.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel

/**
 * 文件: CardAuthenticationStatusViewModel
 * 用途，逻辑: 信用卡认证状态页面
 */
class CardAuthenticationStatusViewModel(application: Application): BaseViewModel(application) {
    private val action = MutableLiveData<String>()






}
