/*
 * Screen for choosing a new password at the end of a reset flow, in one of two modes picked by an
 * intent extra: a six-digit numeric payment password or a text login password. initData reads the
 * mode, phone and a serialized ResetLoginPasswordResult, and sets up both fields.
 * initViewObservable wires the submit button, the visibility toggles and two LiveData observers. A
 * submit that passes the local checks first asks the view model for a public key. When the key
 * arrives, both fields are RSA-encrypted and sent to the reset request for the current mode, and
 * on success the screen moves on after one second.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityResetLoginPasswordBinding
import com.rentato.merchant.qianshuashua.modules.bean.LoginPrivateBean
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.my.model.ResetDataResult
import com.rentato.merchant.qianshuashua.modules.my.model.ResetLoginPasswordResult
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel
import com.rentato.merchant.qianshuashua.network.AppException
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.RSAUtils
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.ToastUtils

class ResetLoginPasswordActivity : BaseActivity<ActivityResetLoginPasswordBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Stays empty when the extras carry no "phone" entry, and is passed as-is to both reset
     * requests.
     */
    private var phone = ""
    /**
     * Readable from outside but set only in initData; every branch below compares it with
     * Constant.forgetPayPassword, so any other value, including the empty default, means login
     * mode.
     */
    var payOrReset: String = ""
        private set
    override fun initData() {
        super.initData()
        payOrReset = intent.extras!!.getString(Constant.PAY_OR_RESET, "")
        if (payOrReset == Constant.forgetPayPassword) {
            binding.titleBar.tvTitle.text = resources.getString(R.string.reset_pay_secrue)
            binding.etPassword.hint = "新支付密码"
            // Payment mode uses masked numeric input, and LengthFilter(6) caps both fields at six
            // characters to match the exact-length check on submit.
            binding.etPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding.etPassword.filters = arrayOf(InputFilter.LengthFilter(6))
            binding.etConfirmPassword.hint = "确认新支付密码"
            binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding.etConfirmPassword.filters = arrayOf(InputFilter.LengthFilter(6))

        } else {
            binding.titleBar.tvTitle.text = Constant.loginPasswordTitle
            binding.etPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etConfirmPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        if (intent.extras != null) {
            phone = intent.extras!!.getString("phone", "")
            // This is the only assignment of the lateinit loginPasswordResult; the submit button
            // reads its userName and both reset requests receive it.
            loginPasswordResult = intent.extras!!.getSerializable("resetPassword") as ResetLoginPasswordResult
        }
        // One listener instance serves both fields, so an edit in either one calls onTextChange.
        val textChangeListener = TextChangeListener()
        textChangeListener.setOnClickChange(this)
        binding.etPassword.addTextChangedListener(textChangeListener)
        binding.etConfirmPassword.addTextChangedListener(textChangeListener)
    }

    private fun submitPayPasswordReset() {
        // Both fields are encrypted with the key from the latest getLoginPrivate response, so the
        // view model receives only ciphertext.
        val password = RSAUtils.encrypt(publicKey, binding.etPassword.text.toString())!!
        val confirmPassword = RSAUtils.encrypt(publicKey, binding.etConfirmPassword.text.toString())!!
        viewModel.getResetPayPassword(password, confirmPassword, phone, loginPasswordResult)
    }

    private fun submitLoginPasswordReset() {
        val password = RSAUtils.encrypt(publicKey, binding.etPassword.text.toString())!!
        val confirmPassword = RSAUtils.encrypt(publicKey, binding.etConfirmPassword.text.toString())!!
        viewModel.getResetLoginPassword(password, confirmPassword, phone, loginPasswordResult)
    }

    lateinit var loginPasswordResult: ResetLoginPasswordResult
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_reset_login_password
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.toLoginLayout.setOnClickListener {
            if (payOrReset == Constant.forgetPayPassword) {
                // Only the lengths are checked here, for example two six-digit entries pass
                // whatever their digits.
                if (binding.etPassword.text.toString().length == 6 && binding.etConfirmPassword.text.toString().length == 6) {
                    // Submission does not happen here; it resumes in getLoginPrivateSuccess once
                    // loginPrivateBean emits a success state.
                    viewModel.getLoginPrivate(loginPasswordResult.userName.orEmpty())
                } else {
                    ToastUtils.showShort("请检查支付密码长度！")
                }
            } else {
                if (StringUtils.isLoginPasswordValid(binding.etPassword.text.toString()) && StringUtils.isLoginPasswordValid(
                        binding.etConfirmPassword.text.toString())) {
                    viewModel.getLoginPrivate(loginPasswordResult.userName.orEmpty())
                } else {
                    ToastUtils.showShort("请检查登录密码格式！")
                }
            }

        }
        // No error callback is passed, so only a successful key response continues the flow.
        viewModel.loginPrivateBean.observe(this, Observer {
            parseState(this, it, ::getLoginPrivateSuccess)
        })
        binding.ivPassword.setOnClickListener {
            if (payOrReset == Constant.forgetPayPassword) {
                // The flag is flipped before the toggle call, so the helper receives the new
                // visibility state.
                mapShow[0] = !mapShow[0]
                toggleNumericPassword(binding.etPassword, binding.ivPassword, mapShow[0])
            } else {
                mapShow[0] = !mapShow[0]
                togglePasswordVisibility(binding.etPassword, binding.ivPassword, mapShow[0])
            }
        }
        binding.ivConfirmPassword.setOnClickListener {
            if (payOrReset == Constant.forgetPayPassword) {
                mapShow[1] = !mapShow[1]
                toggleNumericPassword(binding.etConfirmPassword, binding.ivConfirmPassword, mapShow[1])
            } else {
                mapShow[1] = !mapShow[1]
                togglePasswordVisibility(binding.etConfirmPassword, binding.ivConfirmPassword, mapShow[1])
            }
        }
        viewModel.resetDataResult.observe(this, Observer {
            parseState(this, it, ::resetDataSuccess, ::resetDataError)
        })
        // Runs once at setup so the button state matches the fields before any text is typed.
        updateLoginButtonState(binding.etPassword, binding.etConfirmPassword, binding.toLoginLayout)
    }

    /**
     * Index 0 tracks the first password field and index 1 the confirm field; both start false.
     */
    val mapShow = mutableListOf(false, false)

    override fun onTextChange() {
        updateLoginButtonState(binding.etPassword, binding.etConfirmPassword, binding.toLoginLayout)
        if (payOrReset == Constant.forgetPayPassword) {
            // When the first field reaches six digits, focus moves to the confirm field. Because
            // edits in either field land here, typing in the confirm field re-requests focus on it
            // while the first field still holds six digits.
            if (binding.etPassword.text.toString().length == 6) {
                binding.etConfirmPassword.isFocusable = true
                binding.etConfirmPassword.isFocusableInTouchMode = true
                binding.etConfirmPassword.requestFocus()
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private fun resetDataSuccess(result: ResetDataResult) {
        ToastUtils.showShort("重置成功")
        // Handler() binds to the current thread's looper; the 1000 ms delay keeps the screen up
        // briefly after the success toast.
        Handler().postDelayed({
            if (payOrReset == Constant.forgetPayPassword) {
                // Payment mode leaves through navigateIfVerified with SettingActivity; login mode
                // opens LoginActivity.
                navigateIfVerified(SettingActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }

        }, 1000)
    }

    private fun resetDataError(error: AppException) {
        // The server or network message from AppException is shown unchanged; the fields keep
        // their text for another try.
        ToastUtils.showShort(error.errorMsg)
    }

    lateinit var publicKey: String

    private fun getLoginPrivateSuccess(bean: LoginPrivateBean) {
        // publicKey must be set before submitReset runs, because both submit paths encrypt with it
        // and lateinit throws if it is read unset.
        publicKey = bean.pubKey.orEmpty()
        submitReset()
    }

    /**
     * Uses the same mode test as the submit button, so the encrypted request matches the checks
     * the input already passed.
     */
    private fun submitReset() {
        if (payOrReset == Constant.forgetPayPassword) {
            submitPayPasswordReset()
        } else {
            submitLoginPasswordReset()
        }
    }
}
