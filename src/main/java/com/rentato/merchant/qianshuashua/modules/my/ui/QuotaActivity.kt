/*
 * Lists the merchant's quota entries, showing only those marked open, on one pull-to-refresh page.
 * Load-more is off, and getQuotaShow is requested from initView and again from initAdapter. The
 * observer removes closed entries before setListData. bindListData filters again before building a
 * QuotaQueryAdapter on item_quota_show rows, so closed entries never reach the adapter from either
 * place.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.base.BaseListActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityQuotaBinding
import com.rentato.merchant.qianshuashua.modules.QuotaQueryAdapter
import com.rentato.merchant.qianshuashua.modules.bean.QuotaQueryBean
import com.rentato.merchant.qianshuashua.modules.my.vm.QuotaViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.rentato.merchant.qianshuashua.R

class QuotaActivity  :  BaseListActivity<ActivityQuotaBinding, QuotaViewModel,QuotaQueryBean,QuotaQueryAdapter>(){

    override fun createRefreshLayout(): SmartRefreshLayout=binding.refreshLayout

    /**
     * Only entries with open true reach the adapter; closed ones are dropped here.
     */
    override fun bindListData(list: ArrayList<QuotaQueryBean>) {
       // For example, entries with open true, false, true become a two-row list.
       var openList= arrayListOf<QuotaQueryBean>()
        list.forEach {
            if(it.open){
                openList.add(it)
            }
        }
        val quotaAdapter = QuotaQueryAdapter(R.layout.item_quota_show, openList)
        setAdapter(quotaAdapter)
    }

    override fun initView() {
        super.initView()
        refreshLayout.setEnableLoadMore(false)
        binding.layoutManager=LinearLayoutManager(this)
        viewModel.getQuotaShow()
    }

    override fun initTitle() {
        // super.initTitle is not called here, so only the title text, right icon and back button
        // are set.
        binding.title.tvTitle.text= getString(R.string.my_quota_show)
        //隐藏右侧图片
        binding.title.ivRight.visibility=View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.quotaQuery.observe(this, Observer {
            parseState(it, {
                // Example: a result of four entries with open true, true, false, false gives a
                // pool of two, and that pool is what setListData gets.
                val pool = arrayListOf<QuotaQueryBean>()
                for (index in 0 until it.size) {
                    if (it[index].open) {
                        pool.add(it[index])
                    }
                }
                setListData(pool)
            })
        })
    }

    override fun initAdapter() {
        binding.adapter=adapter
        // This sends another getQuotaShow request on top of the one from initView.
        requestData()
    }

    override fun requestData() {
        viewModel.getQuotaShow()
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_quota
    }

    override fun getPageSize(): Int {
        return 10
    }

}
