/*
 * Lists system notifications in pages of ten on top of BaseListActivity. initView sets up the list
 * and requests the current page, and requestData asks the view model for that same page. The
 * observer of notificationBean advances page and hands the returned list to setListData on
 * success, or an empty list on error. Tapping a row marks it read in the adapter's data and opens
 * NotificationDetailsActivity with the message id.
 */
package com.rentato.merchant.qianshuashua.modules.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseListActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityNotificationBinding
import com.rentato.merchant.qianshuashua.modules.bean.NotificationMessageBean
import com.rentato.merchant.qianshuashua.modules.trade.NotificationDetailsActivity
import com.rentato.merchant.qianshuashua.modules.view_model.NotificationViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.SpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 系统消息
 */
class NotificationActivity :
    BaseListActivity<ActivityNotificationBinding, NotificationViewModel, NotificationMessageBean, NotificationAdapter>() {

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_notification
    }


    override fun createRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout;
    }

    /**
     * This is the page size reported to BaseListActivity for each request.
     */
    override fun getPageSize(): Int {
        return 10
    }

    override fun bindListData(list: ArrayList<NotificationMessageBean>) {
        // The adapter is built on the list passed in.
        adapter = NotificationAdapter(
            R.layout.item_notification,
            list
        )

    }

    override fun initView() {
        super.initView()
        binding.setLayoutManager(LinearLayoutManager(this))
        // getDimension returns pixels as a float; toInt truncates it to give the spacing between
        // rows.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimension(R.dimen.dp_20).toInt(),
            )
        )

        viewModel.getNotificationMessage(page)
    }


    override fun initData() {
        binding.title.tvTitle.text = getString(R.string.system_message)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel.notificationBean.observe(
            this,
           {
                parseState(
                    this,
                    it,
                    onSuccess = {
                        setPage(this.page + 1)
                        setListData(it.list)
                    },
                    onError = {
                        setListData(ArrayList<NotificationMessageBean>())
                    }
                );
            })
    }

    override fun initAdapter() {
        binding.setAdapter(adapter)
    }

    override fun onListDataSet() {

        // The lambda's adapter parameter shadows the activity's field, so this.adapter below names
        // the activity's NotificationAdapter.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //点击了消息
                R.id.ll_system_details -> {
                    val notificationMessageBean =
                        adapter.data[position] as NotificationMessageBean
                    // Any status other than 1 counts as unread. The bean is changed in place, and
                    // setData rebinds that row so its icon switches to read before the details
                    // screen opens.
                    if (notificationMessageBean.status.toInt() != 1) {
                        notificationMessageBean.status = 1L
                        this.adapter.setData(
                            position, notificationMessageBean
                        )
                    }

                    val bundle = Bundle()
                    // toInt keeps only the low 32 bits of the id.
                    bundle.putInt("id", notificationMessageBean.id.toInt())
                    navigateIfVerified(
                        NotificationDetailsActivity::class.java,
                        bundle
                    )
                }
            }
        })
    }

    override fun requestData() {
        viewModel.getNotificationMessage(page)
    }

}
