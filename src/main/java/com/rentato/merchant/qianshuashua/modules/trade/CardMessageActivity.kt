/*
 * Shows how many card authentications remain and opens UserCardMessageActivity to start one. It
 * loads history page 1 only to read its times count. That count reaches showRemainingCount either
 * from a successful result or, in the last parseState callback, from a message string parsed as
 * JSON.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityCardMessageBinding
import com.rentato.merchant.qianshuashua.modules.trade.bean.CardHistoryData
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CardMessageViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.google.gson.Gson

class CardMessageActivity : BaseActivity<ActivityCardMessageBinding, CardMessageViewModel>() {
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_card_message
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * A count of zero greys out the button and blocks clicks. A positive count only updates the
     * text and leaves the button as it is.
     */
    fun showRemainingCount(count: Int) {
        binding.tvNumber.text = "当前剩余${count}次"
        if (count == 0){
            binding.btAuthentication.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            // This has to run after setOnClickListener in initView, because attaching a click
            // listener makes a view clickable again.
            binding.btAuthentication.isClickable = false
        }
    }

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.ivRight.visibility = View.GONE
        binding.btAuthentication.setOnClickListener { this.startActivity(UserCardMessageActivity::class.java) }
        viewModel.loadCardHistory(1)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            historyList.observe(this@CardMessageActivity, Observer {
                parseState(
                        this@CardMessageActivity,
                        it,
                        {
                            showRemainingCount(it.times)
                        },
                        {},{},{},{res ->
                            // The message may carry the card data as JSON
                            if (res.contains("times")) {
                                // A substring test is the only guard, so any message containing
                                // times reaches Gson, which throws if the text is not valid JSON
                                // for CardHistoryData.
                                val cardData = Gson().fromJson<CardHistoryData>(res, CardHistoryData::class.java)
                                showRemainingCount(cardData.times)
                            }
                        })
            })
        }
    }
}
