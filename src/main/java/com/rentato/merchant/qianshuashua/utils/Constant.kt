package com.rentato.merchant.qianshuashua.utils

import android.Manifest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App

/**
 * Shared keys, codes and texts. The service addresses and keys are settings (res/values/settings.xml).
 */
object Constant {
    // service settings
    val baseUrl: String get() = App.context.getString(R.string.server_url)
    val myMessageImageUrl: String get() = App.context.getString(R.string.image_url)
    val ocrIdCard: String get() = App.context.getString(R.string.ocr_id_card_url)
    val ocrBankCard: String get() = App.context.getString(R.string.ocr_bank_card_url)
    val apiKey: String get() = App.context.getString(R.string.ocr_api_key)
    val apiSecret: String get() = App.context.getString(R.string.ocr_api_secret)

    // broadcast actions
    const val loginMessage = "com.rentato.merchant.qianshuashua.LOGIN_MESSAGE"
    const val finishMessage = "com.rentato.merchant.qianshuashua.FINISH_MESSAGE"
    const val notificationMessage = "com.rentato.merchant.qianshuashua.NOTIFICATION_MESSAGE"
    const val shimingNotify = "com.rentato.merchant.qianshuashua.SHIMING_NOTIFY"

    // fragment tags
    const val homeTag = "homeTag"
    const val myTag = "myTag"
    const val account = "account"
    const val marketing = "marketing"
    const val bindBankTag = "bindBankTag"
    const val bindTerminalTag = "bindTerminalTag"

    // account types sent as accountType
    const val cashAccount = "cash"
    const val marketingAccount = "marketing"

    // bundle key (both names are read and written for the same extra) and its values
    const val PAY_OR_RESET = "payOrReset"
    const val payOrReset = PAY_OR_RESET
    const val forgetPayPassword = "forgetPayPassword"
    const val resetValue = "resetValue"

    // titles
    const val payTitle = "找回支付密码"
    const val loginPasswordTitle = "重置登录密码"

    // policy pages: the id is also the page title
    const val privatePolicy = "隐私权政策"
    const val userServiceGroup = "用户服务协议"
    const val tenantServiceAgreement = "商户服务协议"
    const val help = "帮助中心"
    const val userInfoXy = "用户信息授权协议"
    const val ylUserXy = "银联用户服务协议"

    // setting actions
    const val aboutUs = "aboutUs"
    const val outLogin = "outLogin"
    const val updateLoginPassword = "updateLoginPassword"
    const val updatePayPassword = "updatePayPassword"
    const val updateSecure = "updateSecure"

    // login screen: states that are also the switch label
    const val passwordLogin = "密码登录"
    const val phoneLogin = "验证码登录"
    const val showPassword = "showPassword"
    const val forgetPassword = "forgetPassword"
    const val userRegister = "userRegister"
    const val sendYzm = "sendYzm"

    // login actions
    const val loginSetting = 1
    const val loginSucceed = 2
    const val passwordLength = 3

    // form checks: the code is also the message shown
    const val passwordTypeError = "登录密码须为8-22位字母和数字组合"
    const val payTypeError = "支付密码必须为6位数字"
    const val confirmNoPassword = "两次输入的登录密码不一致"
    const val confirmNoPayPassword = "两次输入的支付密码不一致"
    const val username = "请输入正确的姓名"
    const val sfz = "请输入正确的身份证号"
    const val yhk = "请输入正确的银行卡号"
    const val phone = "请输入正确的手机号"
    const val statusChange = "statusChange"
    const val dialogSecret = "dialogSecret"

    // upload results posted to BaseViewModel.status
    const val updatePicture = "updatePicture"
    const val updateIdentityPicture = "updateIdentityPicture"

    // request codes
    const val frontCode = 101
    const val reverseCode = 102
    const val peopleCode = 103
    const val doubleImmunityRequestCode = 104
    const val doubleImmunityExplainCode = 105
    const val sncane = 106
    const val callPhone = 107

    // permissions
    @JvmField
    val callPhonePermissions = arrayOf(Manifest.permission.CALL_PHONE)
    @JvmField
    val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    @JvmField
    val storageAndCameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
