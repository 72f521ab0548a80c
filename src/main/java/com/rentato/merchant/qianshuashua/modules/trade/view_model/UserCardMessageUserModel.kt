/*
 * Holds the four fields of a bank-card verification form as LiveData, checks the ID number and
 * phone, and sends the form to the server. The text watcher, meant to be attached to the inputs,
 * posts Constant.statusChange to action on each edit. commitAuthentication posts Constant.sfz or
 * Constant.phone to action when a check fails, so screens observing action can react. A form that
 * passes both checks is handed to launchRequest along with liveData, which observers watch for its
 * ResultState.
 */
package com.rentato.merchant.qianshuashua.modules.trade.view_model

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils

class UserCardMessageUserModel(application: Application) : BaseViewModel(application) {

    /**
     * Carries event codes from Constant; LiveData notifies observers even when the same code is
     * posted twice in a row.
     */
    val action = MutableLiveData<String>()
    //姓名
    val userName = MutableLiveData<String>()
    //身份证号
    val sfz = MutableLiveData<String>()
    //银行卡
    val yhk = MutableLiveData<String>()
    //预留手机号
    val phone = MutableLiveData<String>()

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 在文本改变之前调用
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 在文本改变时调用
            action.value = Constant.statusChange
        }

        override fun afterTextChanged(s: Editable?) {
            // 在文本改变之后调用
        }
    }
    
    //提交认证
    val liveData = MutableLiveData<ResultState<CodeMessageBean>>()

    /**
     * sfz must already hold a value, since !! throws when it is null. A length of 15 or 18 passes;
     * for example, 17 characters posts Constant.sfz and returns before the phone is checked.
     */
    fun commitAuthentication() {
        
        if (sfz.value!!.length != 15) {
            if (sfz.value!!.length !=18){
                action.value = Constant.sfz
                return
            }
        }

        if (!StringUtils.isPhoneNumber(phone.value)) {
            action.value = Constant.phone
            return
        }

        // Name and card number are sent unchecked; a field never typed in is sent as "".
        val mapData = mapOf(
            "accountName" to userName.value.orEmpty(),
            "idNo" to sfz.value.orEmpty(),
            "cardNo" to yhk.value.orEmpty(),
            "bankMobileNo" to phone.value.orEmpty()
        )
        launchRequest({ apiService.authenticateTrackCard(mapData) }, liveData)
    }

}
