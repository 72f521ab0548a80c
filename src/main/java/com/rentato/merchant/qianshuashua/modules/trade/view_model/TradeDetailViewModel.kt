package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.trade.bean.TradeListBean
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeRecord
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils
import com.wzq.mvvmsmart.event.SingleLiveEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class TradeDetailViewModel(application: Application) : BaseViewModel(application) {

    private val entityLiveData = SingleLiveEvent<TradeRecord>()
    val tradeDetails = MutableLiveData<ResultState<TradeRecord>>()

    val codeMessageBean = MutableLiveData<ResultState<CodeMessageBean>>()

    val tradeList = MutableLiveData<ResultState<ArrayList<TradeListBean>>>()

    /** The stored path of the last uploaded receipt photo. */
    var upfile: String? = null


    /**
     * Picks the detail endpoint from the first (channel) and last (refund marker) parts of
     * [transCodeParts].
     */
    fun getTradeDetails(entityData: TradeRecord, transCodeParts: MutableList<String>) {
        // Refund wins for every channel, since the other branches all exclude "refund". Any other
        // first part sends no request and leaves tradeDetails unchanged. An empty transCodeParts
        // throws NoSuchElementException from first(), and a one-element list is both first and
        // last.
        when {
            (transCodeParts.first()=="wechat" || transCodeParts.first()=="alipay") && transCodeParts.last()!="refund"  -> {
                launchRequest({
                    apiService.getQrDetail(entityData.transOrderNo)
                }, tradeDetails)
            }
            (transCodeParts.last()=="refund") -> {
                launchRequest({
                    apiService.getRefundDetail(entityData.transOrderNo)
                }, tradeDetails)
            }
            (transCodeParts.first()=="posp" && transCodeParts.last()!="refund") -> {
                launchRequest({
                    apiService.getTradeDetail(entityData.transOrderNo)
                }, tradeDetails)
            }
            (transCodeParts.first()=="unionpay" && transCodeParts.last()!="refund") -> {
                launchRequest({
                    apiService.getUnionPayQrDetail(entityData.transOrderNo)
                }, tradeDetails)
            }
        }
    }


    fun getTradeList(memberNo: String, transOrderNo: String) {
        val params = mapOf(
            "memberNo" to memberNo,
            "rootPath" to "trans.receipt",
            "downloadFilePath" to "$memberNo/$transOrderNo/"
        )
        launchRequest({
            apiService.getPhotoList(params)
        }, tradeList)
    }

    fun deleteTradePic(id: Long) {
        val params = mapOf(
            "id" to id
        )
        // The delete result goes to codeMessageBean, not tradeList, so the list only changes when
        // getTradeList runs again.
        launchRequest({
            apiService.deletePhoto(params)
        }, codeMessageBean)
    }

    /** Uploads a receipt photo of the trade into the trade's receipt folder; [status] then asks for the list again. */
    fun uploadTransReceipt(file: File, transOrderNo: String) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        val fields = mapOf(
            "rootPath" to "trans.receipt".toRequestBody("text/plain".toMediaType()),
            "downloadFilePath" to "${App.getUserBean().memberNo}/$transOrderNo/".toRequestBody("text/plain".toMediaType())
        )
        launchRequest({ apiService.uploadFile(part, fields) }, {
            upfile = it
            status.value = Constant.updateIdentityPicture
        }, { ToastUtils.showShort(it.errorMsg) })
    }
}
