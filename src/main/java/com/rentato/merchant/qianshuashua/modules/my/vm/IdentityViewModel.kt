/*
 * Holds the data and network calls behind the identity check, bank-card binding and terminal setup
 * screens. Most methods build a key-value map from their arguments. They then hand launchRequest
 * an apiService call together with one of the public LiveData fields, and a screen observes the
 * field that matches its call. Several calls share a field (netStatusBean, identityDevin,
 * terminalBindLiveData). ID-card OCR works differently: startIdCardOcr stores both picture files
 * and starts uploadOcrImage, whose callback reads the front, calls itself for the back, and
 * publishes ocrIdentityBean only when name, number and expiry date are all present. uploadFile
 * keeps returned server paths in fields that later submit calls can read.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.AddTerminalBean
import com.rentato.merchant.qianshuashua.modules.bean.AddressItemMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.BankCardDTOBean
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.TerminalSnCodeBean
import com.rentato.merchant.qianshuashua.modules.my.bean.BankDataBean
import com.rentato.merchant.qianshuashua.modules.my.bean.BindBankBean
import com.rentato.merchant.qianshuashua.modules.my.bean.IdentityBean
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.modules.my.bean.OcrBankBean
import com.rentato.merchant.qianshuashua.modules.my.bean.OcrIdentityBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils
import com.wzq.mvvmsmart.utils.getToken
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import org.json.JSONObject

/**
 * Besides the LiveData results, the class keeps mutable fields that persist between calls: isType,
 * the OCR values, the uploaded paths and the ID picture files. The order in which methods run
 * therefore matters.
 */
class IdentityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled by both getTerminalQuery and getNetStatus, so an observer cannot tell from this field
     * alone which call produced a value.
     */
    val netStatusBean = MutableLiveData<ResultState<NetStatusBean>>()
    /**
     * Gets the same querySteps request as netStatusBean, but only from getNetValues, so a screen
     * can ask for the step values without firing netStatusBean observers.
     */
    val netStatusValues = MutableLiveData<ResultState<NetStatusBean>>()
    val liveData = MutableLiveData<ResultState<IdentityBean>>()
    /**
     * A plain value, not a ResultState, set only when the ID front and back scans together give a
     * non-empty name, number and expiry date.
     */
    val ocrIdentityBean = MutableLiveData<OcrIdentityBean>()
    /**
     * Set only by a bank-card OCR reply whose result is 1001 or 1002 and which carries both number
     * and bank.
     */
    val ocrBankBean = MutableLiveData<OcrBankBean>()
    val bindBank = MutableLiveData<ResultState<BindBankBean>>()
    val dataBean = MutableLiveData<ResultState<BankDataBean>>()
    val sendYzm = MutableLiveData<ResultState<CodeMessageBean>>()
    /**
     * Shared target of getUpdateTenantMessage, getIdentityDevin and getUpdateBankMessage.
     */
    val identityDevin = MutableLiveData<ResultState<CodeMessageBean>>()
    val bindBankDevin = MutableLiveData<ResultState<CodeMessageBean>>()
    private val realNameData = MutableLiveData<ResultState<CodeMessageBean>>()
    val terminalSnCodeBean = MutableLiveData<ResultState<TerminalSnCodeBean>>()
    val terminalBindLiveData = MutableLiveData<ResultState<CodeMessageBean>>()
    val addressMessageBean = MutableLiveData<ResultState<ArrayList<AddressItemMessageBean>>>()
    val addTerminalBean = MutableLiveData<ResultState<AddTerminalBean>>()
    /**
     * Picks how uploadOcrImage reads the next OCR reply: 1 is the ID front, 2 the ID back, and any
     * other value a bank card. The callback reads this field rather than its argument, so the
     * value moves on as the chain advances.
     */
    var isType = 1
    val mBizToken = MutableLiveData<ResultState<String>>()
    val mVeriful = MutableLiveData<ResultState<String>>()
    /**
     * name and idcard_number from the front scan and valid_date_end from the back scan are held
     * here between the two OCR callbacks.
     */
    var name: String? = null
    var idcard_number: String? = null
    var valid_date_end: String? = null
    /** Server paths of the uploaded pictures: ID front and back, the card or other picture, the two 双免 pictures. */
    var front: String? = null
    var reverse: String? = null
    var upfile: String? = null
    var doubleImmunityRequest: String? = null
    var doubleImmunityExplain: String? = null
    fun getTerminalQuery() {
        launchRequest({ apiService.getPreFilled() }, netStatusBean)
    }

    fun getBindBank(
        memberNo: String,
        code: String,
        mobileNo: String,
        cardNo: String,
        imgCardno: String,
        identityNo:String,
        identityName: String,
        origin:String
    ) {
        // All eight arguments go into the map unchanged, including cardNo with any spaces, unlike
        // getUpdateBankMessage, which strips them.
        val map = mapOf(
            "memberNo" to memberNo,
            "code" to code,
            "mobileNo" to mobileNo,
            "cardNo" to cardNo,
            "imgCardno" to imgCardno,
            "identityNo" to identityNo,
            "identityName" to identityName,
            "origin" to origin
        )
        launchRequest({ apiService.addBankCard(map) }, bindBankDevin)
    }

    /**
     * 身份认证
     */
    fun getUpdateTenantMessage(
        imgHead: String,
        imgEmblem: String,
        identityName: String,
        identityNo: String,
        expiryDate: String,
        idNo: String,
        mobileNo: String,
        type: String
    ) {
        // Typed MutableMap<String, Any> so the optional keys can be added after the fixed six.
        val map: MutableMap<String, Any> = mutableMapOf()
        map.putAll(
            mapOf(
                "imgHead" to imgHead,
                "imgEmblem" to imgEmblem,
                "identityName" to identityName,
                "identityNo" to identityNo,
                "expiryDate" to expiryDate,
                "idNo" to idNo
            )
        )
        // An empty type or mobileNo leaves its key out of the request instead of sending an empty
        // string; for example, an empty type with a non-empty mobileNo gives seven keys.
        if (type.isNotEmpty()) map["type"] = type
        if (mobileNo.isNotEmpty()) map["mobileNo"] = mobileNo

        launchRequest({ apiService.updateQBIdentity(map) }, identityDevin)
    }

    /**
     * 根据卡号返回对应的银行卡信息
     */
    fun getMemberData(cardNo: String) {
        launchRequest({ apiService.selectBindBankCard(cardNo) }, dataBean)
    }

    /**
     * 提交审核 状态
     */
    fun getNetStatus(memberNo: String) {
        val map = mapOf(
            "memberNo" to memberNo
        )
        launchRequest({ apiService.querySteps(map) }, netStatusBean)
    }

    /**
     * 提交审核 状态值
     */
    fun getNetValues(memberNo: String) {
        // Same querySteps request as getNetStatus; only the target LiveData differs.
        val map = mapOf(
            "memberNo" to memberNo
        )
        launchRequest({ apiService.querySteps(map) }, netStatusValues)
    }

    fun getTerminalSnCode(
        snCode: String
    ) {
        launchRequest({ apiService.getTerminalBySnCode(snCode) }, terminalSnCodeBean)
    }

    fun getAddress() {
        launchRequest({
            apiService.getExamineLocationList(
                "small"
            )
        }, addressMessageBean)
    }

    /**
     * 上传图片OCR 识别
     */
    fun uploadOcrImage(url: String, file: File, isType: Int) {
        // Without a stored token, the upload is skipped with a login prompt and isType keeps its
        // old value.
        if (getToken(getApplication()) == null) {
            ToastUtils.showShort("请先登录")
            return
        }
        // Stored in the field because the asynchronous callback reads this.isType; a new call made
        // before a reply arrives changes how that reply is read.
        this.isType = isType
        // Each hop of the front-then-back chain shows the dialog again, and each reply or error
        // dismisses it.
        loadingChange.showDialog.postValue("加载中...")
        Log.i("LoginBean", App.getUserBean().toString())
        // The picture goes straight to the given OCR url as the multipart field image, with the
        // API key and secret as form parameters, not through apiService.
        OkHttpUtils.post()
            .url(url)
            .addParams("api_key", Constant.apiKey)
            .addParams("api_secret", Constant.apiSecret)
            .addFile("image", file.path, file)
            .build()
            .execute(object : Callback<String>() {
                // A transport failure ends the chain: in the ID flow the back side is not scanned
                // and ocrIdentityBean is not set.
                override fun onError(call: Call?, exception: Exception?, id: Int) {
                    loadingChange.dismissDialog.value = false
                    ToastUtils.showShort("识别失败!")
                }

                override fun onResponse(response: String?, id: Int) {
                    loadingChange.dismissDialog.value = false
                    Log.i("OCRIDCARD", response)
                    val json = JSONObject(response)
                    // Branches on isType first. The result-code and error checks below are reached
                    // only when isType is neither 1 nor 2, so an ID-scan reply that carries an
                    // error key shows no toast.
                    if (this@IdentityViewModel.isType == 1) {
                        // name and idcard_number come from this scan alone: a key it lacks clears
                        // the field, so no value from an earlier scan reaches the check at the
                        // back side.
                        name = if (json.has("name")) json.getJSONObject("name").getString("result") else null
                        idcard_number = if (json.has("idcard_number"))
                            json.getJSONObject("idcard_number").getString("result") else null
                        // Setting isType to 2 before the recursive call sends its reply down the
                        // back-side branch. reverseFilePath must already be set by startIdCardOcr,
                        // or the lateinit access throws.
                        this@IdentityViewModel.isType = 2
                        uploadOcrImage(Constant.ocrIdCard, reverseFilePath, this@IdentityViewModel.isType)
                    } else if (this@IdentityViewModel.isType == 2) {
                        valid_date_end = if (json.has("valid_date_end"))
                            json.getJSONObject("valid_date_end").getString("result") else null
                        // If any of the three values is null or empty, nothing is published and no
                        // message appears, so the screen sees no change.
                        if (!name.isNullOrEmpty()) {
                            if (!idcard_number.isNullOrEmpty()) {
                                if (!valid_date_end.isNullOrEmpty()) {
                                    val ocrIdentityBean =
                                        OcrIdentityBean(
                                            name!!,
                                            idcard_number!!,
                                            valid_date_end!!
                                        )
                                    this@IdentityViewModel.ocrIdentityBean.value = ocrIdentityBean
                                }
                            }
                        }
                    } else if (json.optInt("result") == 1001 || json.optInt("result") == 1002) {
                        if (json.has("number") && json.has("bank")) {
                            val number = json.getString("number")
                            val bank = json.getString("bank")
                            val ocrBankBean =
                                OcrBankBean(
                                    number,
                                    bank
                                )
                            this@IdentityViewModel.ocrBankBean.value = ocrBankBean
                        }
                    } else if (json.has("error")) {
                        ToastUtils.showShort(json.getString("error"))
                    }
                }

                // Runs before onResponse and turns the body into the string that onResponse
                // receives; response and body are taken as non-null.
                override fun parseNetworkResponse(response: Response?, id: Int): String {
                    return response!!.body!!.string()
                }
            })
    }

    /**
     * Requests the token that getVerify later takes as bizToken, for the name and ID number given.
     */
    fun getBizToken(identityName: String, identityNo: String) {
        val map = mapOf(
            "identityName" to identityName,
            "identityNo" to identityNo
        )
        launchRequest({ apiService.getBizToken(map) }, mBizToken)
    }

    fun getVerify(bizToken: String, data: String) {
        val map = mapOf(
            "bizToken" to bizToken,
            "data" to data
        )
        launchRequest({ apiService.faceRecognition(map) }, mVeriful)
    }

    fun getIdentityDevin(
        imgHead: String,
        imgEmblem: String,
        imgHand: String,
        identityNo: String,
        identityName: String,
        expiryDate: String
    ) {
        // Unlike getUpdateTenantMessage, this also sends imgHand and has no optional keys; both
        // report to identityDevin.
        val map = mapOf(
            "imgHead" to imgHead,
            "imgEmblem" to imgEmblem,
            "imgHand" to imgHand,
            "identityNo" to identityNo,
            "identityName" to identityName,
            "expiryDate" to expiryDate
        )
        launchRequest({ apiService.authenticateFaceIdCard(map) }, identityDevin)
    }

    fun getUpdateBankMessage(bankCardDTOBean: BankCardDTOBean, cardNo: String, imgCardno: String) {
        // Nullable bean fields become empty strings through orEmpty, while branch name, bank
        // number, city, province and track are always sent empty. cardNo loses all whitespace, so
        // "1234 5678" becomes "12345678".
        val map = mapOf(
            "accountName" to bankCardDTOBean.accountName.orEmpty(),
            "accountNo" to bankCardDTOBean.accountNo.orEmpty(),
            "bankBranchName" to "",
            "bankName" to bankCardDTOBean.bankName,
            "bankNo" to "",
            "cardNo" to cardNo.replace("\\s".toRegex(), ""),
            "city" to "",
            "imgCardno" to imgCardno,
            "imgTrack" to "",
            "isPrivate" to bankCardDTOBean.isPrivate,
            "mobileNo" to bankCardDTOBean.mobileNo.orEmpty(),
            "province" to ""
        )
        // Reports to identityDevin as the identity calls do, so an observer there sees bank and
        // identity results alike.
        launchRequest({ apiService.updateQBBankCard(map) }, identityDevin)
    }

    /**
     * 银行卡获取验证码
     */
    fun bindBankSendYZM(mobileNo: String, cardNo: String) {
        // The phone goes under the key mobile here, while getBindBank uses mobileNo.
        val map = mapOf(
            "mobile" to mobileNo,
            "cardNo" to cardNo
        )
        launchRequest({ apiService.bindBankCardMobile(map) }, sendYzm)
    }

    fun getYesPosTerminal(
        sncode: String,
        contactName: String,
        contactPhone: String,
        address: String,
        merchantMemberNo: String,
        realProvinceName: String,
        realCityName: String,
        realDistrictName: String,
        doubleImmunityOpen: Boolean,
        doubleImmunityRequest: String,
        doubleImmunityExplain: String,
        cityCode: String,
        proviceCode: String,
        countyCode: String,
        mchtNm: String,
        mchtCnAbbr: String
    ) {
        // The parameters doubleImmunityRequest and doubleImmunityExplain shadow the fields of the
        // same name, so the map uses what the caller passes, not the paths uploadFile stored. The
        // real area names are sent twice, under provinceName/cityName/countyName and
        // realProvinceName/realCityName/realDistrictName, with the codes under province, city and
        // county.
        val map = mapOf(
            "sncode" to sncode,
            "contactName" to contactName,
            "contactPhone" to contactPhone,
            "provinceName" to realProvinceName,
            "cityName" to realCityName,
            "countyName" to realDistrictName,
            "address" to address,
            "province" to proviceCode,
            "city" to cityCode,
            "county" to countyCode,
            "merchantMemberNo" to merchantMemberNo,
            "realProvinceName" to realProvinceName,
            "realCityName" to realCityName,
            "realDistrictName" to realDistrictName,
            "doubleImmunityOpen" to doubleImmunityOpen,
            "doubleImmunityRequest" to doubleImmunityRequest,
            "doubleImmunityExplain" to doubleImmunityExplain,
            "merchantName" to mchtNm,
            "shortName" to mchtCnAbbr
        )
        // Shares terminalBindLiveData with getNoPosTerminal, so its observer receives both kinds
        // of terminal binding.
        launchRequest({ apiService.addTerminal(map) }, terminalBindLiveData)
    }

    fun getAddTerminal(
        sncode: String,
        contactName: String,
        contactPhone: String,
        provinceName: String,
        cityName: String,
        countyName: String,
        address: String,
        file: String
    ) {
        // Province, city and county get the same fixed code whatever names are passed, and file is
        // sent as otherImg.
        val map = mapOf(
            "sncode" to sncode,
            "contactName" to contactName,
            "contactPhone" to contactPhone,
            "provinceName" to provinceName,
            "cityName" to cityName,
            "countyName" to countyName,
            "address" to address,
            "province" to "2900",
            "city" to "2900",
            "county" to "2900",
            "otherImg" to file
        )
        launchRequest({ apiService.saveNewlyIncreased(map) }, addTerminalBean)
    }

    fun getNoPosTerminal(
        agentCode: String,
        address: String,
        realProvinceName: String,
        realCityName: String,
        realDistrictName: String,
        mchtNm: String,
        mchtCnAbbr: String,
        cityCode: String,
        proviceCode: String,
        countyCode: String
    ) {
        // Same area layout as getYesPosTerminal, but keyed by agentCode, with no sncode, contact
        // or 双免 fields.
        val map = mapOf(
            "agentCode" to agentCode,
            "address" to address,
            "realProvinceName" to realProvinceName,
            "realCityName" to realCityName,
            "realDistrictName" to realDistrictName,
            "provinceName" to realProvinceName,
            "cityName" to realCityName,
            "countyName" to realDistrictName,
            "province" to proviceCode,
            "city" to cityCode,
            "county" to countyCode,
            "merchantName" to mchtNm,
            "shortName" to mchtCnAbbr
        )
        launchRequest({ apiService.updateBindTerminalAgent(map) }, terminalBindLiveData)
    }

    /**
     * Uploads a picture to file/upload and keeps the returned path by [requestCode]: the ID sides post
     * Constant.updateIdentityPicture, the other pictures Constant.updatePicture.
     */
    fun uploadFile(requestCode: Int, file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        loadingChange.showDialog.value = "上传中..."
        // On success the returned path is stored by requestCode; any code other than the four
        // named ones goes to upfile.
        launchRequest({ apiService.uploadFile(part, mapOf()) }, { path ->
            loadingChange.dismissDialog.value = false
            when (requestCode) {
                Constant.frontCode -> front = path
                Constant.reverseCode -> reverse = path
                Constant.doubleImmunityRequestCode -> doubleImmunityRequest = path
                Constant.doubleImmunityExplainCode -> doubleImmunityExplain = path
                else -> upfile = path
            }
            // status then tells observers which kind of picture finished: the ID front or back
            // gives updateIdentityPicture, anything else updatePicture.
            status.value = if (requestCode == Constant.frontCode || requestCode == Constant.reverseCode) Constant.updateIdentityPicture else Constant.updatePicture
        }, {
            // On failure no path field changes, so a path from an earlier upload with the same
            // code is kept.
            loadingChange.dismissDialog.value = false
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /**
     * 身份证
     */
    lateinit var reverseFilePath: File
    lateinit var frontFilePath: File
    /**
     * Both files must be stored before the upload starts, because the front reply triggers the
     * back scan from reverseFilePath. The front-then-back chain runs only when isType is 1; with
     * 2, the front picture is read as a back side.
     */
    fun startIdCardOcr(isType: Int, frontFilePath: File, reverseFilePath: File) {
        this.frontFilePath = frontFilePath
        this.reverseFilePath = reverseFilePath
        this.isType = isType
        uploadOcrImage(Constant.ocrIdCard, frontFilePath, isType)
    }
}
