/*
 * Shows a policy or help document chosen by the "POLICY" string extra. The same string is used as
 * the title and selects which page to load. Five values map to pages bundled in the app's assets,
 * and one maps to a remote page. AttributesUtil.loadWebPage loads the chosen page into the WebView
 * together with the progress bar.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityPolicyPrivateBinding
import com.rentato.merchant.qianshuashua.modules.trade.view_model.PolicyPrivateViewModel
import com.rentato.merchant.qianshuashua.utils.AttributesUtil
import com.rentato.merchant.qianshuashua.utils.Constant

class PolicyPrivateActivity : BaseActivity<ActivityPolicyPrivateBinding, PolicyPrivateViewModel>() {

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // The `!!` throws if the intent has no extras. The raw extra string becomes the title
        // unchanged.
        binding.titleBar.tvTitle.text = intent.extras!!.getString("POLICY")

        val policy=intent.extras!!.getString("POLICY")

        // In Kotlin, == compares strings by content. If the value matches none of the constants,
        // no page is loaded and only the title shows.
        if (policy==Constant.privatePolicy){
            loadPage("file:///android_asset/private_policy.html")
        }else if (policy==Constant.userServiceGroup){
            loadPage("file:///android_asset/user_service_group.html")
        }else if (policy==Constant.tenantServiceAgreement){
            loadPage("file:///android_asset/tyshxy.html")
        }else if (policy==Constant.help){
            loadPage("file:///android_asset/help.html")
        }else if (policy==Constant.userInfoXy){
            loadPage("file:///android_asset/yhxxsqxy.html")
        }else if (policy==Constant.ylUserXy){
            loadPage("https://user.95516.com/pages/misc/newAgree.html")
        }


    }

    /**
     * Every branch goes through this helper, so each one loads into the same WebView and progress
     * bar.
     */
    fun loadPage(url:String){
        AttributesUtil.loadWebPage(this@PolicyPrivateActivity,binding.webView,
            url, binding.progressBar)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_policy_private

    override fun initVariableId(): Int = BR.viewModel
}
