/*
 * Screen that only gives BaseActivity its layout and binding variable id, using the plain
 * BaseViewModel, and adds no views, listeners or observers of its own.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityFinanceBinding

class FinanceActivity : BaseActivity<ActivityFinanceBinding, BaseViewModel>() {
    override fun getLayoutId(bundle: Bundle?): Int  = R.layout.activity_finance

    override fun initVariableId(): Int = BR.viewModel
}
