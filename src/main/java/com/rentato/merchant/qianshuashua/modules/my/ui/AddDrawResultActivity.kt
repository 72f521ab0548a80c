package com.rentato.merchant.qianshuashua.modules.my.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityAddDrawResultBinding
import com.rentato.merchant.qianshuashua.utils.Constant

class AddDrawResultActivity : BaseActivity<ActivityAddDrawResultBinding, BaseViewModel>() {
    override fun initView() {
        super.initView()
        // isSuccess is null only when the intent has no extras: the failure icon and text show, yet
        // tvA, tvB, tvC and tvDes all stay hidden. With extras but no "isSuccess" key, it is false.
        val isSuccess = intent.extras?.getBoolean("isSuccess")
        val des = intent.extras?.getString("des")
        binding.ivState.setImageDrawable(resources.getDrawable(if (isSuccess == true) R.mipmap.ic_suc else R.mipmap.ic_def))
        binding.tvState.text = if (isSuccess == true) "认证通过" else "认证失败"
        binding.tvDes.text = if (isSuccess == true) "" else des
        // Shown only on an explicit false; tvC shows only on true.
        binding.tvDes.visibility =  if (isSuccess == false) View.VISIBLE else View.GONE
        binding.tvA.visibility = if (isSuccess == false) View.VISIBLE else View.GONE
        binding.tvB.visibility = if (isSuccess == false) View.VISIBLE else View.GONE
        binding.tvC.visibility = if (isSuccess == true) View.VISIBLE else View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
        binding.presenter = Presenter()
    }

    inner class Presenter {
        // Notifies listeners of the finish action, then closes this page
        fun onConfirm() {
            sendBroadcast(Intent().setAction(Constant.finishMessage))
            finish()
        }
        fun onClose() {
            finish()
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_add_draw_result
    override fun initVariableId(): Int = BR.viewModel
}
