/*
 * Extends BaseViewModel with only a private string LiveData and no methods, so it issues no
 * requests of its own.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel

/**
 * 文件: CardListModel
 * 用途，逻辑: 信用卡绑定列表
 */

class CardListModel(application: Application): BaseViewModel(application) {
    private val action = MutableLiveData<String>()
}
