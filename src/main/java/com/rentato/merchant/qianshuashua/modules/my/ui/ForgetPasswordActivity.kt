/*
 * Password-change screen that collects the current and new login passwords, the current and new
 * pay passwords, a result field and a chosen secret, and submits them through its view model. The
 * view model drives the screen through LiveData: textVis toggles each field's visibility, action
 * asks for a button refresh or a message, secretDialog opens the secret picker, and liveData
 * carries the request outcome. The member number from the launching intent is bound into the
 * layout.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityForgetPasswordBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {
    lateinit var memberNo: String

    /**
     * Visibility flags keyed 1 to 5, all seeded false in initData; textVis values must stay in
     * that range, since each lookup uses !!.
     */
    val map = mutableMapOf<Int, Boolean>()

    private var valuesText = ""
    /**
     * Keeps the picked secret so updateSubmitButton counts it among the required inputs.
     */
    override fun onSecretSelected(values: String) {
        valuesText = values
        binding.tvSecret.text = values
        updateSubmitButton()
    }

    override fun initData() {
        super.initData()
        // Extras must be present because of !!; a missing key gives an empty member number.
        memberNo = intent.extras!!.getString("memberNo", "")
        binding.memberNo = memberNo
        for (i in 1..5) {
            map[i] = false
        }
    }

    override fun initTitle() {
        binding.title.tvTitle.text = getString(R.string.forget_password)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.visibility = View.GONE
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.textVis.observe(this, Observer {
            // Flips the stored flag first, so the first tap on field 1 passes true; key 5 flips
            // without changing any view.
            map[it] = !map[it]!!
            if (it == 1) {
                togglePasswordVisibility(
                    binding.etDefaultLoginPassword,
                    binding.ivOne,
                    map[it]!!
                )
            } else if (it == 2) {
                togglePasswordVisibility(
                    binding.etNewLoginPassword,
                    binding.ivTwo,
                    map[it]!!
                )
            } else if (it == 3) {
                toggleNumericPassword(
                    binding.etPayPassword,
                    binding.ivThree,
                    map[it]!!
                )
            } else if (it == 4) {
                toggleNumericPassword(
                    binding.etNewPayPassword,
                    binding.ivFour,
                    map[it]!!
                )
            }
        })
        viewModel.action.observe(this, Observer {
            // statusChange only re-checks the button; each validation constant is shown as the
            // toast text itself.
            if (it == Constant.statusChange) updateSubmitButton()
            else if (it == Constant.passwordTypeError) ToastUtils.showShort(Constant.passwordTypeError)
            else if (it == Constant.payTypeError) ToastUtils.showShort(Constant.payTypeError)
            else if (it == Constant.confirmNoPassword) ToastUtils.showShort(Constant.confirmNoPassword)
        })
        viewModel.secretDialog.observe(this, Observer {
            if (it == Constant.dialogSecret) showSecretDialog(secretList, true)
        })
        viewModel.liveData.observe(this, Observer {
            // The error callback shows the server message; the last callback shows a fixed toast
            // and closes the screen.
            parseState(this@ForgetPasswordActivity, it, {}, {
                ToastUtils.showShort(it.errorMsg)
            }, {}, {
                ToastUtils.showShort("修改成功")
                this.finish()
            })
        })
    }


    /**
     * Enables submission only when all five text fields and the selected secret are non-empty; one
     * blank field greys and disables the button.
     */
    fun updateSubmitButton() {
        val isFilled =
            binding.etDefaultLoginPassword.text.toString().isNotEmpty() &&
                    binding.etNewLoginPassword.text.toString().isNotEmpty() &&
                    binding.etPayPassword.text.toString().isNotEmpty() &&
                    binding.etNewPayPassword.text.toString().isNotEmpty() &&
                    binding.etResult.text.toString().isNotEmpty() && valuesText.isNotEmpty()

        if (isFilled) {
            // The background and clickability are swapped together so the look matches whether
            // taps are accepted.
            binding.toUpdate.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.toUpdate.isClickable = true
        } else {
            binding.toUpdate.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.toUpdate.isClickable = false
        }
    }

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_forget_password

    override fun initVariableId() = BR.viewModel

}
