/*
 * Backs a password reset screen whose form fields live in separate LiveData, while a TextWatcher
 * signals every edit through action. forgetPassword validates the new login password and both pay
 * passwords, then posts everything to forceUpdate. A validation failure is reported as an action
 * code from Constant and stops the request, and the server reply arrives in liveData.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData

import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.my.model.UpdatePasswordModel
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.ObjectMapUtil
import com.rentato.merchant.qianshuashua.utils.StringUtils

/**
 *忘记密码,更改
 */
class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only by showSecretDialog, so observers can open the dialog whenever it posts.
     */
    var secretDialog = MutableLiveData<String>()

    /**
     * 更新控件的显示状态
     */
    var textVis = MutableLiveData<Int>()
    fun setTextVis(fieldId: Int) {
        textVis.value = fieldId
    }

    var defaultLoginPassword = MutableLiveData<String>()
    var loginNewPassword = MutableLiveData<String>()
    var payPassword = MutableLiveData<String>()
    var payNewPassword = MutableLiveData<String>()
    /**
     * Starts with placeholder text, so forgetPassword can read it before the user picks a
     * question.
     */
    var securityProblem = MutableLiveData<String>().apply { value = "请选择" }
    var securityResult = MutableLiveData<String>()

    var action = MutableLiveData<String>()
    /**
     * Every keystroke in a field using this watcher sets action to statusChange so the screen can
     * refresh; the other two callbacks do nothing.
     */
    var textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action.value = Constant.statusChange
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    /**
     * Expects every form LiveData to hold a value, since a null one throws at its !!. Checks run
     * in the order new login password, current pay password, then new pay password. The first
     * failure sets action and returns without a request.
     */
    fun forgetPassword(memberNo: String) {
        val data = UpdatePasswordModel()
        data.memberNo = memberNo
        data.loginPassword = defaultLoginPassword.value!!
        if (!StringUtils.isLoginPasswordValid(loginNewPassword.value!!)) {
            action.value = Constant.passwordTypeError
            return
        }
        data.newLoginPassword = loginNewPassword.value!!
        data.newLoginPasswordTwice = loginNewPassword.value!!
        data.payPassword = payPassword.value!!
        data.newPayPassword = payNewPassword.value!!
        if (!StringUtils.isPayPasswordValid(payPassword.value!!)) {
            action.value = Constant.payTypeError
            return
        }
        if (!StringUtils.isPayPasswordValid(payNewPassword.value!!)) {
            action.value = Constant.payTypeError
            return
        }
        data.securityQuestion = securityProblem.value!!
        data.securityAnswer = securityResult.value!!
        launchRequest(
            {
                val map = ObjectMapUtil.toFieldMap(data)
                apiService.forceUpdate(map)
            },
            liveData
        )
    }

    var liveData = MutableLiveData<ResultState<CodeMessageBean>>()

    fun showSecretDialog() {
        secretDialog.value = Constant.dialogSecret
    }
}
