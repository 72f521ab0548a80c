package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import com.rentato.merchant.qianshuashua.base.BaseViewModel

/**
 * 文件: PolicyPrivateViewModel
 * 用途，逻辑: 隐私政策
 */

class PolicyPrivateViewModel(application: Application): BaseViewModel(application) {
}
