package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.trade.bean.TradeListBean
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeRecord
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.request
import com.wzq.mvvmsmart.event.SingleLiveEvent

class TradeDetailViewModel(application: Application) : BaseViewModel(application) {

    private val entityLiveData = SingleLiveEvent<TradeRecord>()
    val tradeDetailds = MutableLiveData<ResultState<TradeRecord>>()

    val codeMessageBean = MutableLiveData<ResultState<CodeMessageBean>>()

    val tradeList = MutableLiveData<ResultState<ArrayList<TradeListBean>>>()


    /**
     * Picks the detail endpoint from the first (channel) and last (refund marker) parts of [spit].
     */
    fun getTradeDetails(entityData: TradeRecord, spit: MutableList<String>) {
        // Refund wins for every channel, since the other branches all exclude "refund". Any other
        // first part sends no request and leaves tradeDetailds unchanged. An empty spit throws
        // NoSuchElementException from first(), and a one-element list is both first and last.
        when {
            (spit.first()=="wechat" || spit.first()=="alipay") && spit.last()!="refund"  -> {
                request({
                    apiService().getQrDetail(entityData.transOrderNo)
                }, tradeDetailds)
            }
            (spit.last()=="refund") -> {
                request({
                    apiService().getRefundDetail(entityData.transOrderNo)
                }, tradeDetailds)
            }
            (spit.first()=="posp" && spit.last()!="refund") -> {
                request({
                    apiService().getTradeDetail(entityData.transOrderNo)
                }, tradeDetailds)
            }
            (spit.first()=="unionpay" && spit.last()!="refund") -> {
                request({
                    apiService().getUnionPayQrDetail(entityData.transOrderNo)
                }, tradeDetailds)
            }
        }
    }


    fun getTradeList(memberNo: String, downloadFilePath: String) {
        val params = mapOf(
            "memberNo" to memberNo,
            "rootPath" to "trans.receipt",
            "downloadFilePath" to "$memberNo/$downloadFilePath/"
        )
        request({
            apiService().getPhotoList(params)
        }, tradeList)
    }

    fun deleteTradePic(id: Long) {
        val params = mapOf(
            "id" to id
        )
        // The delete result goes to codeMessageBean, not tradeList, so the list only changes when
        // getTradeList runs again.
        request({
            apiService().deletePhoto(params)
        }, codeMessageBean)
    }
}
