/*
 * Lets the user change the login password using three inputs: old, new and confirmation. Each
 * input has its own TextChangeListener that calls back onTextChange, which re-evaluates the submit
 * button through updateRegisterButtonState. Each eye icon flips its entry in mapShow and passes
 * the new state to togglePasswordVisibility. On submit, the new values are format-checked and all
 * three are handed to the view model. Its message LiveData reports the outcome, and success ends
 * in logout().
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityUpdatePasswordBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.ToastUtils

//修改登录密码
class UpdateLoginPasswordActivity :
    BaseActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {

    /**
     * Visibility flags for the old, new and confirm fields, at indexes 0, 1 and 2. All start
     * false, and each eye-icon tap inverts one flag, so two taps on ivNew leave mapShow[1] false
     * again.
     */
    val mapShow = mutableListOf(false, false, false)

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_update_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.titleBar.tvTitle.text = resources.getString(R.string.update_login_password)
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // Each field gets its own listener pointing back at this activity, so an edit in any of
        // the three triggers onTextChange.
        val listener = TextChangeListener().apply { onClick = this@UpdateLoginPasswordActivity }
        binding.etOld.addTextChangedListener(listener)
        val listener1 = TextChangeListener().apply { onClick = this@UpdateLoginPasswordActivity }
        binding.etNew.addTextChangedListener(listener1)
        val listener2 = TextChangeListener().apply { onClick = this@UpdateLoginPasswordActivity }
        binding.etConfirmNew.addTextChangedListener(listener2)

        binding.ivOld.setOnClickListener {
            // The flag is flipped before the call, so togglePasswordVisibility receives the new
            // state rather than the old one.
            mapShow[0] = !mapShow[0]
            togglePasswordVisibility(binding.etOld, binding.ivOld, mapShow[0])
        }

        binding.ivNew.setOnClickListener {
            mapShow[1] = !mapShow[1]
            togglePasswordVisibility(binding.etNew, binding.ivNew, mapShow[1])
        }

        binding.ivConfirmNew.setOnClickListener {
            mapShow[2] = !mapShow[2]
            togglePasswordVisibility(binding.etConfirmNew, binding.ivConfirmNew, mapShow[2])
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        binding.toLoginLayout.setOnClickListener {
            // Only the new and confirm values go through isLoginPasswordValid. The old password,
            // and whether the two new values match, are not checked here.
            if (StringUtils.isLoginPasswordValid(binding.etNew.text.toString()) && StringUtils.isLoginPasswordValid(binding.etConfirmNew.text.toString())) {
                val passwordOld = binding.etOld.text.toString()
                val passwordNewValue = binding.etNew.text.toString()
                val passwordConfirm = binding.etConfirmNew.text.toString()
                viewModel.updateLoginPassword(passwordOld, passwordNewValue, passwordConfirm)
            } else ToastUtils.showShort("请检查密码格式!")
        }

        viewModel.message.observe(this) {
            // The first two callbacks toast the message carried by the result or error, the third
            // is empty and the fourth handles success.
            parseState(it, { msg ->
                ToastUtils.showShort(msg.message)
            }, { error ->
                ToastUtils.showShort(error.message)
            }, {
            }, {
                ToastUtils.showShort("修改登录密码成功")
                logout()
            })
        }

        // Sets the button state once before any typing, since the listeners only fire on later
        // edits.
        updateRegisterButtonState(binding.etOld, binding.etNew, binding.etConfirmNew, binding.toLoginLayout)

    }

    // 当任意一个输入框值改变时
    override fun onTextChange() {
        // This is the same call as in initViewObservable, so the button keeps up with the latest
        // text of all three fields.
        updateRegisterButtonState(
            binding.etOld,
            binding.etNew,
            binding.etConfirmNew,
            binding.toLoginLayout
        )
    }

}
