/*
 * Shows finance records for one picked day in a paged pull-to-refresh list. Picking a date or
 * pulling down resets page to 1 and replaces the rows, while loading more keeps page and appends.
 * queryByDate asks the view model for that page and day, and the LiveData result goes through
 * parseState into refreshList. page moves on only after a success, so it always names the next
 * page to fetch. The arrow image turns with the date picker's open state.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentFinanceBinding
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryRequest
import com.rentato.merchant.qianshuashua.modules.trade.view_model.FinanceQueryViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.DateUtilDialog
import java.util.Date

class FinanceQueryFragment : BaseFragment<FragmentFinanceBinding, FinanceQueryViewModel>() {

    /**
     * Next page to request: reset to 1 by refresh or a new date, raised by one after each
     * successful response.
     */
    var page = 1
    private lateinit var tradeQueryRequest: TradeQueryRequest
    private var mQueryAdapter: FinanceQueryAdapter? = null
    /**
     * True makes refreshList replace the rows; false makes it append them without duplicates.
     */
    var isRefreshStatus: Boolean = true
    lateinit var selectedDate: Date
    lateinit var emptyView: View


    override fun initVariableId(): Int = BR.viewModel
    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_finance
    }

    override fun initView() {
        binding.title.tvTitle.text = "账务查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { activity?.finish() }
    }

    override fun initData() {
        initRecyclerView()

        // Built once here and shown only when a refresh returns no records.
        emptyView = layoutInflater.inflate(R.layout.item_empty, null, false)
        selectedDate = Date()
        queryByDate(selectedDate)
        rotateArrow(true)
    }

    private fun initRecyclerView() {
        binding.layoutManager = LinearLayoutManager(activity)
        binding.dateLinear.setOnClickListener {
            DateUtilDialog.showTimePicker(activity, object : DateUtilDialog.TimePickerImpl {
                override fun onTimeSelected(date: Date?, v: View?) {
                    selectedDate = date!!
                    isRefreshStatus = true
                    page = 1
                    queryByDate(selectedDate)
                }

                override fun onTimeSelectState(state: Boolean) {
                    rotateArrow(state)
                }
            })
        }

    }

    fun finishRefreshAndLoadMore() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Builds a fresh request only to show the day as "yyyy/MM/dd" in the binding; the view model
     * gets the day as "yyyyMMdd" with the current page.
     */
    fun queryByDate(date: Date) {
        tradeQueryRequest = TradeQueryRequest()
        tradeQueryRequest.date = TimeUtils.date2String(date, "yyyy/MM/dd")
        var time = TimeUtils.date2String(date, "yyyyMMdd")
        binding.setTradeQueryParams(tradeQueryRequest)
        viewModel.queryFinance(page, time)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.financeLiveData.observe(this, Observer {
            // A failure is handled as an empty page: on refresh it clears the rows and shows the
            // empty view, and on load-more it adds nothing and leaves page unchanged.
            parseState(it, {
                refreshList(it.list)
                page++
            }, {
                refreshList(ArrayList())
            })
        })

        binding.refreshLayout.setOnRefreshListener {
            isRefreshStatus = true
            page = 1
            queryByDate(selectedDate)
        }
        // page is not changed here because the last success already moved it to the next page.
        binding.refreshLayout.setOnLoadMoreListener {
            isRefreshStatus = false
            queryByDate(selectedDate)
        }

    }

    fun refreshList(records: ArrayList<ItemFinanceQueryBean>) {
        finishRefreshAndLoadMore()
        // The adapter is created on the first response and reused after that, so later calls only
        // swap or add data.
        if (mQueryAdapter == null) {
            mQueryAdapter = FinanceQueryAdapter(R.layout.fragment_finance_query_item, records)
            binding.adapter = mQueryAdapter
        }
        if (isRefreshStatus) {
            // Both branches replace the data, and only the empty case attaches the empty view.
            if (records.size == 0) {
                mQueryAdapter!!.replaceData(records)
                mQueryAdapter!!.emptyView = emptyView
            } else {
                mQueryAdapter!!.replaceData(records)
            }
        } else {
            // drop items that are already shown in the list
            val dupItems = ArrayList<ItemFinanceQueryBean>()
            // Example: if A and B are shown and the page returns B and C, only C is appended.
            // Records are matched by transOrderNo, so two null numbers also count as a match.
            for (i in records.indices) {
                for (old in mQueryAdapter!!.data) {
                    if (old.transOrderNo.equals(records[i].transOrderNo)) {
                        dupItems.add(old)
                    }
                }
            }
            // removeAll compares whole data-class values, so a record is removed only when every
            // field equals a shown record with the same transOrderNo.
            records.removeAll(dupItems)
            mQueryAdapter!!.addData(records)
        }
    }

    fun rotateArrow(state: Boolean) {
        val animator: ObjectAnimator
        val degree = 180
        // Opening turns the arrow from 0 to 180 degrees, and closing turns it from 180 to 360, so
        // it ends back at its first look.
        animator = if (state) {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 0f, degree.toFloat())
        } else {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", degree.toFloat(), degree * 2.toFloat())
        }
        animator.duration = 500
        animator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
