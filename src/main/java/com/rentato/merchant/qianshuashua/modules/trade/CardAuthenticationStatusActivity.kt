/*
 * Shows the outcome of a card authentication using values passed in the launching intent's extras.
 * On success it shows the pass image and fills the userName, sfz, yhk and phone texts. Otherwise
 * it shows the fail image and hides llSetting. Both buttons leave the screen: one finishes it and
 * the other opens MainActivity.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityAuthenticationStatusBinding
import com.rentato.merchant.qianshuashua.modules.home.MainActivity
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CardAuthenticationStatusViewModel

class CardAuthenticationStatusActivity : BaseActivity<ActivityAuthenticationStatusBinding, CardAuthenticationStatusViewModel>() {
    /**
     * Set once from the "card_succeed" extra in initView, and false when that extra is absent.
     */
    var isCardStatus = false
    lateinit var bundle: Bundle
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_authentication_status
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // Throws if the activity was started without any extras, so every caller must attach a
        // bundle. Missing string keys fall back to empty text below.
        bundle = getIntent().getExtras()!!
        isCardStatus = bundle.getBoolean("card_succeed", false);
        if (isCardStatus) {
            binding.ivImageCard.setImageResource(R.drawable.image_pass_card)
            binding.tvUsername.text = bundle.getString("userName","")
            binding.tvSfz.text = bundle.getString("sfz","")
            binding.tvYhk.text = bundle.getString("yhk","")
            binding.tvPhone.text = bundle.getString("phone","")
        } else {
            binding.ivImageCard.setImageResource(R.drawable.image_fail_card)
            binding.tvCard.text = "认证失败"
            // On failure the four detail texts are never filled in, and llSetting is removed from
            // layout with GONE, not just made invisible.
            binding.llSetting.visibility = View.GONE
        }
        binding.btContinue.setOnClickListener {
            finish()
        }
        binding.btHome.setOnClickListener {
            this.startActivity(MainActivity::class.java)
        }
    }
}
