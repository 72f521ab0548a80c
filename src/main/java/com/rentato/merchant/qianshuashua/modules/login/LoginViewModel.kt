/*
 * Holds the login screen's fields and results as LiveData and starts password, SMS-code and phone
 * login requests through launchRequest. The view binds the account, password and code fields,
 * switches modes with toggleLoginMode, then calls submitLogin or another request method. Each
 * result is posted to loginForm, message or a key holder. submitLogin reads the private isLogin
 * flag to pick its request. checkFirstLogin sets action to tell the view where to go next.
 */
package com.rentato.merchant.qianshuashua.modules.login

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.LoginPrivateBean
import com.rentato.merchant.qianshuashua.modules.bean.LoginSucceedBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.wzq.mvvmsmart.utils.StorageUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class LoginViewModel (application: Application):BaseViewModel(application) {
    // 登录表单
    val loginForm = MutableLiveData<ResultState<LoginSucceedBean>>()
    //账号
    var userName = MutableLiveData<String>()
    //登录密码
    var password = MutableLiveData<String>()
    //登入之后的要干的事 去设置密码？ 注册密码？密码登录？登录失败？
    val action=MutableLiveData<Int>()
    //切换登录状态   密码这是注册  还是忘记密码？
    var isStatus= MutableLiveData<String>()
    //发送验证码
    var message=MutableLiveData<ResultState<CodeMessageBean>>()
    //验证码
    var yzm = MutableLiveData<String>()
    //登录状态  是密码登录还是 验证码登录
    var loginStatus= MutableLiveData<String>()
    //手机登录的公钥
    val loginPhonePrivateBean=MutableLiveData<ResultState<LoginPrivateBean>>()

    /**
     * Starts true; when true, submitLogin checks the password and fetches a public key, and when
     * false it sends the SMS-code login.
     */
    private var isLogin = true
    // 切换手机号/密码登录
    fun toggleLoginMode() {
        // Each call writes the same constant to isStatus and loginStatus. Starting from true, the
        // first call selects passwordLogin.
        if (isLogin) {
            isStatus.value = Constant.passwordLogin
            loginStatus.value=Constant.passwordLogin
            isLogin = false
        } else {
            isStatus.value=Constant.phoneLogin
            loginStatus.value=Constant.phoneLogin
            isLogin = true
        }
    }
    fun showTip(){  status.value=Constant.sendYzm }

    fun loadSavedAccount() {
        // When no account is stored, userName keeps its value, but loginStatus is still reset to
        // phoneLogin.
        if (StorageUtils.getAccount(App.context) != null) {
            userName.value = StorageUtils.getAccount(App.context)
        }
        loginStatus.value=Constant.phoneLogin
    }

    // 显示密码
    fun setShowPasswordStatus() {
        isStatus.value = Constant.showPassword
    }
    // 显示注册
    fun setRegisterStatus() {
        isStatus.value = Constant.userRegister
    }
    // 密码登录
    fun loginWithPassword(password: String) {
        // A missing userName becomes an empty string, and the account is sent as both username and
        // key.
        val params = mapOf(
            "username" to userName.value.orEmpty(),
            "password" to password,
            "key" to userName.value.orEmpty(),
            "loginSource" to "APP"
        )
        launchRequest({ apiService.login(params) }, loginForm)
    }

    // 手机登录
    fun loginWithPhone(password: String) {
        // The result goes to the same loginForm used by the other login calls, so observers see
        // every login outcome in one place. The argument is sent under lastLoginTime.
        val registerBean = mapOf(
            "mobile" to userName.value.orEmpty(),
            "lastLoginTime" to password,
            "key" to userName.value.orEmpty(),
            "loginSource" to "APP"
        )
        launchRequest({ apiService.noFeelingLogin(registerBean) }, loginForm)
    }
    //发送验证码
    fun sendRegisterCode(mobileNo:String) {
        // The request body is built from userName's current value, and the send result is posted
        // to message.
        val json = mapOf(
            "mobileNo" to userName.value.orEmpty()
        )
        launchRequest({ apiService.sendResetMobile(json) }, message)
    }
    fun clearUserName(){
        userName.value=""
    }
    fun setForgetPasswordStatus(){
        isStatus.value=Constant.forgetPassword
    }
    //密码登录和验证码登录
    fun submitLogin(){
        if (isLogin){
            // An invalid password sets action to passwordLength and returns before any request is
            // started.
            if (!StringUtils.isLoginPasswordValid(password.value)){
                action.value=Constant.passwordLength
                return
            }
            //密码登录
            launchRequest({apiService.fetchMemberPublicKey("login",userName.value!!)},loginPrivateBean)
        }else{
            //验证码登录
            val params = mapOf(
                "mobile" to userName.value.orEmpty(),
                "code" to yzm.value.orEmpty(),
                "loginSource" to "APP"
            )
            launchRequest({ apiService.smsLogin(params) }, loginForm)
        }

    }



    //获取手机登录的公钥
    fun fetchPhonePrivate(){
        // The !! requires userName to be set before this call, or it throws.
        launchRequest({apiService.fetchMemberPublicKey("login",userName.value!!)},loginPhonePrivateBean)
    }
    //判断是否是第一次登录
    fun checkFirstLogin(){
        val regBean = mapOf(
            "account" to userName.value.orEmpty()
        )
        // On success, isFirstLogin true sets action to loginSetting and false sets loginSucceed.
        // On error, storage is cleared and the server's message is shown.
        launchRequest({apiService.isFirstLogin(regBean)},
        onSuccess = {
            if (it.isFirstLogin){
                action.value=Constant.loginSetting
            }else{
                action.value=Constant.loginSucceed
            }
        },
        onError = {
            StorageUtils.clear(getApplication())
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
