/*
 * Confirms a withdrawal: initData copies the type, mode and amount from the launching intent into
 * WithDrawViewModel, and initViewObservable wires observers to the view model's results. The
 * account result fills the masked card and phone fields. The commit button opens a password
 * dialog, the public-key result encrypts the typed password and submits it, and the commit result
 * either resets the dialog with an error or opens the result screen. SMS code results start the
 * countdown held in secondsTime, which onDestroy cancels.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityAffirmWithdrawBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView
import com.rentato.merchant.qianshuashua.utils.RSAUtils
import com.rentato.merchant.qianshuashua.utils.TimerHelper
import com.wzq.mvvmsmart.utils.ToastUtils

class AffirmWithDrawActivity : BaseActivity<ActivityAffirmWithdrawBinding, WithDrawViewModel>(), PwdKeyboardView.OnKeyListener {
    /**
     * Assigned in initData; the message observer and onDestroy both use it, so initData must have
     * run first.
     */
    lateinit var secondsTime: TimerHelper


    override fun initVariableId(): Int = BR.viewModel
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_affirm_withdraw

    override fun initData() {
        super.initData()
        secondsTime = TimerHelper(binding.tvSendYzm, this)
        binding.titleBar.tvTitle.text = "确认提现信息"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // The extras are force-unwrapped, so launching without a Bundle throws; missing keys fall
        // back to empty strings.
        viewModel.isType = this.intent.extras!!.getString("isType", "")
        viewModel.modex.value = this.intent.extras!!.getString("modex", "")
        viewModel.withDrawMoney.value = this.intent.extras!!.getString("account", "")

    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.keyBoard.setOnKeyListener(this)
        viewModel.moneyMessageBean.observe(this, Observer {
            parseState(it, {
                // The service charge is divided by 100 before it is shown as text.
                viewModel.commissionMoney.value = (it.serviceCharge / 100).toString()
                // Only the first account in the list is shown; an empty or null list leaves the
                // account fields untouched.
                if (!it.list.isNullOrEmpty()) {
                    viewModel.accountNo.value = it.list.get(0).accountNo
                    viewModel.isPrivate.value = it.list.get(0).isPrivate
                    viewModel.accountName.value = it.list.get(0).accountName
                    // Keeps the last four card digits, so 1234567890123456 becomes **** **** ****
                    // 3456; a null cardNo, or one shorter than four characters, throws.
                    val value =
                        "**** **** **** " + it.list.get(0).cardNo!!.substring(it.list.get(0).cardNo!!.length - 4, it.list.get(0).cardNo!!.length)
                    viewModel.accountCardNo.value = it.list.get(0).bankName + "  (" + value + ")"
                    binding.mobile = it.list.get(0).mobileNo
                    viewModel.withDrawMobile.value = it.list.get(0).mobileNo
                    // Masks the middle of the number, so 12345678901 becomes 123****8901; this
                    // needs mobileNo to be non-null and at least four characters long.
                    viewModel.passwordMobile.value = it.list.get(0).mobileNo!!.substring(0, 3) + "****" + it.list.get(0).mobileNo!!.substring(
                        it.list.get(0).mobileNo!!.length - 4, it.list.get(0).mobileNo!!.length)

                }

            })
        })
        viewModel.withPasswordPrivateBean.observe(this, Observer {
            parseState(it, {
                // 用返回的公钥加密输入的支付密码后再提交
                val encrypted = RSAUtils.encrypt(it.pubKey, viewModel.dialogBind.etInput.text.toString())
                // If encryption returns null, nothing is submitted and the dialog stays as it is.
                if (encrypted != null) {
                    viewModel.getCommitMoney(encrypted)
                }
            })
        })
        viewModel.commitMoneyMessage.observe(this, Observer {
            parseState(it, {
            }, {
                // On failure, sets isClick back to true, shows errorMsg in the dialog, calls
                // setColor(false) on its keyboard and clears the typed password so it can be
                // entered again.
                viewModel.isClick.value = true
                viewModel.dialogBind.tvPasswordAffirm.visibility = View.VISIBLE
                viewModel.dialogBind.tvPasswordAffirm.text = it.errorMsg
                viewModel.dialogBind.keyBoard.setColor(false)
                viewModel.dialogBind.etInput.setText("")
            }, {
            }, {
                viewModel.isClick.value = true
                // On success, opens the result screen with isOk true and an empty message.
                startCommitResult(true, "")
            })
        })
        // The first and fourth callbacks both start the countdown; only the fourth also shows the
        // sent toast, and errors are only toasted.
        viewModel.message.observe(this, Observer {
            parseState(it, {
                secondsTime.start()
            }, {
                ToastUtils.showShort(it.errorMsg)
            }, {
            }, {
                ToastUtils.showShort("验证码已发送，请注意查收")
                secondsTime.start()
            })
        })
        binding.btCommit.setOnClickListener {
            // The dialog opens only when etMoney has text; otherwise a toast asks for input and
            // nothing else happens.
            if (binding.etMoney.text.isNullOrEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            viewModel.showDialog(mContext!!, viewModel, layoutInflater)
        }
    }

    override fun onNumberKey(text: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁计时器
        secondsTime.cancel()
    }

    override fun onDelete() {

    }

    override fun submitWithdraw() {

    }

    //启动提交结果页面
    fun startCommitResult(isOk: Boolean, message: String) {
        // Packs isOk and message under these keys and hands them to navigateIfVerified together
        // with the result activity class.
        val bundle = Bundle()
        bundle.putBoolean("isOk", isOk)
        bundle.putString("message", message)
        navigateIfVerified(CommitMoneyCheckResultActivity::class.java, bundle)
    }


}
