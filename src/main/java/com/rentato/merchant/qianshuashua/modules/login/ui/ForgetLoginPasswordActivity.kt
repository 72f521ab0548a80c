/*
 * Runs the reset-login-password screen. The account field enables the submit button only while it
 * is non-empty. A tap asks UpdatePasswordViewModel for that account's data, and the
 * accountMessageBean result decides what happens next. If the returned security question contains
 * one of the preset prompts in secret, the account data goes to ForgetPayPasswordActivity with the
 * reset flag. Otherwise, or on error, a toast is shown.
 */
package com.rentato.merchant.qianshuashua.modules.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityForgetLoginPasswordBinding
import com.rentato.merchant.qianshuashua.modules.my.ui.ForgetPayPasswordActivity
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 *
 * 忘记密码
 *
 */
class ForgetLoginPasswordActivity : BaseActivity<ActivityForgetLoginPasswordBinding, UpdatePasswordViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_forget_login_password
    }


    /**
     * Preset security-question prompts; a substring match in the account's securityQuestion lets
     * the reset go ahead.
     */
    val secret = listOf("您配偶的姓名是", "您母亲的姓名是", "您父亲的姓名是", "您最喜欢的动物是", "您的出生地是")


    override fun initData() {
        super.initData()

        // The back icon becomes a close icon, and tapping it finishes the screen.
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_nav_close_normal)
        binding.titleBar.tvTitle.text="重置登录密码"


        binding.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivHint.setOnClickListener {
            binding.llHint.visibility = View.GONE
        }
        /**
         * 去校验密保答案
         */
        binding.toLoginLayout.setOnClickListener {
            viewModel.getUserMessage(binding.loginAccount.text.toString())
        }
        binding.loginAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.loginAccount.text.toString().isNotEmpty()) {
                    // The button is red and clickable only while the account text is non-empty;
                    // clearing the text greys it and blocks taps.
                    binding.toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
                    binding.toLoginLayout.isClickable = true
                } else {
                    binding.toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)

                    binding.toLoginLayout.isClickable = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        viewModel.accountMessageBean.observe(this) { resultState ->
            parseState(resultState, { accountMessage ->

                //是否含有密保问题
                for (i in secret.indices) {
                    // Example: a question containing the fourth prompt matches at i = 3, opens the
                    // reset screen and breaks, so the toast below never fires.
                    if (accountMessage.securityQuestion.orEmpty().contains(secret[i])) {
                        val bundle = Bundle()
                        bundle.putString(Constant.payOrReset, Constant.resetValue)
                        bundle.putSerializable("accountData", accountMessage)
                        startActivity(ForgetPayPasswordActivity::class.java, bundle)
                        break
                    }
                    // This is only reached on the last prompt with no earlier match; a null
                    // question counts as empty and so ends here with the toast.
                    if (i == secret.size - 1 && !accountMessage.securityQuestion.orEmpty().contains(secret[i])) {
                        ToastUtils.showShort("无法重置密码，请使用初始密码登录")
                    }
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }
        // setOnClickListener above makes the view clickable, so this must come after it to block
        // submitting an empty account until the watcher sees text.
        binding.toLoginLayout.isClickable = false

    }
}
