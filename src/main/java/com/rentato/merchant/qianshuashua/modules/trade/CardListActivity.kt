/*
 * Shows the paged authentication history. The view model loads a page into historyList, parseState
 * routes each result, and successful pages go to the list base class through setListData. The page
 * counter comes from the base class and is shared by the first load in initView and every later
 * requestData call. It advances only when a page arrives.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseListActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityCardListBinding
import com.rentato.merchant.qianshuashua.modules.trade.bean.ItemCardHistory
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CardMessageViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.SpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CardListActivity : BaseListActivity<ActivityCardListBinding, CardMessageViewModel, ItemCardHistory, CardListAdapter>() {
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_card_list
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun bindListData(list: ArrayList<ItemCardHistory>) {
        setAdapter(CardListAdapter(R.layout.item_card, list))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "认证历史"
        binding.setLayoutManager(LinearLayoutManager(this));
        // Item spacing is the dp_37 dimension converted to pixels, with the fraction dropped by
        // toInt.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(this.resources.getDimension(R.dimen.dp_37).toInt()))
        viewModel.loadCardHistory(page)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            historyList.observe(this@CardListActivity, Observer {
                parseState(
                        this@CardListActivity,
                        it,
                        {
                            // Incrementing before setListData means the next requestData asks for
                            // the following page. For example, once page 1 has loaded, the next
                            // request sends 2.
                            page++
                            setListData(it.list)
                        },
                        {
                            // An empty list is passed instead and page is left unchanged, so a
                            // retry requests the same page again.
                            setListData(ArrayList())
                        },{},{},{})
            })
        }
    }

    override fun initAdapter() {
        binding.setAdapter(adapter)
    }

    override fun requestData() {
        viewModel.loadCardHistory(page)
    }
}
