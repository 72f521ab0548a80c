/*
 * Shows the outcome of a withdrawal request. The inflated layout is left as it is unless the
 * launching intent's extras say the request failed, in which case the icon, heading and reason
 * text are swapped for the failure versions. The title-bar arrow and the hardware back key both
 * open AccountActivity. The home button sends isHome=true to MainActivity through
 * navigateIfVerified.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.KeyEvent

import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityCommitMoneyCheckResultBinding
import com.rentato.merchant.qianshuashua.modules.home.MainActivity

class CommitMoneyCheckResultActivity : BaseActivity<ActivityCommitMoneyCheckResultBinding, BaseViewModel>() {
    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_commit_money_check_result
    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        if (null != intent.extras) {
            // Bundle.getBoolean returns false for a missing key, so extras without "isOk" are
            // shown as a failure; only a null extras bundle keeps the layout unchanged.
            if (!intent.extras!!.getBoolean("isOk")) {
                binding.ivIsOk.setImageDrawable(resources.getDrawable(R.drawable.commit_faile));
                binding.tvIsOk.text = "提现失败"
                // A missing "message" falls back to an empty string, so the label still shows with
                // no reason after the colon.
                binding.tvMessage.text ="失败原因："+intent.extras!!.getString("message", "")
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        // Opens AccountActivity instead of finishing, the same as the hardware back key in
        // onKeyDown.
        binding.titleBar.ivBack.setOnClickListener { startActivity(AccountActivity::class.java) }
        binding.titleBar.tvTitle.text = "结果查询"
    }

    override fun initListener() {
        binding.tvBackHome.setOnClickListener {
            val bundle = Bundle()
            // Flag read by MainActivity on arrival.
            bundle.putBoolean("isHome",true);
            navigateIfVerified(MainActivity::class.java,bundle)
        }
    }

    //返回键返回账户页面
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is taken here, so the system's default back handling never finishes this screen;
        // other keys keep theirs.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        startActivity(AccountActivity::class.java)
        return true
    }
}
