/*
 * Displays the content passed in the "data" extra in one of two web views, with the title from the
 * "name" extra and a close icon that finishes the activity. A value starting with http is loaded
 * as a URL into wbx, and anything else is loaded as HTML into wbxx. Only the chosen view is made
 * visible.
 */
package com.rentato.merchant.qianshuashua.modules.ui

import android.os.Bundle
import android.util.Base64
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityTipsBinding

class TipsActivity : BaseActivity<ActivityTipsBinding, BaseViewModel>() {

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_tips;
    }

    override fun initView() {
        super.initView()

        val content = intent.getStringExtra("data");
        // A missing or empty extra loads nothing and leaves both web views as the layout defines
        // them.
        if (content == null || content.isEmpty())
            return

        // 以 http 开头按网址加载，否则按 HTML 内容加载
        if (content.startsWith("http")) {
            binding.wbx.visibility = View.VISIBLE
            binding.wbx.loadUrl(content)
        } else {
            binding.wbxx.visibility = View.VISIBLE
            // Sent as base64, so "#" and "%" in the HTML are read as text, not as URL syntax. UTF-8
            // comes from the MIME type.
            binding.wbxx.loadData(Base64.encodeToString(content!!.toByteArray(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64")
        }
    }


    override fun initData() {
        super.initData()
        binding.titleBar.tvTitle.text = intent.getStringExtra("name")
        //设置返回监听
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_nav_close_normal)

        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initVariableId(): Int = BR.viewModel

}
