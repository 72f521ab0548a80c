/*
 * Shows the merchant's terminals in a pull-to-refresh list and limits when a new terminal may be
 * added. initViewObservable starts loadInfoList and observes terminalInfoBean, and parseState
 * sends success data into the list field and showList, while a failure shows an empty list.
 * Pull-to-refresh calls the same loadInfoList, and showList stops the refresh spinner each time.
 * The add-terminal button reads the list field, so its check depends on the last successful load.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityTerminalShowBinding
import com.rentato.merchant.qianshuashua.modules.trade.bean.TerminalInfoBean
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TerminalShowViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.SpaceItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * 终端查询
 */
class TerminalShowActivity() :
    BaseActivity<ActivityTerminalShowBinding, TerminalShowViewModel>() {


    /**
     * Holds only the last successful result: it stays empty until the first load succeeds, and it
     * keeps the old data when a reload fails.
     */
    var list = arrayListOf<TerminalInfoBean>()

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.activity_terminal_show

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "终端查询"
        initEmptyView()
        binding.layoutManager = LinearLayoutManager(this)
        // The gap comes from the dp_36 dimension, truncated to whole pixels by toInt.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(this.resources.getDimension(R.dimen.dp_36).toInt()))

    }

    override fun initViewObservable() {
        viewModel.loadInfoList()
        binding.tvAddTerminal.setOnClickListener {
            // For orgType "small", any listed terminal with status "审核通过" or "待审核" blocks the add
            // screen; terminals in any other status do not count.
            if (App.getUserBean().orgType == "small") {//小微用户只可绑定一台终端
                for (i in 0 until list.size) {
                    if (list[i].statusName == "审核通过" || list[i].statusName == "待审核") {
                        ToastUtils.showShort("小微用户只可绑定一台终端")
                        return@setOnClickListener
                    }
                }
            }

            startActivity(AddTerminalMessageActivity::class.java)
        }

        viewModel.terminalInfoBean.observe(this) { it ->
            parseState(it, {
                list = it
                showList(it)
            }, {
                showList(arrayListOf())
            }, {}, {}, {})
        }
        // No paging is wired up, so each pull-to-refresh simply calls loadInfoList again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadInfoList()
            }
        })

    }

    private var adapter: TerminalShowAdapter? = null
    fun showList(list: ArrayList<TerminalInfoBean>) {
        // Runs on both success and failure, so the spinner always stops once a result arrives.
        binding.refreshLayout.finishRefresh()
        // The adapter is built and bound on the first call only; later calls just replace its
        // data.
        if (adapter == null) {
            adapter = TerminalShowAdapter(R.layout.item_terminal_show, list)
            binding.adapter = adapter
        }
        adapter!!.setNewData(list)
        if (list.size == 0) {
            // The empty view is attached only when the list is empty.
            adapter!!.setEmptyView(emptyView)
        }
    }
}
