/*
 * Shows the merchant's verification history as one list with pull-to-refresh. The base list
 * activity drives the page through these overrides. initView switches off load-more and asks the
 * view model for history. Results arrive through historyQuery, and parseState passes successful
 * data to setListData. bindListData wraps each list it receives in a HistoryAdapter on
 * item_history rows.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseListActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityHistoryBinding
import com.rentato.merchant.qianshuashua.modules.HistoryAdapter
import com.rentato.merchant.qianshuashua.modules.bean.HistoryBean
import com.rentato.merchant.qianshuashua.modules.my.vm.HistoryViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HistoryActivity : BaseListActivity<ActivityHistoryBinding, HistoryViewModel,HistoryBean,HistoryAdapter>() {

    override fun createRefreshLayout(): SmartRefreshLayout =binding.refreshLayout

    override fun bindListData(list: ArrayList<HistoryBean>) {
        setAdapter(HistoryAdapter(R.layout.item_history,list))
    }

    override fun initView() {
        super.initView()
        // With load-more off, the page holds whatever one history request returns, and the page
        // size of 10 does not page anything here.
        refreshLayout.setEnableLoadMore(false)
        binding.layoutManager=LinearLayoutManager(this)
        viewModel.getHistory()
    }

    override fun initTitle() {
        super.initTitle()
        binding.title.tvTitle.text="认证历史"
        binding.title.ivRight.visibility=View.GONE
        binding.title.ivBack.setOnClickListener{finish()}
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.historyQuery.observe(this, Observer {
            parseState(it, {
               // Only a success callback is given, so a failed result leaves the current list as
               // it is.
               setListData(it)
            })
        })
    }


    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_history
    }

    override fun initAdapter() {
       binding.adapter=adapter
        // Whenever the base class calls this, it sends another getHistory request on top of the
        // one sent from initView.
        requestData()
    }

    override fun requestData() {
        viewModel.getHistory()
    }

    override fun getPageSize(): Int {
        return 10
    }
}
