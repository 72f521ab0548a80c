/*
 * Shows one of two fixed banner articles, chosen by the "pos" intent extra. A value of 2 selects
 * the anti-counterfeit currency image, title and disclaimer. Any other value, including the
 * default 1, selects the bank financial products ones. initView sets the image and disclaimer from
 * pos, while initData reads the extra, sets the title and wires the back button to finish.
 */
package com.rentato.merchant.qianshuashua.modules.ui

import android.os.Bundle
import com.davemorrissey.labs.subscaleview.ImageSource
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityBannerInfoBinding

/**
 * 宣传栏详情
 */
class BannerInfoActivity : BaseActivity<ActivityBannerInfoBinding, BaseViewModel>() {
    //1 选购银行理财产品知多少
    //2 反假货币知识小课堂
    private var pos: Int = 1
    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_banner_info

    override fun initView() {
        super.initView()
        // ImageSource.resource loads the drawable into the scaling image view.
        binding.ivX.setImage(ImageSource.resource(if (pos == 2) R.drawable.ic_fj else R.drawable.ic_lc))
        binding.tvX.text =
            if (pos == 2)"声明：文章转自人民银行金融消费权益保护局。内容仅供读者参考，不用于任何商业目的，并不代表本公司赞同其观点。我们已经尽可能对作者和来源进行通告，但能力有限或疏忽，造成漏登，请及时联系我们，我们立即更正或删除有关内容。本APP拥有对此声明的最终解释权。"
            else "声明：文章由中国人民银行宁波市中心支行、宁波市金融消费权益保护协会制作。内容仅供读者参考，不用于任何商业目的，并不代表本公司赞同其观点。我们已经尽可能对作者和来源进行通告，但能力有限或疏忽，造成漏登，请及时联系我们，我们立即更正或删除有关内容。本APP拥有对此声明的最终解释权。"
    }

    override fun initData() {
        super.initData()
        pos = intent.getIntExtra("pos", 1)
        binding.titleBar.tvTitle.text =
            if (pos == 2) "反假货币知识小课堂" else "选购银行理财产品知多少"
        binding.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initVariableId(): Int = BR.viewModel
}
