/*
 * Verifies the user by SMS code and the entry in etResult before moving on to a password reset
 * screen. The PAY_OR_RESET extra picks the mode: forget-pay-password loads the account through the
 * view model, and any other value reads it from the "accountData" extra. Both paths fill
 * accountMessageBean and show a masked phone and the security question. The send-code and confirm
 * clicks depend on that account, and the view model's reset result carries account, mode and
 * result on to ResetLoginPasswordActivity.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityResetPayPasswordBinding
import com.rentato.merchant.qianshuashua.modules.bean.AccountMessageBean
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.rentato.merchant.qianshuashua.utils.TimerHelper
import com.wzq.mvvmsmart.utils.ToastUtils

class ForgetPayPasswordActivity :
    BaseActivity<ActivityResetPayPasswordBinding, UpdatePasswordViewModel>(), TextChangeListener.OnClickChangeListener {
    /**
     * Built in initData around the send-code view, and started only from the message observer once
     * a send-code response arrives.
     */
    lateinit var secondsTime: TimerHelper
    lateinit var accountMessageBean: AccountMessageBean
    /**
     * Filled from the send-code response message and empty until one arrives.
     */
    var yzm: String = ""
    /**
     * Read from the intent once and passed on unchanged to the next screen.
     */
    var payOrReset: String = ""; get

    /**
     * The TextChangeListener registered on both inputs calls this, so the confirm control's state
     * is re-checked after every edit.
     */
    override fun onTextChange() {
        with(binding) {
            updateLoginButtonState(etResetYzm, etResult, toLoginLayout)
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_reset_pay_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // extras!! throws if the activity starts without extras. A missing key gives "", which
        // falls to the else branch.
        payOrReset = intent.extras!!.getString(Constant.PAY_OR_RESET, "")
        secondsTime = TimerHelper(binding.tvSendYzm, this)
        when (payOrReset) {
            Constant.forgetPayPassword -> {
                //忘记交易密码，获取用户信息
                binding.titleBar.tvTitle.text = resources.getString(R.string.reset_pay_secrue)
                // In this branch accountMessageBean stays uninitialized until the
                // accountMessageBean observer stores the user data; the send-code and confirm
                // clicks do nothing until then.
                viewModel.getUserMessage(App.getUserBean().account)
            }
            else -> {
                binding.titleBar.tvTitle.text = Constant.payTitle
                // This branch needs an AccountMessageBean under "accountData". A missing or
                // differently typed extra fails the cast.
                accountMessageBean = intent.extras!!.getSerializable("accountData") as AccountMessageBean
                // Keeps the first three and last four characters, so "12345678901" becomes
                // "123****8901". mobileNo must be non-null and at least four characters long, or
                // the calls throw.
                binding.tvPhone.text =
                    StringBuilder().append(accountMessageBean.mobileNo!!.substring(0, 3)).append("****")
                        .append(
                            accountMessageBean.mobileNo!!.substring(
                                accountMessageBean.mobileNo!!.length - 4,
                                accountMessageBean.mobileNo!!.length
                            )
                        ).toString()
                binding.tvPasswordQuestion.text = "安全密保问题    " + accountMessageBean.securityQuestion
            }
        }

        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        with(binding) {
            tvSendYzm.setOnClickListener {
                // In the forget mode the account may not have loaded yet, so the click returns
                // early.
                if (!::accountMessageBean.isInitialized) return@setOnClickListener
                //发送验证码
                viewModel.sendResetPasswordYzm(accountMessageBean.mobileNo.orEmpty())
            }
        }
        with(viewModel) {
            // Inside with(viewModel) the bare name is the view model's LiveData, so the activity
            // field is reached through the qualified this.
            accountMessageBean.observe(this@ForgetPayPasswordActivity, Observer {
                parseState(it, {
                    this@ForgetPayPasswordActivity.accountMessageBean = it
                    binding.tvPhone.text =
                        StringBuilder().append(this@ForgetPayPasswordActivity.accountMessageBean.mobileNo!!.substring(0, 3)).append("****")
                            .append(
                                this@ForgetPayPasswordActivity.accountMessageBean.mobileNo!!.substring(
                                    this@ForgetPayPasswordActivity.accountMessageBean.mobileNo!!.length - 4,
                                    this@ForgetPayPasswordActivity.accountMessageBean.mobileNo!!.length
                                )
                            ).toString()
                    binding.tvPasswordQuestion.text = "安全密保问题    " + this@ForgetPayPasswordActivity.accountMessageBean.securityQuestion
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
            // The third callback does nothing. The fourth shows the same toast and starts the
            // countdown without storing a code.
            message.observe(this@ForgetPayPasswordActivity, Observer {
                parseState(it, {
                    yzm = it.message.orEmpty()
                    ToastUtils.showShort("验证码已发送，请注意查收")
                    secondsTime.start()
                }, {
                    ToastUtils.showShort(it.errorMsg)
                }, {

                }, {
                    ToastUtils.showShort("验证码已发送，请注意查收")
                    secondsTime.start()
                })
            })
            // On success the mode decides between the verified-navigation helper and a plain start
            // of the same screen.
            resetLoginPasswordResult.observe(this@ForgetPayPasswordActivity, Observer {
                parseState(it, {
                    val mBundle = Bundle()
                    mBundle.putString("phone", this@ForgetPayPasswordActivity.accountMessageBean.mobileNo)
                    mBundle.putString(Constant.PAY_OR_RESET, payOrReset)// payOrReset来代表是忘记交易密码找回还是重置密码
                    mBundle.putSerializable("resetPassword", it)

                    // the reset mode is reached logged out, from the login screen
                    if (payOrReset == Constant.forgetPayPassword) navigateIfVerified(ResetLoginPasswordActivity::class.java, mBundle)
                    else startActivity(ResetLoginPasswordActivity::class.java, mBundle)
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            })
        }
        // A single listener instance serves both inputs and reports back through onTextChange.
        TextChangeListener().apply {
            setOnClickChange(this@ForgetPayPasswordActivity)
            with(binding) {
                etResetYzm.addTextChangedListener(this@apply)
                etResult.addTextChangedListener(this@apply)
            }
        }


        binding.toLoginLayout.setOnClickListener { _ ->
            //验证事件，进行网络验证是否通过
            if (!::accountMessageBean.isInitialized) return@setOnClickListener
            with(binding) {
                // Sends the loaded account with the typed code and etResult text, and the outcome
                // comes back through resetLoginPasswordResult.
                viewModel.resetLoginPassword(
                    accountMessageBean,
                    etResetYzm.text.toString(),
                    etResult.text.toString()
                )
            }
        }
        // Sets the confirm control's starting state before any text has changed.
        updateLoginButtonState(binding.etResetYzm, binding.etResult, binding.toLoginLayout)
    }


}
