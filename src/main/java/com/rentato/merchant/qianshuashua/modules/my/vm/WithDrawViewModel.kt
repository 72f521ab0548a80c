/*
 * Holds the state and network calls for a withdrawal screen and its payment-password dialog,
 * publishing each request's ResultState into a LiveData field instead of returning it. onCreate
 * sets defaults and loads card and balance data, choosing the endpoint by isType.
 * updateWithDrawMoney fills the amount from the balance that matches isType and modex, minus the
 * fee, and getCommitMoneyData checks the amount locally before asking the server to verify it.
 * showDialog must run before any keypad callback; the sixth password digit triggers a public-key
 * fetch, and getCommitMoney then posts the withdrawal.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.DialogAffirmWithDrawBinding
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.LoginPrivateBean
import com.rentato.merchant.qianshuashua.modules.bean.WithDrawBean
import com.rentato.merchant.qianshuashua.modules.my.bean.MoneyMessageBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.CustomPopupDialog
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView
import com.wzq.mvvmsmart.utils.ToastUtils
import java.math.BigDecimal

class WithDrawViewModel(application: Application) : BaseViewModel(application), PwdKeyboardView.OnKeyListener {

    /**
     * Assigned only in showDialog, so onNumberKey, onDelete and dismissDialog throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var dialog: CustomPopupDialog<DialogAffirmWithDrawBinding>
    lateinit var dialogBind: DialogAffirmWithDrawBinding
    /**
     * Compared with Constant.cashAccount in every branch, it picks the cash endpoints and the
     * drRemainAccount/grRemainAccount balances; any other value uses the other endpoints and
     * remainAccount.
     */
    var isType = Constant.cashAccount
    var moneyMessageBean = MutableLiveData<ResultState<MoneyMessageBean>>()
    var withDrawBean = MutableLiveData<ResultState<WithDrawBean>>()
    var accountNo = MutableLiveData<String>()
    var isPrivate = MutableLiveData<Boolean>()
    var remainAccount = MutableLiveData<String>() //可提现余额 储蓄卡
    var drRemainAccount = MutableLiveData<String>() //可提现余额 信用卡d0
    var grRemainAccount =
        MutableLiveData<String>() //可提现余额 信用卡t1  非d0的话就是t1 因为没有使用到其他
    var commissionMoney = MutableLiveData<String>() //手续费
    var accountName = MutableLiveData<String>() //持卡人姓名
    var accountCardNo = MutableLiveData<String>() //储蓄卡号
    var withDrawMoney = MutableLiveData<String>()
    var withDrawMobile = MutableLiveData<String>()
    var passwordMobile = MutableLiveData<String>()
    private var code = MutableLiveData<String>()
    /**
     * Exactly "d0" selects drRemainAccount; any other value, null included, selects
     * grRemainAccount, and the value is sent as "mode" on cash requests.
     */
    var modex = MutableLiveData<String>()
    private var dialogMoney = MutableLiveData<String>()
    private var dialogCommissionMoney = MutableLiveData<String>()
    val withPasswordPrivateBean = MutableLiveData<ResultState<LoginPrivateBean>>() //提现公钥
    val commitMoneyMessage = MutableLiveData<ResultState<CodeMessageBean>>() //提现下发消息
    var message = MutableLiveData<ResultState<CodeMessageBean>>() //验证码消息
    private var tvPasswordAffirm = MutableLiveData<String>()
    var isClick = MutableLiveData<Boolean>()


    /***
     * 展示密码弹出框
     */

    fun showDialog(
        context: Context,
        viewModel: WithDrawViewModel,
        layoutInflater: LayoutInflater
    ) {

        // Inflated without a parent because the root view is handed to CustomPopupDialog.
        dialogBind =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_affirm_with_draw, null, false)
        dialogBind.dialogWithDraw = viewModel
        dialog = CustomPopupDialog(context, dialogBind, true)
        dialog.setFullScreen()
        // updateDialogMoney force-reads withDrawMoney, so an amount must be set before the dialog
        // opens.
        updateDialogMoney()
        dialogBind.keyBoard.setColor(false)
        dialogBind.keyBoard.setOnKeyListener(this)

    }

    /**
     * 提交信息
     */

    fun getCommitMoney(payPassword: String) {
        // Amounts go out as whole cents: "12.34" becomes 1234.0 and then 1234. dialogMoney is set
        // only by updateDialogMoney, so showDialog must have run first.
        val withdrawMap = mapOf(
            "accountNo" to accountNo.value.orEmpty(),
            "amount" to Math.round(dialogMoney.value!!.toDouble() * 100).toInt(),
            "key" to accountNo.value.orEmpty(),
            "mobileNo" to withDrawMobile.value.orEmpty(),
            "payPassword" to payPassword,
            "code" to code.value.orEmpty(),
            "accountType" to isType
        )

        // Matches withdrawMap except for the extra "mode" entry.
        val cashMap = mapOf(
            "accountNo" to accountNo.value.orEmpty(),
            "amount" to Math.round(dialogMoney.value!!.toDouble() * 100).toInt(),
            "key" to accountNo.value.orEmpty(),
            "mobileNo" to withDrawMobile.value.orEmpty(),
            "payPassword" to payPassword,
            "code" to code.value.orEmpty(),
            "accountType" to isType,
            "mode" to modex.value.orEmpty()
        )

        if (isType == Constant.cashAccount) {
            launchRequest({ apiService.submitWithdrawalCash(cashMap) }, commitMoneyMessage)
        } else {
            launchRequest({ apiService.submitWithdrawal(withdrawMap) }, commitMoneyMessage)
        }


    }


    /**
     * 根据账户类型选择信用卡还是储蓄卡
     */
    override fun onCreate() {
        super.onCreate()

        // Keeps the fee parseable, because updateWithDrawMoney and getCommitMoneyData pass it to
        // BigDecimal with no null check.
        if (commissionMoney.value.isNullOrEmpty()) {
            commissionMoney.value = "0"
        }
        // Re-arms the one-shot password submission in onNumberKey.
        isClick.value = true
        val accountTypeMap = mapOf("accountType" to isType)
        if (isType == Constant.cashAccount) {
            launchRequest({ apiService.getCashCard() }, moneyMessageBean)

        } else {
            launchRequest({ apiService.selectCashCard(accountTypeMap) }, moneyMessageBean)

        }
    }


    /**
     * 输入密码
     */

    override fun onNumberKey(key: String) {
        // The keypad can send "."; it is dropped because the password is digits only.
        if (key != ".") {
            dialogBind.etInput.append(key)
        }

        // The confirm colour is on only at exactly six characters.
        if (dialogBind.etInput.length() == 6) {
            dialogBind.keyBoard.setColor(true)
        } else {
            dialogBind.keyBoard.setColor(false)
        }
        // The public key is requested once, when the sixth digit arrives. isClick is cleared
        // before the request so later keys at length six don't fire it again. It stays off until
        // onCreate or a screen sets isClick back.
        if (dialogBind.etInput.length() == 6 && isClick.value == true) {
            isClick.value = false
            getPasswordPrivate()
        }
    }

    override fun onDelete() {
        val input: String = dialogBind.etInput.text.toString()
        // Without this guard, substring(0, -1) on empty input would throw.
        if (dialogBind.etInput.length() > 0) {
            dialogBind.etInput.setText(input.substring(0, input.length - 1))
        }

        if (dialogBind.etInput.length() == 6) {
            dialogBind.keyBoard.setColor(true)
        } else {
            dialogBind.keyBoard.setColor(false)
        }
    }


    override fun submitWithdraw() {
    }


    fun getTvPasswordAffirm(): MutableLiveData<String> {
        return tvPasswordAffirm
    }


    fun updateWithDrawMoney() {
        var balance = if (isType == Constant.cashAccount) {
            if (modex.value.equals("d0")) {
                drRemainAccount.value!!
            } else {
                grRemainAccount.value!!
            }
        } else {
            remainAccount.value!!
        }
        // Only the last character is cut off, so a unit suffix anywhere but the end still fails to
        // parse. Example: balance "100.50元" and fee "2" give "98.50"; a result of 0 or less clears
        // the amount and shows a toast.
        if (balance.contains("元")) {
            balance = balance.substring(0, balance.length - 1)
        }
        val subtract = BigDecimal(balance).subtract(
            BigDecimal(commissionMoney.value!!)
        )
        if (subtract > BigDecimal.valueOf(0)) {
            withDrawMoney.value = BigDecimal(balance).subtract(
                BigDecimal(commissionMoney.value!!)
            ).toString()
        } else {
            withDrawMoney.value = ""
            ToastUtils.showShort("您当前没有可提现的余额!")
        }
    }


    /**
     * 提交提现操作
     */
    fun getCommitMoneyData(value: String) {
        // Only remainAccount loses its unit suffix here; drRemainAccount and grRemainAccount are
        // parsed as stored.
        var remainAccountValue = remainAccount.value!!
        if (remainAccountValue.contains("元")) {
            remainAccountValue = remainAccount.value!!.substring(0, remainAccount.value!!.length - 1)
        }
        if (isType == Constant.cashAccount) {
            //信用卡 需要区分是d0 还是t1
            if (modex.value.equals("d0")) {
                // Balance minus amount minus fee must not be negative. Example: 100 − 98 − 2 = 0
                // passes, while 100 − 99 − 2 = −1 shows a toast and sends no request.
                val subtract = BigDecimal(drRemainAccount.value!!).subtract(
                    BigDecimal(withDrawMoney.value!!)
                ).subtract(
                    BigDecimal(commissionMoney.value!!)
                )
                if (subtract < BigDecimal.valueOf(0)) {
                    ToastUtils.showShort("提现金额大于可提现金额")
                    return
                }
            } else {
                val subtract = BigDecimal(grRemainAccount.value!!).subtract(
                    BigDecimal(withDrawMoney.value!!)
                ).subtract(
                    BigDecimal(commissionMoney.value!!)
                )
                if (subtract < BigDecimal.valueOf(0)) {
                    ToastUtils.showShort("提现金额大于可提现金额")
                    return
                }
            }
        } else {
            val subtract = BigDecimal(remainAccountValue).subtract(
                BigDecimal(withDrawMoney.value!!)
            ).subtract(
                BigDecimal(commissionMoney.value!!)
            )
            if (subtract < BigDecimal.valueOf(0)) {
                ToastUtils.showShort("提现金额大于可提现金额")
                return
            }
        }


        // A null isPrivate is sent as false; value goes through the same cents conversion as
        // getCommitMoney, so it must parse as a number.
        val withdrawMap = mapOf(
            "accountNo" to accountNo.value.orEmpty(),
            "isPrivate" to (isPrivate.value == true),
            "cashWithdrawal" to Math.round(value.toDouble() * 100).toInt()
        )

        val cashMap = mapOf(
            "accountNo" to accountNo.value.orEmpty(),
            "cashWithdrawal" to Math.round(value.toDouble() * 100).toInt(),
            "mode" to modex.value.orEmpty()
        )

        if (isType == Constant.cashAccount) {
            launchRequest({ apiService.verifyCashAvailableBalance(cashMap) }, withDrawBean)

        } else {
            launchRequest({ apiService.verifyAvailableBalance(withdrawMap) }, withDrawBean)
        }


    }

    /*短信验证码请求*/
    fun getSendSms(mobile: String?) {
        // A null mobile number is sent as an empty string.
        val mobileNoMap = mapOf("mobileNo" to mobile.orEmpty())
        launchRequest({ apiService.sendResetMobile(mobileNoMap) }, message)
    }


    fun dismissDialog() {
        // Closes the dialog but leaves isClick false, so a new six-digit entry will not fetch the
        // key until isClick is set true again.
        dialog.dismiss()
    }


    fun getPasswordPrivate() {
        // Asks for the key of the "withdrawal" scene for the current account; the result lands in
        // withPasswordPrivateBean, not in this method.
        launchRequest(
            { apiService.fetchMemberPublicKey("withdrawal", accountNo.value.toString()) },
            withPasswordPrivateBean
        )
    }


    fun updateDialogMoney() {

        dialogMoney.value = if (withDrawMoney.value!!.contains("元")) {
            withDrawMoney.value!!.substring(0, withDrawMoney.value!!.length - 1)
        } else {
            withDrawMoney.value!!
        }
        // Takes a copy of the fee at dialog-open time, so later fee changes do not show until
        // updateDialogMoney runs again.
        dialogCommissionMoney.value = commissionMoney.value

    }


    /**
     * Exposes the private code LiveData; getCommitMoney reads its value and sends it as "code".
     */
    fun getCode(): MutableLiveData<String> {
        return code
    }


    fun getDialogMoney(): MutableLiveData<String> {
        return dialogMoney
    }

    fun getDialogCommissionMoney(): MutableLiveData<String> {
        return dialogCommissionMoney
    }
}
