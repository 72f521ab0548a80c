/*
 * Shows one notification. initView reads an integer id from the launching intent and asks the view
 * model to load it. The observer set up in initViewObservable fills the title, the time and a
 * WebView of HTML content from each result that parseState passes to its lambda. It then
 * broadcasts the notification-message action.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityNotificationDetailsBinding
import com.rentato.merchant.qianshuashua.modules.trade.view_model.NotificationDetailsViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.AttributesUtil
import com.rentato.merchant.qianshuashua.utils.Constant

/**
 * @Description 消息通知的详情页面
 */
class NotificationDetailsActivity : BaseActivity<ActivityNotificationDetailsBinding, NotificationDetailsViewModel>() {


    /**
     * This stays 0 until initView reads the extra.
     */
    private var notificationId = 0

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // The `!!` throws if the intent has no extras. getInt returns 0 when the "id" key is
        // absent, so id 0 is then requested.
        notificationId = intent.extras!!.getInt("id")

        viewModel.loadDetails(notificationId)

    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.detailsData.observe(this@NotificationDetailsActivity, Observer { resultState ->
            parseState(this@NotificationDetailsActivity, resultState, {
                binding.titleBar.tvTitle.text = it.head
                binding.tvTime.text = it.ctime
                val mWebView = binding.webView
                val settings = mWebView.settings
                AttributesUtil.loadHtmlContent(mWebView, settings, it.content)

                //发送消息通知的广播
                val broadcast = Intent()
                broadcast.action = Constant.notificationMessage
                sendBroadcast(broadcast)

            })
        })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_notification_details

    override fun initVariableId(): Int = BR.viewModel
}
