/*
 * Shows a static page titled "收款码查询" whose only control is a close icon in the title bar; the
 * layout is bound to BR.viewModel with a plain BaseViewModel.
 */
package com.rentato.merchant.qianshuashua.modules.qrcode

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityNoYetQrcodeBinding

class NoyetQrcodeActivity:BaseActivity<ActivityNoYetQrcodeBinding,BaseViewModel>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_no_yet_qrcode
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        //导航栏回退事件
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_nav_close_normal)
        // Tapping the close icon only finishes this activity; no result is set for the caller.
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.apply {
            tvTitle.setText("收款码查询")
        }
    }



}
