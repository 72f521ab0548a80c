/*
 * Screen where the user sets login and pay passwords and picks a secret for the phone number
 * passed in the intent. The submit button is enabled only when every field is filled. The view
 * model sends LiveData events for several things: which eye icon was tapped, form changes and
 * validation errors, a request to open the secret dialog, and the result of the submit request. On
 * success, or on parseState's last callback, the phone is saved with blank remaining values, a
 * toast is shown and logout() runs.
 */
package com.rentato.merchant.qianshuashua.modules.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivitySettingPasswordBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class PasswordSettingActivity: BaseActivity<ActivitySettingPasswordBinding, SettingPasswordViewModel>() {

    var phone =""
    /**
     * Holds visibility flags for field ids 1 to 5, all seeded false in initData. A textVis event
     * must carry one of these ids, or the non-null assertion in its observer throws.
     */
    val visibilityMap = mutableMapOf<Int, Boolean>()
    private var valuesText = ""

    /**
     * Keeps the chosen secret so that updateSubmitButton can require it, then rechecks the button.
     */
    override fun onSecretSelected(values: String) {
        valuesText = values
        binding.tvSecret.text = values
        updateSubmitButton()
    }

    override fun initData() {
        super.initData()
        // Without extras, phone stays empty and is bound that way.
        if (intent.extras != null){
            phone = intent.extras!!.getString("phone","")
        }
        binding.phone = phone
        for (i in 1..5)
            visibilityMap[i] = false
    }

    override fun initView() {
        binding.title.tvTitle.text = getString(R.string.setting_password)
        // Clears the back icon, so the only exit from the title bar is the right-hand close icon,
        // which finishes the screen.
        binding.title.ivBack.setImageResource(0)
        binding.title.ivRight.visibility = View.VISIBLE
        binding.title.ivRight.setImageResource(R.mipmap.icon_nav_close_normal)
        binding.title.ivRight.setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivHint.setOnClickListener {
            binding.llHint.visibility = View.GONE
        }
        viewModel.textVis.observe(this, Observer {
            // Flips the stored flag, so the first tap on field 1 turns it true.
            visibilityMap[it] = !visibilityMap[it]!!
            // Ids 1 and 2 switch the login fields, and ids 3 and 4 switch the pay fields with the
            // numeric variant. Id 5 is flipped but changes no view.
            if (it ==1)togglePasswordVisibility(binding.etDefaultLoginPassword, binding.ivOne,visibilityMap[it]!!)
            else if (it ==2)togglePasswordVisibility(binding.etNewLoginPassword, binding.ivTwo,visibilityMap[it]!!)
            else if (it ==3)toggleNumericPassword(binding.etPayPassword, binding.ivThree,visibilityMap[it]!!)
            else if (it ==4)toggleNumericPassword(binding.etNewPayPassword, binding.ivFour,visibilityMap[it]!!)
        })

        viewModel.action.observe(this, Observer {
            // statusChange reruns the button check. Each error constant is itself used as the
            // toast text.
            if (it == Constant.statusChange){
                updateSubmitButton()
            }else if (it == Constant.passwordTypeError) {
                ToastUtils.showShort(Constant.passwordTypeError)
            }else if (it == Constant.payTypeError)
                ToastUtils.showShort(Constant.payTypeError)
            else if (it == Constant.confirmNoPassword)
                ToastUtils.showShort(Constant.confirmNoPassword)
            else if (it == Constant.confirmNoPayPassword)
                ToastUtils.showShort(Constant.confirmNoPayPassword)
        })

        viewModel.secretDialog.observe(this, Observer {
            if (it == Constant.dialogSecret)
                // Only dialogSecret opens the dialog; any other value is ignored.
                showSecretDialog(secretList, true)
        })

        viewModel.liveData.observe(this, Observer {
            parseState(it, {
                SharedPreferencesUtils.saveLoginInfo(this, phone, "", "", 0L)
                ToastUtils.showShort("注册成功")
                logout()
            }, { e ->
                ToastUtils.showShort(e.errorMsg)
            }, {}, {
                SharedPreferencesUtils.saveLoginInfo(this, phone, "", "", 0L)
                ToastUtils.showShort("注册成功")
                logout()
            })
        })

    }

    /**
     * All five inputs and the selected secret must be non-empty. For example, an empty etResult
     * leaves the button grey and unclickable.
     */
    fun updateSubmitButton() {
        if (binding.etDefaultLoginPassword.text.toString().isNotEmpty()&&binding.etNewLoginPassword.text.toString().isNotEmpty()
            &&binding.etPayPassword.text.toString().isNotEmpty()&&binding.etNewPayPassword.text.toString().isNotEmpty() &&binding.etResult.text.toString().isNotEmpty()
            && valuesText.isNotEmpty()){
            binding.toUpdate.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.toUpdate.isClickable = true
        }else{
            binding.toUpdate.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.toUpdate.isClickable = false
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_setting_password
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
