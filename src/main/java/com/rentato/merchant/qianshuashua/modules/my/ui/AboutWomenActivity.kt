/*
 * Shows a static about screen: initTitle fills the shared title bar with the about_women text,
 * hides its right icon, makes back close the screen and writes the app version label; the two
 * overrides supply the layout and the viewModel binding variable.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityAboutWomenBinding
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.wzq.mvvmsmart.base.BaseActivityMVVM

class AboutWomenActivity : BaseActivityMVVM<ActivityAboutWomenBinding, BaseViewModel>() {
    override fun initTitle() {
        binding.title.tvTitle.text = getString(R.string.about_women)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
        binding.tvVersion.text = "版本号 ${AppUtil.getVersionName(this)}"
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_about_women
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
