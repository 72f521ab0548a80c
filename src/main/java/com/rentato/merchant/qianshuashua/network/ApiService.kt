/*
 * Declares the app's HTTP endpoints for Retrofit, one suspend method per request, so callers await
 * each reply inside a coroutine instead of handling callbacks. Each method pairs an HTTP verb and
 * a path relative to the service's base address with how its arguments travel: most POSTs send a
 * map as the request body, GETs put values into the path, and logout sends a query map. Replies
 * come back wrapped in ApiResponse, BaseListResponse or BaseListXResponse, each of which exposes
 * code, message and data through BaseResponse. The companion builds the base address that these
 * relative paths resolve against.
 */
package com.rentato.merchant.qianshuashua.network

import com.rentato.merchant.qianshuashua.modules.bean.AccountBean
import com.rentato.merchant.qianshuashua.modules.bean.AccountMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.AddTerminalBean
import com.rentato.merchant.qianshuashua.modules.bean.AddressItemMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.BannerBean
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.FirstLoginBean
import com.rentato.merchant.qianshuashua.modules.bean.HistoryBean
import com.rentato.merchant.qianshuashua.modules.bean.LoginPrivateBean
import com.rentato.merchant.qianshuashua.modules.bean.LoginSucceedBean
import com.rentato.merchant.qianshuashua.modules.bean.MyInfo
import com.rentato.merchant.qianshuashua.modules.bean.NotificationListBean
import com.rentato.merchant.qianshuashua.modules.bean.NotificationMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.QRcodeBean
import com.rentato.merchant.qianshuashua.modules.bean.QuotaQueryBean
import com.rentato.merchant.qianshuashua.modules.bean.RateQueryBean
import com.rentato.merchant.qianshuashua.modules.bean.RealNameBean
import com.rentato.merchant.qianshuashua.modules.bean.ServicePhone
import com.rentato.merchant.qianshuashua.modules.bean.ShowPopBean
import com.rentato.merchant.qianshuashua.modules.bean.TerminalSnCodeBean
import com.rentato.merchant.qianshuashua.modules.bean.UpdateVersionBean
import com.rentato.merchant.qianshuashua.modules.bean.WithDrawBean
import com.rentato.merchant.qianshuashua.modules.my.bean.BankDataBean
import com.rentato.merchant.qianshuashua.modules.my.bean.BindBankBean
import com.rentato.merchant.qianshuashua.modules.my.bean.IdentityBean
import com.rentato.merchant.qianshuashua.modules.my.bean.MoneyMessageBean
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.modules.my.model.ResetDataResult
import com.rentato.merchant.qianshuashua.modules.my.model.ResetLoginPasswordResult
import com.rentato.merchant.qianshuashua.modules.trade.FinanceQueryBean
import com.rentato.merchant.qianshuashua.modules.trade.bean.CardHistoryData
import com.rentato.merchant.qianshuashua.modules.trade.bean.CheckResultBean
import com.rentato.merchant.qianshuashua.modules.trade.bean.TerminalInfoBean
import com.rentato.merchant.qianshuashua.modules.trade.bean.TradeListBean
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryBean
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeRecord
import com.rentato.merchant.qianshuashua.utils.Constant
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin would expose Map<String, Any> to Java reflection as a map with a wildcard
 * value type. With it, every method signature keeps its declared types plain, and those are the
 * types Retrofit inspects when it picks converters.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * This is the only endpoint that uses a query map. Each entry becomes one name=value query
     * parameter, encoded by Retrofit, so logout sends nothing in a body.
     */
    @GET("member/logout?")
    suspend fun logout(@QueryMap params: Map<String, String>): ApiResponse<CodeMessageBean>

    /**
     * login, smsLogin and noFeelingLogin all decode into LoginSucceedBean, so a sign-in result can
     * be handled the same way for all three; only the path and the body map differ.
     */
    @POST("member/login?")
    suspend fun login(@Body params: Map<String, Any>): ApiResponse<LoginSucceedBean>

    @POST("withdraw/selCashCard")
    suspend fun selectCashCard(@Body params: Map<String, Any>): ApiResponse<MoneyMessageBean>

    @POST("member/smsLogin?")
    suspend fun smsLogin(@Body params: Map<String, Any>): ApiResponse<LoginSucceedBean>

    @POST("member/noFeelingLogin?")
    suspend fun noFeelingLogin(@Body params: Map<String, Any>): ApiResponse<LoginSucceedBean>

    @POST("member/isFirstLogin?")
    suspend fun isFirstLogin(@Body params: Map<String, Any>): ApiResponse<FirstLoginBean>

    @POST("messageInform/select?")
    suspend fun selectMessageInform(@Body params: Map<String, Any>): ApiResponse<NotificationListBean>

    @POST("messageInform/selectManageInform/detail?")
    suspend fun getManageInformDetail(@Body params: Map<String, Any>): ApiResponse<NotificationMessageBean>

    /**
     * Trade queries take their filters as a body map, and the map's keys and values are serialized
     * exactly as given.
     */
    @POST("transaction/transList?")
    suspend fun queryTransList(@Body params: Map<String, Any>): ApiResponse<TradeQueryBean>

    /**
     * This is the read-only counterpart to increaseLimit: a GET with no parameters, answered with
     * CodeMessageBean.
     */
    @GET("my/isIncreaseLimit")
    suspend fun isIncreaseLimit(): ApiResponse<CodeMessageBean>

    @POST("member/force/update?")
    suspend fun forceUpdate(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("register/submit/checkCode")
    suspend fun submitCheckCode(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @GET("my/select")
    suspend fun selectRate(): ApiResponse<RateQueryBean>

    /**
     * Here data is itself an ArrayList of QuotaQueryBean entries rather than a single bean. The
     * same holds for getGlobalParameter, getBannerList, getMerchantExamine and
     * getExamineLocationList.
     */
    @GET("my/paymentLimit/trans")
    suspend fun getPaymentLimitTrans(): ApiResponse<ArrayList<QuotaQueryBean>>

    @GET("my/getBalance?")
    suspend fun getBalance(): ApiResponse<AccountBean>

    /**
     * There are two parallel withdrawal families. verifyCashAvailableBalance and
     * submitWithdrawalCash live under the withdrawlCash prefix, while verifyAvailableBalance and
     * submitWithdrawal live under withdraw. Each verify call returns WithDrawBean and each submit
     * call returns CodeMessageBean.
     */
    @POST("withdrawlCash/verifyAvailableBalance")
    suspend fun verifyCashAvailableBalance(@Body params: Map<String, Any>): ApiResponse<WithDrawBean>

    @POST("withdraw/verifyAvailableBalance")
    suspend fun verifyAvailableBalance(@Body params: Map<String, Any>): ApiResponse<WithDrawBean>

    @POST("withdrawlCash/toWithdrawal")
    suspend fun submitWithdrawalCash(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("withdraw/toWithdrawal")
    suspend fun submitWithdrawal(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @GET("qr/code/all/qianBaoQrCode")
    suspend fun getQrCode(): ApiResponse<QRcodeBean>

    @GET("my/information?")
    suspend fun getMyInformation(): ApiResponse<MyInfo>

    @GET("merchant/account/getData")
    suspend fun getAccountData(): ApiResponse<MyInfo>

    /**
     * The payload is a bare String rather than a bean, as it also is for getTips, faceRecognition,
     * getBizToken and uploadFile.
     */
    @POST("register/reg/password/add")
    suspend fun addRegPassword(@Body params: Map<String, Any>): ApiResponse<String>

    /**
     * Uses BaseListResponse, whose payload is held in a field named list and read back through
     * data.
     */
    @GET("my/certificationRecord")
    suspend fun getCertificationRecord(): BaseListResponse<ArrayList<HistoryBean>>

    @POST("member/reset/select/account/login")
    suspend fun selectResetAccountLogin(@Body params: Map<String, Any>): ApiResponse<AccountMessageBean>

    /**
     * transOrderNo replaces the {transOrderNo} segment, and Retrofit URL-encodes it, so a value
     * containing a slash becomes %2F and stays one segment. The refund, QR and UnionPay QR detail
     * calls follow the same pattern and decode into the same TradeRecord.
     */
    @GET("transaction/transList/detail/{transOrderNo}")
    suspend fun getTradeDetail(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    @GET("transaction/transList/refund/detail/{transOrderNo}")
    suspend fun getRefundDetail(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    /**
     * The mobile number is placed in the path, not the body, so it appears in the request URL.
     */
    @GET("register/send/mobile/check/{mobile}")
    suspend fun checkSendMobile(@Path("mobile") mobile: String): ApiResponse<CodeMessageBean>

    @POST("member/reset/send/mobile")
    suspend fun sendResetMobile(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    /**
     * Same path, verb and body type as sendResetMobile, so both methods send the same request and
     * decode the same reply type.
     */
    @POST("member/reset/send/mobile")
    suspend fun sendResetMobileCode(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("transaction/accountDetail/list?")
    suspend fun listAccountDetail(@Body params: Map<String, Any>): ApiResponse<FinanceQueryBean>

    @POST("bind/appMerchant/addLog")
    suspend fun addAppMerchantLog(): ApiResponse<CodeMessageBean>

    @POST("member/reset/password/submit")
    suspend fun submitResetPassword(@Body params: Map<String, Any>): ApiResponse<ResetLoginPasswordResult>

    @GET("newlyIncreased/preFilled")
    suspend fun getPreFilled(): ApiResponse<NetStatusBean>

    @GET("dynamic/globalParameter?")
    suspend fun getGlobalParameter(): ApiResponse<ArrayList<ServicePhone>>

    @GET("Banner/bannerList")
    suspend fun getBannerList(): ApiResponse<ArrayList<BannerBean>>

    @GET("transaction/transList/qr/detail/{transOrderNo}")
    suspend fun getQrDetail(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    @POST("newlyIncreased/save")
    suspend fun saveNewlyIncreased(@Body params: Map<String, Any>): ApiResponse<AddTerminalBean>

    @POST("safe/reset/password/pay")
    suspend fun resetPayPassword(@Body params: Map<String, Any>): ApiResponse<ResetDataResult>

    @POST("safe/update/password/login")
    suspend fun updateLoginPassword(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("member/reset/password/login")
    suspend fun resetLoginPassword(@Body params: Map<String, Any>): ApiResponse<ResetDataResult>

    @POST("safe/update/safe/otp")
    suspend fun updateSafeOtp(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("safe/update/password/pay")
    suspend fun updatePayPassword(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    /**
     * This is the only call wrapped in BaseListXResponse. That type holds its list under data like
     * ApiResponse does, but it is a separate type for equality.
     */
    @GET("newlyIncreased/queryList")
    suspend fun getNewlyIncreasedList(): BaseListXResponse<ArrayList<TerminalInfoBean>>

    @GET("qb/examine/merchant/examine/{memberNo}")
    suspend fun getMerchantExamine(@Path("memberNo") memberNo: String): ApiResponse<ArrayList<CheckResultBean>>

    @GET("tips/get/{regMessage}")
    suspend fun getTips(@Path("regMessage") regMessage: String): ApiResponse<String>

    @POST("bind/bankCard/mobile")
    suspend fun bindBankCardMobile(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("bind/bankCard/recognition")
    suspend fun recognizeBankCard(@Body params: Map<String, Any>): ApiResponse<BindBankBean>

    @POST("bind/bankCard/add")
    suspend fun addBankCard(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    /**
     * The bank card number travels URL-encoded in the path rather than in a body.
     */
    @GET("bind/bankCard/select/{cardNo}")
    suspend fun selectBindBankCard(@Path("cardNo") cardNo: String): ApiResponse<BankDataBean>

    /**
     * This is a GET under withdrawlCash with no parameters, whereas selectCashCard is a POST with
     * a body under withdraw. Both decode into MoneyMessageBean.
     */
    @GET("withdrawlCash/selCashCard")
    suspend fun getCashCard(): ApiResponse<MoneyMessageBean>

    @POST("merchant/account/QBUpdate/identity")
    suspend fun updateQBIdentity(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("merchant/account/QBUpdate/bankCard")
    suspend fun updateQBBankCard(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("smallAccess/distinguish/identity")
    suspend fun verifyIdentity(@Body params: Map<String, Any>): ApiResponse<IdentityBean>

    @POST("smallAccess/distinguish/QBAuthFaceIdCard")
    suspend fun authenticateFaceIdCard(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("smallAccess/distinguish/querySteps")
    suspend fun querySteps(@Body params: Map<String, Any>): ApiResponse<NetStatusBean>

    @GET("smallAccess/getIdentityStatus")
    suspend fun getIdentityStatus(): ApiResponse<RealNameBean>

    @POST("smallAccess/faceRecognition")
    suspend fun faceRecognition(@Body params: Map<String, Any>): ApiResponse<String>

    @POST("smallAccess/getBizToken")
    suspend fun getBizToken(@Body params: Map<String, Any>): ApiResponse<String>

    @POST("my/increaseLimit")
    suspend fun increaseLimit(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("qb/bindTerminal/add/terminal")
    suspend fun addTerminal(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("qb/bindTerminal/update/agent")
    suspend fun updateBindTerminalAgent(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    /**
     * type chooses the location list variant through the path; any string is accepted and sent
     * URL-encoded.
     */
    @GET("qb/examine/location/list/{type}")
    suspend fun getExamineLocationList(@Path("type") type: String): ApiResponse<ArrayList<AddressItemMessageBean>>

    @GET("popup/whetherPopup/homePage")
    suspend fun getHomePagePopup(): ApiResponse<ShowPopBean>

    @POST("dynamic/latestVersion")
    suspend fun getLatestVersion(@Body params: Map<String, Any>): ApiResponse<UpdateVersionBean>

    @GET("bindTerminal/get/terminal/{SnCode}")
    suspend fun getTerminalBySnCode(@Path("SnCode") snCode: String): ApiResponse<TerminalSnCodeBean>

    @GET("transaction/transList/unionPay/qr/detail/{transOrderNo}")
    suspend fun getUnionPayQrDetail(@Path("transOrderNo") transOrderNo: String): ApiResponse<TradeRecord>

    /**
     * scope and key fill the two path segments in order. fetchMemberPubKey below declares the
     * identical request.
     */
    @GET("member/fetch/memberPubKey/{scope}/{key}")
    suspend fun fetchMemberPublicKey(@Path("scope") scope: String, @Path("key") key: String): ApiResponse<LoginPrivateBean>

    @GET("member/fetch/memberPubKey/{scope}/{key}")
    suspend fun fetchMemberPubKey(@Path("scope") scope: String, @Path("key") key: String): ApiResponse<LoginPrivateBean>

    /**
     * Posts a body map and reads a BaseListResponse, so the photo list comes from its list field,
     * as with getCertificationRecord.
     */
    @POST("transaction/photo/getList")
    suspend fun getPhotoList(@Body params: Map<String, Any>): BaseListResponse<ArrayList<TradeListBean>>

    @POST("transaction/photo/delete")
    suspend fun deletePhoto(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    @POST("bankCard/trackCard/authentication")
    suspend fun authenticateTrackCard(@Body params: Map<String, Any>): ApiResponse<CodeMessageBean>

    /**
     * Authentication logs come back as one CardHistoryData object, not inside a list wrapper.
     */
    @POST("bankCard/trackCard/auth/logs")
    suspend fun getTrackCardAuthLogs(@Body params: Map<String, Any>): ApiResponse<CardHistoryData>

    /** Stores a picture; the data is its path relative to Constant.myMessageImageUrl. */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @PartMap fields: Map<String, RequestBody>): ApiResponse<String>

    /**
     * Holds the base address shared by all endpoints; it is fixed when the companion is first
     * initialized.
     */
    companion object {
        // Retrofit resolves relative paths against a base URL that must end in a slash. Appending
        // app/ keeps that slash, so member/login resolves under app/, provided Constant.baseUrl
        // itself ends with a slash. Later changes to Constant.baseUrl are not picked up, because
        // the string is built only once.
        private var SERVER_URL = Constant.baseUrl + "app/"

        // Read-only view of SERVER_URL, so callers cannot change the base address.
        val serverUrl: String
            get() = SERVER_URL
    }
}
