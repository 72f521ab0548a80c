package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseListActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityRateBinding
import com.rentato.merchant.qianshuashua.modules.RateQueryAdapter
import com.rentato.merchant.qianshuashua.modules.bean.RateChildBean
import com.rentato.merchant.qianshuashua.modules.my.vm.RateViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wzq.mvvmsmart.utils.ToastUtils

class RateActivity : BaseListActivity<ActivityRateBinding, RateViewModel, RateChildBean, RateQueryAdapter>() {
    private var canLimit: Boolean = true
    private val userbean = App.getUserBean()
    var isTop = false
    override fun createRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun initView() {
        super.initView()
        // The whole rate list arrives from one getRateData call, so load-more paging is turned
        // off.
        refreshLayout.setEnableLoadMore(false)
        binding.layoutManager = LinearLayoutManager(this)


        viewModel.getRateData()
        // Only orgType "small" gets the label here. Other users get it from the limitData
        // callbacks of the limit query below, which also sets isTop for everyone.
        if (userbean.orgType == "small"){
            binding.title.tvRight.text = "提额"
        }
        viewModel.getIsLimit()
        binding.title.tvRight.setOnClickListener {
            var bundle = Bundle()
            // isTop is read at click time, so AddDrawActivity gets the latest limitData result. It
            // stays false until the limit message is matched.
            bundle.putBoolean("isTop", isTop)
            navigateIfVerified(AddDrawActivity::class.java, bundle)
        }
    }

    override fun initTitle() {
        binding.title.tvTitle.text = getString(R.string.my_rate_show)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { finish() }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.rateLiveData.observe(this) {
            parseState(it, {
                // A null rateList is shown as an empty list, so earlier rows are cleared
                // instead of left on screen.
                if (it!!.rateList == null) {
                    setListData(arrayListOf())
                } else {
                    setListData(it!!.rateList)
                }
            })
        }
        viewModel.limitData.observe(this) {
            parseState(it, {
            }, {
                // Reaching the limit comes back as an error message
                if (it.errorMsg == "您的提额已达上限！") {
                    binding.title.tvRight.text = "提额"
                    // The limit is detected only by an exact match on this error text. Any other
                    // wording is handled by the else branch and leaves isTop false.
                    isTop = true
                } else {
                    ToastUtils.showShort(it.errorMsg)
                    isTop = false
                }

            }, {

            }, {
                binding.title.tvRight.text = "提额"
            })
        }
    }

    override fun initAdapter() {
        binding.adapter = adapter
    }

    override fun requestData() {
        viewModel.getRateData()
    }

    override fun bindListData(list: ArrayList<RateChildBean>) {
        setAdapter(RateQueryAdapter(R.layout.item_rate_query, list))
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_rate
    }


    override fun getPageSize(): Int {
        return 10
    }
}
