/*
 * Collects a member's login password, pay password and security question, checks them and submits
 * them. The input fields are held as LiveData, a TextWatcher posts a status event on each edit,
 * and UI events such as opening the secret dialog or the visible field id go through their own
 * LiveData. forgetPassword validates in a fixed order, reports the first failure on action, and
 * only when all checks pass sends a map to addRegPassword, whose result lands in liveData.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.my.model.UpdatePasswordModel
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils

class SettingPasswordViewModel (application: Application) : BaseViewModel(application) {
    val secretDialog = MutableLiveData<String>()
    val textVis = MutableLiveData<Int>()
    val defaultLoginPassword = MutableLiveData<String>()
    val loginNewPassword = MutableLiveData<String>()
    val payPassword = MutableLiveData<String>()
    val payNewPassword = MutableLiveData<String>()
    val securityProblem = MutableLiveData<String>()
    val securityResult = MutableLiveData<String>()

    /**
     * Carries one-shot event codes from Constant: status changes from typing and validation errors
     * from forgetPassword.
     */
    val action = MutableLiveData<String>()

    init {
        // Starts with a placeholder prompt so securityProblem.value is non-null when
        // forgetPassword reads it with !!.
        securityProblem.value = "请选择"
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every character change and posts the same statusChange code each time,
            // whichever field changed.
            action.value = Constant.statusChange
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Stores the id as passed; observers decide what it means.
     */
    fun setTextVis(fieldId: Int) {
        textVis.value = fieldId
    }

    fun showSecretDialog() {
        secretDialog.value = Constant.dialogSecret
    }

    val liveData = MutableLiveData<ResultState<String>>()
    /**
     * A field not typed into yet counts as empty. Checks run in order, only the first failure is
     * posted to action, and the request is sent only when all pass.
     */
    fun forgetPassword(memberNo: String) {
        val param = UpdatePasswordModel()
        param.memberNo = memberNo
        param.loginPassword = (defaultLoginPassword.value.orEmpty())

        if (!StringUtils.isLoginPasswordValid(defaultLoginPassword.value.orEmpty())) {
            action.value = Constant.passwordTypeError
            return
        }

        // Example: if the first login entry passes but this one fails, only passwordTypeError is
        // posted and the pay password checks never run.
        if (!StringUtils.isLoginPasswordValid(loginNewPassword.value.orEmpty())) {
            action.value = Constant.passwordTypeError
            return
        }

        // both login password entries must match
        if (loginNewPassword.value!! != defaultLoginPassword.value!!) {
            action.value = Constant.confirmNoPassword
            return
        }

        param.newLoginPassword = (loginNewPassword.value!!)
        param.payPassword = (payPassword.value.orEmpty())

        // Pay checks start only after both login entries have passed and matched.
        if (!StringUtils.isPayPasswordValid(payPassword.value.orEmpty())) {
            action.value = Constant.payTypeError
            return
        }

        param.newPayPassword =  (payNewPassword.value.orEmpty())

        if (!StringUtils.isPayPasswordValid(payNewPassword.value.orEmpty())) {
            action.value = Constant.payTypeError
            return
        }

        // both pay password entries must match
        if (payNewPassword.value!! != payPassword.value!!) {
            action.value = Constant.confirmNoPayPassword
            return
        }

        param.securityQuestion = (securityProblem.value!!)
        param.securityAnswer = (securityResult.value.orEmpty())
        // mobileNo carries memberNo; the first login entry is sent as onePassword and the repeat
        // as twoPassword, likewise for the pay passwords; a missing security answer is sent as an
        // empty string.
        val map = mapOf(
                "mobileNo" to memberNo,
                "onePassword" to defaultLoginPassword.value!!,
                "twoPassword" to loginNewPassword.value!!,
                "onePayPassword" to payPassword.value!!,
                "twoPayPassword" to payNewPassword.value!!,
                "securityQuestion" to securityProblem.value!!,
                "securityAnswer" to securityResult.value.orEmpty()
        )
        launchRequest({
            apiService.addRegPassword(map)
        }, liveData)
    }
}
