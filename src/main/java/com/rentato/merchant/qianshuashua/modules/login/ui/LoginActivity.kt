/*
 * Drives the login screen, which switches one account field between a password mode and a phone
 * mode, keeps the submit button's look and clickability in step with the inputs, and reacts to
 * LiveData from LoginViewModel. initData wires the text listeners and, when the launching intent
 * carries extras, either fetches a phone key or resubmits a stored confirm password. Each public
 * key that comes back is used with RSAUtils to encrypt a value, which goes back as
 * loginWithPassword or loginWithPhone. The login result fills loginBean, and the action observer
 * then saves it with the credentials, broadcasts Constant.loginMessage and finishes. isLogin picks
 * which inputs gate the button, while pubKey, memberNo and loginBean carry data between observers.
 */
package com.rentato.merchant.qianshuashua.modules.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityLoginBinding
import com.rentato.merchant.qianshuashua.databinding.DialogIsLoginBinding
import com.rentato.merchant.qianshuashua.modules.bean.LoginBean
import com.rentato.merchant.qianshuashua.modules.login.LoginViewModel
import com.rentato.merchant.qianshuashua.modules.my.ui.ForgetPasswordActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.PhoneDialog
import com.rentato.merchant.qianshuashua.utils.RSAUtils
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TimerHelper
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.StorageUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Built lazily by showLoginDialog and reused after that; goToForgetPassword dereferences it
     * with !!, so the dialog must have been shown first.
     */
    private var dialog: AlertDialog? = null
    /**
     * Assigned only in the loginForm success branch and read in the loginSucceed action branch;
     * reading it before a successful login result throws UninitializedPropertyAccessException.
     */
    lateinit var loginBean: LoginBean
    /**
     * Changed only through setPasswordVisible; the showPassword status passes its negation, so
     * each tap flips it.
     */
    var isShow = false//判断明文暗文显示
        private set
    private var loginViewModel: LoginViewModel? = null
    /**
     * Bound to tvSendYzm in initData and started by the message observer when a code request
     * completes.
     */
    lateinit var secondsTime: TimerHelper
    //string to 公钥
    var pubKey = ""
    /**
     * True means password mode, where account and password gate the button; false means phone
     * mode, where account and etRegisterPhone gate it.
     */
    private var isLogin = true
    private var isFirst = true
    /**
     * passwordValue and phoneValue keep each mode's account text while the other mode is shown, so
     * switching back restores what was typed.
     */
    var passwordValue = ""
    var phoneValue = ""
    /**
     * Taken from the login result and handed to ForgetPasswordActivity by goToForgetPassword.
     */
    var memberNo = ""
    override fun initData() {
        // Created before any observer can fire, because the message observer starts it.
        secondsTime = TimerHelper(binding.tvSendYzm, this)
        binding.ivCancel.setOnClickListener { v -> finish() }
        if (SharedPreferencesUtils.getServicePhone(this) != null) {
            binding.customerServicePhone.text = "客服电话    " + SharedPreferencesUtils.getServicePhone(this)
        }
        // Every edit of the account, code or password field re-runs updateLoginButtonState, so the
        // button always matches the current inputs.
        binding.loginAccount.afterTextChanged {
            updateLoginButtonState()
        }
        binding.etRegisterPhone.afterTextChanged {
            updateLoginButtonState()
        }
        binding.customerServicePhone.setOnClickListener {
            val phoneDialog = PhoneDialog(this)
            phoneDialog.showDialog(layoutInflater)
        }
        binding.loginPassword.afterTextChanged {
            updateLoginButtonState()
        }

        //判断是否是登录进来的
        val intent = getIntent()
        // Without extras no automatic login happens; a bundle lacking the "login" key counts as
        // true because of the default.
        if (intent.extras != null) {
            if (intent.extras!!.getBoolean("login", true)) {
                viewModel.userName.value = StorageUtils.getAccount(this)
                // With no stored confirm password, the phone-key request starts and the button is
                // enabled directly; otherwise the stored password is put into the view model and
                // submitted, and the loginPrivateBean observer then encrypts it.
                if (SharedPreferencesUtils.getLoginConfirmPassword(this).isNullOrEmpty()) {
                    isLogin = true
                    viewModel.fetchPhonePrivate()
                    binding.toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
                    binding.toLoginLayout.isClickable = true
                } else {
                    viewModel.password.value = SharedPreferencesUtils.getLoginConfirmPassword(this)
                    viewModel.submitLogin()
                    isFirst = true
                }
            }
        }
    }

    /**
     * Local extension so each field only needs a lambda; it passes s.toString(), which for a null
     * Editable is the text "null".
     */
    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                afterTextChanged.invoke(s.toString())
            }
        })
    }

    private fun showLoginDialog(){
        // The dialog is inflated once; later calls only show it again with the same binding.
        if (dialog==null){
            val dialogBinding: DialogIsLoginBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_is_login,
                null,
                false
            )
            // Gives the dialog layout a reference to this activity, so its views can call methods
            // such as goToForgetPassword.
            dialogBinding.activity = this
            dialog = AlertDialog.Builder(this).create()
            dialog!!.show()
            // Not cancelable, so the dialog closes only from code, as goToForgetPassword does.
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            // Fixed width from the dp_270 dimension resource, height wrapping the content.
            window!!.setLayout(
                this.resources.getDimension(R.dimen.dp_270).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //设置window背景
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            window.setContentView(dialogBinding.root)
        }else{
            dialog!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the saved account each time the screen becomes visible, including on return from
        // the register or forgot-password screens.
        viewModel.loadSavedAccount()
    }

    /**
     * In both modes the delete icon shows only when the account is non-empty. Example: password
     * mode, account "abc", password "" gives a visible delete icon and a grey, unclickable button.
     */
    fun updateLoginButtonState() {
        if (isLogin) {
            if (binding.loginAccount.text.toString() == null && binding.loginPassword.text.toString() == null) {
                return
            }
            if (binding.loginAccount.text.toString().length > 0) {
                binding.loginAccountDelete.visibility = View.VISIBLE
            } else {
                binding.loginAccountDelete.visibility = View.GONE
            }
            if (binding.loginAccount.text.toString().length > 0 && binding.loginPassword.text.toString().length > 0) {
                binding.toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
                binding.toLoginLayout.isClickable = true
            } else {
                binding.toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                binding.toLoginLayout.isClickable = false
            }
        } else {
            if (binding.loginAccount.text.toString() == null && binding.etRegisterPhone.text.toString() == null) {
                return
            }
            // Phone mode needs both the account and the code field filled before the red,
            // clickable style is applied.
            if (binding.loginAccount.text.toString().length > 0 && binding.etRegisterPhone.text.toString().length > 0) {
                binding.toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
                binding.toLoginLayout.isClickable = true
            } else {
                binding.toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                binding.toLoginLayout.isClickable = false
            }
            if (binding.loginAccount.text.toString().length > 0) {
                binding.loginAccountDelete.visibility = View.VISIBLE
            } else {
                binding.loginAccountDelete.visibility = View.GONE
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    /**
     * Swaps the eye icon and the input type together. Example: isShow is false, a showPassword
     * status calls this with true, giving the open-eye icon and visible-password input.
     */
    private fun setPasswordVisible(isVisible: Boolean) {
        this.isShow = isVisible
        if (isVisible) {
            binding.passwordStatus.setImageResource(R.mipmap.icon_eye_land_open)
            binding.loginPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.passwordStatus.setImageResource(R.mipmap.icon_eye_land_close)
            binding.loginPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    /**
     * Only stores the flag; callers then run updateLoginButtonState themselves to refresh the
     * button.
     */
    fun setLoginMode(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    override fun initViewObservable() {

        // Changes that come from the view model, such as loadSavedAccount, refresh the button as
        // well as typed edits do.
        viewModel.userName.observe(this, {
            updateLoginButtonState()
        })

        viewModel.isStatus.observe(this, {
            when (it) {
                Constant.showPassword -> {//显示
                    setPasswordVisible(!isShow)
                }
                Constant.forgetPassword -> {
                    startActivity(ForgetLoginPasswordActivity::class.java)
                }
                Constant.userRegister -> {
                    startActivity(RegisterActivity::class.java)
                }
                // Moves to password mode: the current account is kept as phoneValue, the password
                // row replaces the phone row, and passwordValue is restored into the field.
                Constant.phoneLogin -> {
                    phoneValue = viewModel.userName.value.toString()
                    binding.llIsPhone.visibility = View.GONE
                    binding.llIsPassword.visibility = View.VISIBLE
                    setLoginMode(true)
                    binding.tvIsLogin.text = Constant.passwordLogin
                    binding.loginAccount.hint = "请输入手机号/邮箱"
                    binding.loginAccount.setText(passwordValue)
                    // Places the cursor at the end of the restored text.
                    binding.loginAccount.setSelection(passwordValue.length)
                    updateLoginButtonState()
                }
                // Mirror of the branch above: keeps the account as passwordValue, shows the phone
                // row and restores phoneValue.
                Constant.passwordLogin -> {
                    passwordValue = viewModel.userName.value.toString()
                    binding.llIsPassword.visibility = View.GONE
                    binding.llIsPhone.visibility = View.VISIBLE
                    setLoginMode(false)
                    binding.tvIsLogin.text = Constant.phoneLogin
                    binding.loginAccount.hint = "请输入手机号"
                    binding.loginAccount.setText(phoneValue)
                    binding.loginAccount.setSelection(phoneValue.length)
                    updateLoginButtonState()
                }
            }
        })

        //得到公钥后进行加密
        viewModel.loginPrivateBean.observe(this, {
            parseState(it,
                {
                    // The key is kept for saveLoginInfo; password.value!! throws if the password
                    // is null, and a null encryption result ends the flow without a message.
                    pubKey = it.pubKey.orEmpty()
                    val rsa = RSAUtils.encrypt(pubKey, viewModel.password.value!!)
                    if (rsa != null) {
                        viewModel.loginWithPassword(rsa)
                    }
                }
            )
        })

        viewModel.loginPhonePrivateBean.observe(this, {
            parseState(it, {
                pubKey = it.pubKey.orEmpty()
                // The stored login time minus 21 hours (21*60*60*1000 = 75,600,000 ms) is
                // formatted as local time and encrypted with the key; this text, not a password,
                // goes to loginWithPhone.
                val date = SharedPreferencesUtils.getLoginTime(this) - 21 * 60 * 60 * 1000
                val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateValue = dateformat.format(date)

                val rsa = RSAUtils.encrypt(pubKey, dateValue)
                if (rsa != null) {
                    viewModel.loginWithPhone(rsa)
                }
            })
        })

        //得到登录实体
        viewModel.loginForm.observe(this, {
            parseState(it,
                {
                    // The !! throws if the result has no member bean.
                    val loginMemberBean = it.loginMemberBean!!
                    memberNo = loginMemberBean.memberNo.orEmpty()
                    val merchantNo = it.merchantNo
                    val account = loginMemberBean.account.orEmpty()
                    val email = loginMemberBean.email
                    val mobile = loginMemberBean.mobile
                    val name = loginMemberBean.name
                    val type = it.identityLevel
                    // 证件有效期去掉 "-"，为空时存空串
                    val serialNo = if (it.expiryDate.isNullOrEmpty()) "" else it.expiryDate!!.replace("-", "")
                    val identityNo = it.identityNo
                    val identityName = it.identityName
                    val status = loginMemberBean.orgType
                    //版本
                    val version_name = AppUtil.getVersionCode(this)
                    loginBean = LoginBean(account, email, mobile, name, memberNo, type, serialNo, merchantNo, identityNo, identityName, status, version_name)
                    // loginBean is assigned before checkFirstLogin so that the later loginSucceed
                    // action can serialize it.
                    viewModel.checkFirstLogin()
                }, {
                    // On failure the stored token is cleared and the server's error message is
                    // shown.
                    SharedPreferencesUtils.removeToken(this)
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        })

        //获取短信验证码
        viewModel.status.observe(this, {
            if (it == Constant.sendYzm) {
                // The account field is checked as a phone number before a code is requested.
                if (!StringUtils.isPhoneNumber(binding.loginAccount.text.toString())) {
                    ToastUtils.showShort("手机号格式不正确!")
                } else {
                    viewModel.sendRegisterCode(binding.loginAccount.text.toString())
                }
            }
        })

        viewModel.message.observe(this, {
            // Of the four handlers, the first and fourth start the countdown, the fourth also
            // confirms by toast, the second shows the error and the third does nothing.
            parseState(it,
                {
                    secondsTime.start()
                }, {
                    ToastUtils.showShort(it.errorMsg)
                }, {

                }, {
                    ToastUtils.showShort("验证码已发送，请注意查收")
                    secondsTime.start()
                }
            )
        })

        //登录成功后的监听及行为
        viewModel.action.observe(this, { integer ->
            if (integer == null || integer != Constant.loginSetting) {
                // The nested checks give three outcomes: loginSetting clears the password and
                // token and shows the dialog, passwordLength shows the length toast, and
                // loginSucceed saves and closes; null or any other value does nothing.
                if (integer == null || integer != Constant.passwordLength) {
                    if (integer != null && integer == Constant.loginSucceed) {
                        ToastUtils.showShort("登录成功")
                        val json = Gson().toJson(loginBean)
                        SharedPreferencesUtils.saveLoginBean(this, json)
                        // userName.value!! throws if null; the account, key, password and current
                        // time in milliseconds are stored together.
                        SharedPreferencesUtils.saveLoginInfo(this, viewModel.userName.value!!, pubKey, viewModel.password.value, Date().time)
                        // The broadcast is sent before finish so that listeners learn of the
                        // login.
                        sendBroadcast(Intent().setAction(Constant.loginMessage))
                        finish()
                    }
                } else {
                    ToastUtils.showShort("密码长度为8-22位")
                }
            } else {
                viewModel.password.value = ""
                SharedPreferencesUtils.removeToken(this)
                showLoginDialog()
            }
        })
    }

    //去忘记页面
    fun goToForgetPassword(){
        // Called through the dialog binding; the dialog is dismissed before the member number is
        // passed on.
        dialog!!.dismiss()
        val bundle = Bundle()
        bundle.putString("memberNo", memberNo)
        startActivity(ForgetPasswordActivity::class.java, bundle)
    }
}
