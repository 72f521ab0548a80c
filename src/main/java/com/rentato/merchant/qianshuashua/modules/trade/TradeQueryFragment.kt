/*
 * Shows a paged list of trade records for a chosen date range, with pull-to-refresh, load-more and
 * navigation to a detail screen. initData sets both dates to now and sends the first query. The
 * date picker, refresh and load-more listeners set page and isRefreshStatus, then call loadTrades,
 * which asks the view model for one page. Results arrive through tradeLiveData, where parseState
 * passes the list to showRecords and advances page on success. showRecords either replaces the
 * adapter data or appends only records whose transOrderNo is not already shown.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentTradeBinding
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryRequest
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeRecord
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TradeQueryViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.DateUtilDialog
import java.util.Date

/**
 * 描述　:交易查询Fragment
 */
class TradeQueryFragment :
    BaseFragment<FragmentTradeBinding, TradeQueryViewModel>() {


    /**
     * Read by showRecords when the response arrives, so every caller must set it before calling
     * loadTrades.
     */
    var isRefreshStatus = true //是否刷新动作

    /**
     * Sent with each request and reset to 1 for new queries. It only advances after a successful
     * response, so a failed load-more asks for the same page again.
     */
    var page = 1 //页码
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private lateinit var tradeQueryRequest: TradeQueryRequest //交易查询参数
    lateinit var startDate //交易记录开始时间
            : Date
    lateinit var endDate //交易记录结束时间
            : Date
    /**
     * Filled from the response before showRecords runs, and written to sumText only on a refresh.
     */
    var total = 0 //交易记录数量
    /**
     * Inflated once in initData and attached to the adapter when a refresh returns no records.
     */
    lateinit var emptyView: View //空布局

    /**
     * Created on the first result and reused for every later result.
     */
    var mQueryAdapter: TradeQueryAdapter? = null

    override fun getLayoutId(inflater: LayoutInflater?,container: ViewGroup?,savedInstanceState: Bundle?): Int {
        return R.layout.fragment_trade
    }
    private fun initRecyclerView() {
        binding.setLayoutManager(LinearLayoutManager(activity))
        binding.dateLinear
                .setOnClickListener {
                    DateUtilDialog.showTimeRangePicker(activity, object : DateUtilDialog.TimePickerImpl1 {
                        override fun onTimeRangeSelected(start: Date?, end: Date?, startView: View?) {
                            // The picker's dates are forced non-null, so a null start or end
                            // throws a NullPointerException here.
                            startDate = start!!
                            endDate = end!!
                            isRefreshStatus = true
                            // A new range restarts at page 1 and replaces the list instead of
                            // appending to it.
                            page = 1
                            loadTrades(startDate, endDate)
                        }

                        override fun onTimeRangeSelectState(isStatus: Boolean) {
                            animateQueryArrow(isStatus)

                        }
                    })
                }
    }

    override fun initData() {
        initRecyclerView()
        emptyView = layoutInflater.inflate(R.layout.item_empty, null, false)
        // Both dates are the current time, so the first query covers today only.
        startDate = Date()
        endDate = Date()
        //箭头旋转
        animateQueryArrow(true)
        loadTrades(startDate, endDate)
        binding.imgClose.setOnClickListener { binding.transSumLinear.visibility = View.GONE }
    }

    override fun onDestroy() {
        super.onDestroy()
        //设置刷新控件List状态
        com.scwang.smartrefresh.layout.footer.ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
    }
    override fun initTitle() {
        binding.title.tvTitle.text = "交易查询"
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener { activity?.finish() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.tradeLiveData
                .observe(this, Observer {it ->
                    parseState( it,{
                        // Set before showRecords because a refresh reads it for sumText.
                        total = it.total
                        if (it.list==null){
                            showRecords(ArrayList())
                        }else{
                            showRecords(it.list)
                        }
                        // For example, the first query sends page 1 and success makes it 2, so the
                        // next load-more requests page 2.
                        page++
                    }, {
                        // A failure shows an empty list and leaves page unchanged. On a refresh
                        // this clears the list; on a load-more it appends nothing and sets the
                        // no-more footer text.
                        showRecords(ArrayList())
                    })

                })
        binding.refreshLayout.setOnRefreshListener { //下拉刷新，进行新查询，更新记录和消费总额
            isRefreshStatus = true
            page = 1
            loadTrades(startDate, endDate)
        }
        binding.refreshLayout.setOnLoadMoreListener { //上拉加载更多，进行追加
            isRefreshStatus = false
            loadTrades(startDate, endDate)
        }
    }


    /**
     * 加载交易记录
     */
    fun loadTrades(startDate: Date, endDate: Date) {
        tradeQueryRequest = TradeQueryRequest()
        // The slash-formatted range is for display through the binding, while the request uses the
        // compact yyyyMMdd strings.
        tradeQueryRequest.date =TimeUtils.date2String(startDate, "yyyy/MM/dd") + "至" + TimeUtils.date2String(endDate, "yyyy/MM/dd")
        val sTime = TimeUtils.date2String(startDate, "yyyyMMdd")
        val eTime = TimeUtils.date2String(endDate, "yyyyMMdd")
        binding.tradeQueryParams = tradeQueryRequest
        viewModel.doGetServerData(page, sTime, eTime)
    }

    /**
     * 展示交易记录
     */
    fun showRecords(records: ArrayList<TradeRecord>) {
        finishRefreshAndLoad()
        if (null == mQueryAdapter) {
            // On the first call the adapter is built with these records, and the branch below then
            // sets the same list again.
            mQueryAdapter =  TradeQueryAdapter(R.layout.fragment_trade_query_item,records)
            binding.setAdapter(mQueryAdapter)
        }
        if (isRefreshStatus) { //刷新，不是追加

            // The footer text is a static field, so it is reset on every refresh and again in
            // onDestroy so other footers do not keep a stale value.
            com.scwang.smartrefresh.layout.footer.ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            binding.sumText.text = total.toString() //设置交易总额
            if (0 == records.size) {
                mQueryAdapter!!.setNewData(records)
                mQueryAdapter!!.emptyView = emptyView
            } else {
                mQueryAdapter!!.setNewData(records)
            }
        } else {
            //去重
            val dupItems = ArrayList<TradeRecord>()

            if (records.size == 0) {
                com.scwang.smartrefresh.layout.footer.ClassicsFooter.REFRESH_FOOTER_FINISH = "暂无更多交易"
            } else {
                com.scwang.smartrefresh.layout.footer.ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
            }

            // The nested loop compares each incoming record with every displayed record by
            // transOrderNo and collects the matching displayed items. removeAll then drops the
            // incoming elements equal to those items before the rest are appended.
            val length = records.size
            for (i in 0 until length) {
                for (old in mQueryAdapter!!.data) {
                    if (old.transOrderNo == records[i].transOrderNo) {
                        dupItems.add(old)
                    }
                }
            }
            records.removeAll(dupItems)
            //追加
            mQueryAdapter!!.addData(records)
        }
        // The listener is registered again on each result and reads the adapter's current data at
        // the tapped position, so the bundle carries the row's record.
        mQueryAdapter!!.setOnItemChildClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putSerializable("entity",mQueryAdapter!!.data[position])
            NavHostFragment.findNavController(this).navigate(R.id.action_tradeFragment_to_tradeDetailFragment, bundle)
        }

    }

    /**
     * 结束刷新
     */
    fun finishRefreshAndLoad() {
        // Both are finished whichever gesture started the load.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * 动画箭头旋转
     */
    fun animateQueryArrow(isStatus: Boolean) {
        val animator: ObjectAnimator
        // Alternating 0→180 and 180→360 turns the arrow a further half turn in the same direction
        // on each toggle, and it ends at 360, which looks the same as 0.
        animator = if (isStatus) {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 0f, 180f)
        } else {
            ObjectAnimator.ofFloat(binding.imageQueryDownUp, "rotation", 180f, 360f)
        }
        animator.duration = 500
        animator.start()
    }
}
