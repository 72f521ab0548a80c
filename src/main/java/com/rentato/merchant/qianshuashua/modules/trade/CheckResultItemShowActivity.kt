/*
 * Shows the remark of one review result passed in the intent, and lets the user resend that same
 * result to AddTerminalMessageActivity. The bean arrives under the "resultBean" extra, is kept in
 * resultBean, and is put back under the same key when the commit button is pressed.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityCheckResultItemShowBinding
import com.rentato.merchant.qianshuashua.modules.trade.bean.TerminalInfoBean

class CheckResultItemShowActivity : BaseActivity<ActivityCheckResultItemShowBinding, BaseViewModel>() {
    override fun getLayoutId(bundle: Bundle?): Int  = R.layout.activity_check_result_item_show

    override fun initVariableId(): Int = BR.viewModel


    lateinit var resultBean:TerminalInfoBean

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text="审核结果查询"
       // The cast throws if the extra is missing or is not a TerminalInfoBean. It must come before
       // the remark text and the click listener, which both read resultBean.
       resultBean   = intent.getSerializableExtra("resultBean") as TerminalInfoBean
        binding.tvRemake.text=resultBean.remark

        binding.btCommit.setOnClickListener {
            val bundle=Bundle()
            bundle.putSerializable("resultBean",resultBean)
            startActivity(AddTerminalMessageActivity::class.java,bundle)

        }
        
    }

    override fun initViewObservable() {}
}
