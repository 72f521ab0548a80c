/*
 * A withdrawal screen where the merchant types an amount on an in-page number keypad, chooses
 * same-day or next-day balance for the cash account, and submits. The amount is held as a string
 * in viewModel.withDrawMoney, built by onNumberKey and onDelete and checked by submitWithdraw
 * before the view model pre-submits it. Observers then chain the flow: withDrawBean either routes
 * to an SMS confirmation screen or opens a password dialog, withPasswordPrivateBean brings a
 * public key used to RSA-encrypt the typed password for getCommitMoney, and commitMoneyMessage
 * shows the error inside the dialog or opens the result screen.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityWithdrawBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView
import com.rentato.merchant.qianshuashua.utils.RSAUtils
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import java.util.regex.Pattern

/**
 * 选择要提现的钱包
 */
class WithDrawActivity : BaseActivity<ActivityWithdrawBinding, WithDrawViewModel>() ,PwdKeyboardView.OnKeyListener{

    override fun initView() {
        super.initView()
        // Defaults to "d0", which matches the first selector option, until onSecretSelected
        // changes it.
        viewModel.modex.value = "d0"
        binding.titleBar.tvTitle.text = "提现"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        viewModel.isType = intent.extras!!.getString("isType","")
        viewModel.remainAccount.value = intent.extras!!.getString("account","")
        // Drops the last character when the unit character appears, so "120.00元" becomes "120.00".
        if (viewModel.remainAccount.value!!.contains("元")) {   //去掉元
            viewModel.remainAccount.value = viewModel.remainAccount.value!!.substring(0, viewModel.remainAccount.value!!.length - 1)
        }
        // The same-day and next-day balance lines and the rlA row are shown only for the cash
        // account type.
        binding.tvDr.visibility = if (viewModel.isType == Constant.cashAccount) View.VISIBLE else View.GONE
        binding.tvGr.visibility = if (viewModel.isType == Constant.cashAccount) View.VISIBLE else View.GONE

        binding.rlA.visibility = if (viewModel.isType == Constant.cashAccount) View.VISIBLE else View.GONE

        binding.tvSelect.setOnClickListener {
            // These labels must stay identical to the one compared in onSecretSelected, or the
            // mode mapping breaks.
            val withDrawType = listOf("当日余额提现", "隔日余额提现")
            showSecretDialog(withDrawType, false)
        }
    }


    override fun onSecretSelected(values: String) {
        binding.tvSelect.text = values
        // Any label other than the same-day one maps to "t1".
        viewModel.modex.value = if (values == "当日余额提现") "d0" else "t1"
    }


