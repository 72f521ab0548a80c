/*
 * Builds string maps of request fields for password, payment-password and security-question
 * operations and hands each one to launchRequest together with an apiService call. Each result is
 * published to one of four LiveData fields, which the screens observe. The reset flow is chained
 * through parameter types: getUserMessage fills accountMessageBean, resetLoginPassword takes that
 * AccountMessageBean and fills resetLoginPasswordResult, and the reset methods take that
 * ResetLoginPasswordResult and fill resetDataResult. The in-session change methods instead encrypt
 * each password with the public key stored in SharedPreferences.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.AccountMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.my.model.ResetDataResult
import com.rentato.merchant.qianshuashua.modules.my.model.ResetLoginPasswordResult
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.RSAUtils
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

class UpdatePasswordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Four methods post here: updateSecretPwd, updatePayPassword, updateLoginPassword and
     * sendResetPasswordYzm, so an observer cannot tell from the type alone which call a value came
     * from.
     */
    var message = MutableLiveData<ResultState<CodeMessageBean>>()
        private set
    /**
     * Only resetLoginPassword writes this; its ResetLoginPasswordResult is what
     * getResetLoginPassword and getResetPayPassword expect as input.
     */
    var resetLoginPasswordResult = MutableLiveData<ResultState<ResetLoginPasswordResult>>()
        private set
    /**
     * Shared by getResetPayPassword and getResetLoginPassword.
     */
    var resetDataResult = MutableLiveData<ResultState<ResetDataResult>>()
        private set
    /**
     * Unlike the fields above it has no private setter on the reference, but the exposed
     * MutableLiveData can still be posted to from outside.
     */
    val accountMessageBean = MutableLiveData<ResultState<AccountMessageBean>>()


    /**
     * 更新密保问题
     */
    fun updateSecretPwd(
        oldSecretType: String,
        oldSecretAnswer: String,
        newSecretType: String,
        newSecretAnswer: String
    ) {
        // Old and new question and answer go out as plain strings; only the update*Password
        // methods encrypt their values.
        val map = mapOf(
            "securityQuestion" to oldSecretType,
            "securityAnswer" to oldSecretAnswer,
            "newSecurityQuestion" to newSecretType,
            "newSecurityAnswer" to newSecretAnswer
        )
        launchRequest({
            apiService.updateSafeOtp(map)
        }, message)
    }

    /**
     * 重置支付密码
     */
    fun getResetPayPassword(
        password: String,
        confirmPassword: String,
        mobileNo: String,
        loginPasswordResult: ResetLoginPasswordResult
    ) {
        // The "key" entry comes from the reset result's userName; a null userName is sent as an
        // empty string rather than dropping the entry.
        val map = mapOf(
            "onePwd" to password,
            "twoPwd" to confirmPassword,
            "key" to loginPasswordResult.userName.orEmpty()
        )
        launchRequest({
            apiService.resetPayPassword(map)
        }, resetDataResult)


    }

    /**
     * 获取登录密钥
     */
    fun getLoginPrivate(userName: String) {
        launchRequest({
            apiService.fetchMemberPubKey("login", userName)

        }, loginPrivateBean)
    }

    fun getResetLoginPassword(
        password: String,
        confirmPassword: String,
        mobileNo: String,
        loginPasswordResult: ResetLoginPasswordResult
    ) {
        // userName is sent twice, under "userName" and under "key", and the reset token comes from
        // the earlier resetLoginPassword result.
        val map = mapOf(
            "onePwd" to password,
            "twoPwd" to confirmPassword,
            "mobileNo" to mobileNo,
            "token" to loginPasswordResult.memberResetToken.orEmpty(),
            "memberNo" to loginPasswordResult.memberNo.orEmpty(),
            "userName" to loginPasswordResult.userName.orEmpty(),
            "key" to loginPasswordResult.userName.orEmpty()
        )
        this.launchRequest({
            apiService.resetLoginPassword(map)


        }, resetDataResult)
    }

    /**
     * 修改支付密码(支付密码)
     */
    fun updatePayPassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // One stored public key encrypts all three passwords; if encrypt returns null, orEmpty
        // makes that field an empty string.
        val rsaKey = SharedPreferencesUtils.getPubKey(this.getApplication<Application>())

        val map = mapOf(
            "payPwd" to RSAUtils.encrypt(rsaKey, oldPassword).orEmpty(),
            "onePwd" to RSAUtils.encrypt(rsaKey, newPassword).orEmpty(),
            "twoPwd" to RSAUtils.encrypt(rsaKey, confirmPassword).orEmpty(),
            "key" to App.getUserBean().account
        )
        this.launchRequest({
            apiService.updatePayPassword(map)

        }, message)
    }

    /**
     * 修改密码(登录密码)
     */
    fun updateLoginPassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        val rsaKey = SharedPreferencesUtils.getPubKey(this.getApplication<Application>())
        // Same shape as updatePayPassword, except the old password is sent under "pwd" instead of
        // "payPwd".
        val map = mapOf("pwd" to RSAUtils.encrypt(rsaKey, oldPassword).orEmpty(),
            "onePwd" to RSAUtils.encrypt(rsaKey, newPassword).orEmpty(),
            "twoPwd" to RSAUtils.encrypt(rsaKey, confirmPassword).orEmpty(),
            "key" to App.getUserBean().account
        )
        this.launchRequest({
            apiService.updateLoginPassword(map)

        }, message)
    }


    /**
     * 发送动态码(重置密码)
     */
    fun sendResetPasswordYzm(mobileNo: String) {
        val map = mapOf("mobileNo" to mobileNo)
        this.launchRequest({
            apiService.sendResetMobileCode(map)

        }, message)
    }

    /**
     * 验证结果(重置密码)
     */
    fun resetLoginPassword(
        bean: AccountMessageBean,
        code: String,
        answer: String
    ) {
        // The question comes from the bean the server returned while the answer is user input, so
        // the answer is always submitted against that stored question.
        val map = mapOf<String, String>(
            "code" to code,
            "mobileNo" to bean.mobileNo.orEmpty(),
            "securityQuestion" to bean.securityQuestion.orEmpty(),
            "securityAnswer" to answer,
            "memberNo" to bean.memberNo.orEmpty(),
            "userName" to bean.userName.orEmpty()
        )
        this.launchRequest({
            apiService.submitResetPassword(map)

        }, resetLoginPasswordResult)
    }

    /**
     * 获取用户信息(重置密码)
     */
    fun getUserMessage(account: String) {

        val map = mapOf(
            "account" to account,
        )
        this.launchRequest({
            apiService.selectResetAccountLogin(map)

        }, accountMessageBean)
    }
}
