/*
 * Drives phone-number registration: the user enters a phone and an SMS code, ticks the agreement,
 * and submits both to RegisterViewModel, which reports back through LiveData. initView creates the
 * countdown helper for the send-code view and asks the view model for a hint message.
 * initViewObservable wires every listener and observer. The three inputs (phone field, code field
 * and isAgreement) all feed updateLoginButtonState, which decides whether the submit layout is red
 * and clickable. A send-code result starts the countdown. A register result opens
 * PasswordSettingActivity with the phone number.
 */
package com.rentato.merchant.qianshuashua.modules.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityRegisterBinding
import com.rentato.merchant.qianshuashua.modules.bean.CodeMessageBean
import com.rentato.merchant.qianshuashua.modules.login.RegisterViewModel
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.PhoneDialog
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TimerHelper
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 * fileName RegisterActivity
 * description：注册通行证
 */

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    /**
     * One of the three conditions for enabling submit. It is flipped only by the ivSelectSmall
     * click handler, so the button stays grey until the user ticks it.
     */
    var isAgreement = false
    /**
     * Bound to tvSendYzm and started from the message observer, so it must be assigned in initView
     * before any send-code result is delivered.
     */
    lateinit var secondsTime: TimerHelper
    
    override fun initView() {
        super.initView()
        //创建计时器
        secondsTime = TimerHelper(binding.tvSendYzm, this)
        binding.ivCancel.setOnClickListener{
            finish()
        }

        // The reply arrives through regMessage, whose success branch writes it into tvHint.
        viewModel.getHintMessage()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The stored phone is read twice. When it is null the label keeps whatever text the layout
        // gives it.
        if (SharedPreferencesUtils.getServicePhone(this@RegisterActivity) != null) {
            binding.customerServicePhone.setText("客服电话    " + SharedPreferencesUtils.getServicePhone(this@RegisterActivity))
        }
        binding.customerServicePhone.setOnClickListener{
            // The dialog opens whether or not a service phone was stored.
            PhoneDialog(this@RegisterActivity).showDialog(layoutInflater)//弹出框
        }
        // Both fields and the agreement toggle recompute the button on every change. Ticking the
        // agreement first and typing afterwards therefore enables submit as soon as the last field
        // becomes non-empty.
        binding.etRegisterPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonState(
                    binding.etRegisterPhone,
                    binding.etCode,
                    binding.toLoginLayout
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButtonState(
                    binding.etRegisterPhone,
                    binding.etCode,
                    binding.toLoginLayout
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Each click flips isAgreement, swaps the checkbox drawable to match, then re-evaluates
        // submit with the new flag.
        binding.ivSelectSmall.setOnClickListener {
            if (isAgreement) {
                isAgreement = false
                binding.ivSelectSmall.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.btn_select_small__w
                    )
                )
            } else {
                isAgreement = true
                binding.ivSelectSmall.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.btn_common_select_small
                    )
                )
            }
            updateLoginButtonState(
                binding.etRegisterPhone,
                binding.etCode,
                binding.toLoginLayout
            )
        }
        binding.tvAgreement.setOnClickListener{
            val bundle = Bundle()
            // PolicyPrivateActivity receives Constant.userServiceGroup under the key "POLICY".
            bundle.putString("POLICY", Constant.userServiceGroup)
         startActivity(PolicyPrivateActivity::class.java,bundle)
        }

        //提交手机号和验证码进行注册
        binding.toLoginLayout.setOnClickListener {
            // Phone and code are passed as raw text, without trimming.
            viewModel.registerUser(binding.etRegisterPhone.text.toString(), binding.etCode.text.toString())
        }


        //获取验证码
        viewModel.status.observe(this, Observer<String> { t ->
            if (t == Constant.sendYzm) {
                // An invalid number only shows a toast and returns, so no request is made and the
                // countdown does not start.
                if (!StringUtils.isPhoneNumber(binding.etRegisterPhone.text.toString())) {
                    ToastUtils.showShort("手机号格式不正确!")
                    return@Observer
                }
                //发送验证码
                viewModel.sendRegisterYzm(binding.etRegisterPhone.text.toString())
            }
        })
        // Only the success callback does anything here. On error the hint keeps its previous text.
        viewModel.regMessage.observe(this, Observer<ResultState<String>> { t->
            parseState(t, { message ->
                //设置提示语
                binding.tvHint.setText(message)
            }, { appException ->
            })
        })


        //获取验证码
        viewModel.message.observe(this, Observer<ResultState<CodeMessageBean>> { t ->
            parseState(t, {
                //获取验证码成功--计时器计时
                secondsTime.start()

            }, { appException ->
                //http请求错误
                ToastUtils.showShort(appException.errorMsg)
            },{
            },{
                // Both the first and the last callbacks given to parseState start the countdown.
                // This last one also tells the user the code was sent.
                ToastUtils.showShort("验证码已发送，请注意查收")
                    //开启countDown,并重新触发countTime
                    //重新设置获取验证码所需时长
                    secondsTime.start()
            })
        })


        //注册接口
        viewModel.register.observe(this, Observer<ResultState<CodeMessageBean>> { t ->
            parseState(t, {
                // The phone is read from the field when the result arrives, not when submit was
                // pressed. Any edit made in between is what PasswordSettingActivity receives. The
                // last callback below repeats this navigation.
                val bundle = Bundle()
                bundle.putString("phone", binding.etRegisterPhone.text.toString())
                startActivity(PasswordSettingActivity::class.java, bundle)

            }, { appException ->
                //http请求错误
                ToastUtils.showShort(appException.errorMsg)
            },{
            },{
                val bundle = Bundle()
                bundle.putString("phone", binding.etRegisterPhone.text.toString())
                startActivity(PasswordSettingActivity::class.java, bundle)
            })
        })
        //刚开始设置按钮为不可点击--灰色
        updateLoginButtonState(
            binding.etRegisterPhone,
            binding.etCode,
            binding.toLoginLayout
        )


    }

    /**
     * Recomputes the submit button from the two fields and the agreement: both fields must be
     * non-empty and the agreement ticked for the red, clickable state. For example, phone "138"
     * with an empty code gives the grey, unclickable state. Android's setOnClickListener makes a
     * view clickable, so the initial call must run after toLoginLayout's listener is set, or the
     * button starts clickable.
     */
    override fun updateLoginButtonState(
        account: EditText,
        password: EditText,
        toLoginLayout: LinearLayout
    ) {
        // Infix `and` is not short-circuiting, so all three conditions are evaluated. The outcome
        // matches `&&`.
        if ((account.text.toString().length > 0) and
            (password.text.toString().length > 0) and isAgreement
        ) {
            toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            toLoginLayout.isClickable = true
        } else {
            toLoginLayout.background =
                resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            toLoginLayout.isClickable = false
        }
    }

    /**
     * Supplies the layout that ActivityRegisterBinding is generated from.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_register

    /**
     * BR的id
     */
    override fun initVariableId(): Int = BR.viewModel
}