    /**
     * Passes the amount string exactly as typed, without reformatting.
     */
    fun setWithDrawType(money:String){
        viewModel.getCommitMoneyData(money)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Keypad presses reach onNumberKey, onDelete and submitWithdraw through this listener.
        binding.keyBoard.setOnKeyListener(this)
        //查询当前余额
        viewModel.moneyMessageBean.observe(this, Observer { resource ->
            parseState(this,resource,{ value ->
                viewModel.commissionMoney.value = (value.serviceCharge.toDouble()/100).toString()
                // Server amounts are divided by 100 before formatting, so 12345 becomes "123.45";
                // for the cash account the total, same-day and next-day balances are all replaced.
                if (viewModel.isType == Constant.cashAccount) {
                    viewModel.remainAccount.value = StringUtils.formatAmount((value.availableBalance!!.toDouble()/100).toString()
                        ,3,true)
                    viewModel.drRemainAccount.value = StringUtils.formatAmount((value.toDayBalance!!.toDouble()/100).toString()
                    ,3,true)
                    viewModel.grRemainAccount.value = StringUtils.formatAmount((value.intervalDayBalance!!.toDouble()/100).toString()
                    ,3,true)
                    binding.tvDr.text = "当日余额可提现："+StringUtils.formatAmount((value.toDayBalance!!.toDouble()/100).toString()
                        ,3,true)
                    binding.tvGr.text = "隔日余额可提现："+StringUtils.formatAmount((value.intervalDayBalance!!.toDouble()/100).toString()
                        ,3,true)
                }
                // Only the first account in the list fills the payee fields.
                if (!value.list.isNullOrEmpty()){
                    viewModel.accountNo.value = value.list[0].accountNo
                    viewModel.withDrawMobile.value = value.list[0].mobileNo
                    viewModel.isPrivate.value = value.list[0].isPrivate
                    viewModel.accountName.value = value.list[0].accountName
                    var cardNo = value.list[0].cardNo!!
                    // Keeps only the last four digits, so "6222000011112222" shows as "**** ****
                    // **** 2222".
                    cardNo = "**** **** **** "+cardNo.substring(cardNo.length-4,cardNo.length)
                    viewModel.accountCardNo.value = value.list[0].bankName+ "  (" +cardNo + ")"
                }
            })
        })

        //预提现后进行的操作
        viewModel.withDrawBean.observe(this, Observer { resource ->
            parseState(this,resource,{ value ->
                if (value.sendSms){
                    // SMS verification is needed, so type, mode and amount are handed to the
                    // confirmation screen instead of asking for a password here.
                    val bundle = Bundle()
                    bundle.putString("isType",viewModel.isType)
                    bundle.putString("modex",viewModel.modex.value)
                    bundle.putString("account",viewModel.withDrawMoney.value)
                    navigateIfVerified(AffirmWithDrawActivity::class.java,bundle)
                }else{
                    // The dialog's binding is stored in the view model as dialogBind, which the
                    // password observers below read and update.
                    viewModel.showDialog(activityContext,viewModel,layoutInflater)

                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })

        viewModel.withPasswordPrivateBean.observe(this, Observer { resource ->
            parseState(this, resource, { value ->
                val publicKey = value.pubKey
                // The password is read from the dialog input when the key arrives, and the commit
                // is sent only if encryption returns a value.
                val pwd = RSAUtils.encrypt(publicKey,viewModel.dialogBind.etInput.text.toString())
                if (pwd != null) {
                    viewModel.getCommitMoney(pwd)
                }
            })
        })

        //密码输入确认
        viewModel.commitMoneyMessage.observe(this, Observer { resource ->
            parseState(this, resource, {
            }, {
                // Re-enables the button, shows the error under the dialog input, resets the
                // keyboard colour and clears the input so the password can be typed again.
                viewModel.isClick.value = true
                viewModel.dialogBind.tvPasswordAffirm.visibility = View.VISIBLE
                viewModel.dialogBind.tvPasswordAffirm.text = it.errorMsg
                viewModel.dialogBind.keyBoard.setColor(false)
                viewModel.dialogBind.etInput.setText("")
            }, {

            }, {
                // This path also re-enables the button and then opens the result screen as a
                // success.
                viewModel.isClick.value = true
                navigateToResult(true, "")
            })
        })
        // Links the keypad to the amount field.
        binding.keyBoard.bindInput(binding.etMoney)
    }




    /**
     * Removes the last character; an empty or null amount is left unchanged.
     */
    override fun onDelete() {
        var amount = viewModel.withDrawMoney.value
        if (!amount.isNullOrEmpty()) {
            viewModel.withDrawMoney.value = amount.substring(0, amount.length - 1)
        }
    }

    /**
     * Opens the result screen with a success flag and message; here it is only called with true
     * and an empty message.
     */
    fun navigateToResult(isOk:Boolean,msg:String) {
        val bundle = Bundle()
        bundle.putBoolean("isOk", isOk)
        bundle.putString("message", msg)
        navigateIfVerified(CommitMoneyCheckResultActivity::class.java, bundle)
    }

    override fun submitWithdraw() {
        var withDrawMoney = viewModel.withDrawMoney.value
        var money = viewModel.withDrawMoney.value
        // Rejects anything under 10, so "9.99" or "0." shows the minimum-amount toast.
        if (money.isNullOrEmpty()||money.toFloat() < 10) {
            ToastUtils.showShort("提现金额必须≥10元")
            return
        }
        // An amount ending in a dot, such as "12.", leaves an empty part after the split and is
        // not submitted.
        if (!withDrawMoney.isNullOrEmpty()) {
            if (withDrawMoney.contains(".")) {
                if (withDrawMoney.split(".").last().length > 0) {
                    setWithDrawType(withDrawMoney)
                }
            } else {
                setWithDrawType(withDrawMoney)
            }
        }
    }

    /**
     * Builds the amount key by key: a dot on an empty amount gives "0.", a second dot is ignored,
     * a leading "0" is replaced by a nonzero digit, and digits stop after two decimals, so "12.34"
     * ignores a further "5".
     */
    override fun onNumberKey(key: String) {
        if (key == ".") {
            val amount: String? = viewModel.withDrawMoney.value
            if (amount.isNullOrEmpty()) {
                viewModel.withDrawMoney.value = "0."
            } else {
                if (!viewModel.withDrawMoney.value!!.contains(".")) {
                    viewModel.withDrawMoney.value = viewModel.withDrawMoney.value + key
                }
            }
        } else {
            val amount = viewModel.withDrawMoney.value
            if (amount.isNullOrEmpty()) {
                viewModel.withDrawMoney.value = key
            } else {
                if (amount == "0") {
                    if (key != "0") {
                        viewModel.withDrawMoney.value = key
                    }
                } else {
                    if (amount.contains(".")) {
                        if (amount.split(".").last().length < 2) {
                            viewModel.withDrawMoney.value = viewModel.withDrawMoney.value + key
                        }
                    } else {
                        viewModel.withDrawMoney.value = viewModel.withDrawMoney.value + key
                    }
                }
            }
        }
    }

    /**
     * 小数过滤器，用于过滤最后一位小数
     */
    inner class InputMoney : InputFilter {
        /**
         * Matches only strings made of digits and dots.
         */
        private var mPattern: Pattern // 正则表达式
        private var POINTER: String //按键
        private var POINTER_LENGTH: Int //小数点位数
        private var ZERO: String

        /**
         * Returning "" drops the typed text, and returning the replaced part of dest keeps the
         * field unchanged.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? { // 当前输入的内容
            val mTestString = source.toString() //dest：输入之前文本框内容
            val etContent = dest.toString()
            if (TextUtils.isEmpty(mTestString)) {
                return ""
            }
            val matcher = mPattern.matcher(source)
            if (etContent.contains(POINTER)) { //判断是否已经输入点“.”
                if (!matcher.matches()) {
                    return ""
                } else {
                    if (POINTER == source) { // 已有点时再输入点
                        return ""
                    }
                    val index = etContent.indexOf(POINTER)
                    // Once two decimals exist, further input is refused, so "1.23" does not accept
                    // "4".
                    if (etContent.split(".").last().length > 1) {
                        return dest.subSequence(dstart, dend)
                    }
                }
            } else {
                if (!matcher.matches()) {
                    return ""
                } else {
                    if (POINTER == source && TextUtils.isEmpty(etContent)) { // 首次输入为点
                        return ""
                    }
                    // While the field holds just "0", only a dot is accepted, so "0" followed by
                    // "5" is refused.
                    if (ZERO == etContent && POINTER != mTestString) {
                        return ""
                    }
                }
            }
            // For a plain insertion dstart equals dend, so only the typed text is inserted.
            return dest.subSequence(dstart, dend).toString() + mTestString
        }

        /**
         * POINTER_LENGTH is set to 2, but the decimal check in filter compares against a literal
         * instead.
         */
        init {
            mPattern = Pattern.compile("([0-9]|\\.)*")
            ZERO = "0"
            POINTER = "."
            POINTER_LENGTH = 2
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_withdraw
    }

    /**
     * Binds the layout's viewModel variable to this screen's view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

}
