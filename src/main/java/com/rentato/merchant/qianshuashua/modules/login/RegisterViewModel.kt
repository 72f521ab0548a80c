/*
 * Keeps the registration screen's three request results as LiveData. Sending a code posts to
 * message, submitting mobile and code posts to register, and loading hint text posts to
 * regMessage. Each method passes an apiService call with its target to launchRequest, so observers
 * read every outcome from the LiveData, not from return values.
 */
package com.rentato.merchant.qianshuashua.modules.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant

class RegisterViewModel(application: Application) :
    BaseViewModel(application) {

    val message = MutableLiveData<ResultState<CodeMessageBean>>()
    val register = MutableLiveData<ResultState<CodeMessageBean>>()
    val regMessage = MutableLiveData<ResultState<String>>()

    /**
     * 注册
     */
    fun registerUser(mobileNo: String, code: String) {
        // Keys mobile and code are the field names passed to submitCheckCode.
        var map = mapOf("mobile" to mobileNo, "code" to code)
        launchRequest({ apiService.submitCheckCode(map) }, register)
    }


    /**
     * 发送注册验证码
     */
    fun sendRegisterYzm(mobileNo: String) {
        launchRequest({ apiService.checkSendMobile(mobileNo) }, message)
    }

    /**
     * 获取提示语
     *
     */

    fun getHintMessage() {
        launchRequest({ apiService.getTips("regMessage") }, regMessage)

    }


    fun resetState() {

        // Only the inherited status changes here; the three result LiveData keep their last
        // values.
        status.value = Constant.sendYzm

    }

}
