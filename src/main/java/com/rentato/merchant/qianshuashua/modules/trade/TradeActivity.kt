/*
 * Hosts the trade query screen: it inflates activity_trade and binds a plain BaseViewModel as the
 * viewModel variable, so all behaviour comes from BaseActivity and the layout.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityTradeBinding

/**
 * 交易查询
 */
class TradeActivity : BaseActivity<ActivityTradeBinding, BaseViewModel>() {
    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_trade
}
