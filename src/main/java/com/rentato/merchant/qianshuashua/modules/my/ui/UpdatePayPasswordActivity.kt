/*
 * Lets the user change the payment password with three fields: old, new and confirmation. Every
 * edit in any field goes through onTextChange, which recomputes the submit button state from all
 * three fields. Each eye icon flips its own entry in mapShow to show or hide its field. Submit
 * checks the two new entries locally, calls updatePayPassword, and the resulting message is routed
 * through parseState.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityUpdatePayPasswordBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.ToastUtils

class UpdatePayPasswordActivity :
    BaseActivity<ActivityUpdatePayPasswordBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Indexes 0, 1 and 2 hold the show/hide state of the old, new and confirm fields, and all
     * start hidden.
     */
    var mapShow: MutableList<Boolean> = mutableListOf(false, false, false)
    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        binding.toLoginLayout.setOnClickListener {
            // Both new entries must be exactly 6 characters. For example, "12345" in either field
            // stops here with a toast and sends no request.
            if (binding.etNew.text.toString().length!=6||binding.etConfirmNew.text.toString().length!=6){
                ToastUtils.showShort("支付密码必须为6位数字")
                return@setOnClickListener
            }
            // Same length is not enough: "123456" and "123457" pass the first check but are
            // rejected here.
            if (binding.etNew.text.toString()!=binding.etConfirmNew.text.toString()){
                ToastUtils.showShort("两次输入的新密码不一致")
                return@setOnClickListener

            }
            viewModel.updatePayPassword(binding.etOld.text.toString(),binding.etNew.text.toString(),binding.etConfirmNew.text.toString())
        }
        viewModel.message.observe(this) {
            // parseState picks one of the four lambdas. The first two toast the returned message,
            // and only the last one shows success and closes the screen.
            parseState(
                this@UpdatePayPasswordActivity,
                it, {ToastUtils.showShort(it.message)
                }, {ToastUtils.showShort(it.message)
                }, {

                }, {
                    ToastUtils.showShort("修改支付密码成功")
                    finish()
                }
            )
        }
        // Runs once at setup so the button state matches the fields before any typing.
        updateRegisterButtonState(binding.etOld,binding.etNew,binding.etConfirmNew,binding.toLoginLayout)
    }

    override fun initView() {
        super.initView()
        binding.titleBar.tvTitle.text=resources.getString(R.string.update_pay_password)
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // Each field gets its own listener instance, and every instance reports back to this
        // activity.
        val textChangeListener= TextChangeListener()
        textChangeListener.onClick=this
        binding.etOld.addTextChangedListener(textChangeListener)
        val textChangeListener2= TextChangeListener()
        textChangeListener2.onClick=this
        binding.etNew.addTextChangedListener(textChangeListener2)
        val textChangeListener3= TextChangeListener()
        textChangeListener3.onClick=this
        binding.etConfirmNew.addTextChangedListener(textChangeListener3)

        binding.ivOld.setOnClickListener {
            mapShow[0]=!mapShow[0]
            toggleNumericPassword(binding.etOld,binding.ivOld,mapShow[0])
        }
        binding.ivNew.setOnClickListener {
            mapShow[1]=!mapShow[1]
            toggleNumericPassword(binding.etNew,binding.ivNew,mapShow[1])
        }
        binding.ivConfirmNew.setOnClickListener {
            mapShow[2]=!mapShow[2]
            toggleNumericPassword(binding.etConfirmNew,binding.ivConfirmNew,mapShow[2])
        }
    }
    override fun onTextChange() {
        updateRegisterButtonState(binding.etOld,binding.etNew,binding.etConfirmNew,binding.toLoginLayout)
    }
    override fun getLayoutId(savedInstanceState: Bundle?): Int =R.layout.activity_update_pay_password

}
