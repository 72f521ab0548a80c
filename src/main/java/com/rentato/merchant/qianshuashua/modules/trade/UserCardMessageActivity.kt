/*
 * Hosts a card verification form bound to UserCardMessageUserModel through BR.viewModel, keeping
 * its submit button in step with four text fields. The view model's action LiveData either
 * re-checks the button or shows a short toast. Its liveData state goes through parseState, whose
 * second and fourth callbacks both open CardAuthenticationStatusActivity through
 * navigateIfVerified. Those two calls differ in the card_succeed flag they pass, and only the
 * fourth also sends the entered values. The title bar's right action opens CardListActivity.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityUserCardMessageBinding
import com.rentato.merchant.qianshuashua.modules.trade.view_model.UserCardMessageUserModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.ToastUtils

/**
 *
 * 基本信息认证界面
 */
class UserCardMessageActivity : BaseActivity<ActivityUserCardMessageBinding, UserCardMessageUserModel>() {
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_user_card_message
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "磁条卡认证"
        binding.titleBar.tvRight.text = "认证历史"
        binding.titleBar.tvRight.setOnClickListener {
            startActivity(CardListActivity::class.java)
        }
        // Run once at start-up, so the button begins disabled and grey until every field has text.
        updateButtonState()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.action.observe(this, Observer {
            // Only statusChange re-checks the button; each other known value passes its own
            // matching constant to ToastUtils.showShort, and unknown values are ignored.
            if(it==Constant.statusChange) updateButtonState()
            else if(it==Constant.username) ToastUtils.showShort(Constant.username)
            else if(it==Constant.sfz) ToastUtils.showShort(Constant.sfz)
            else if(it==Constant.yhk) ToastUtils.showShort(Constant.yhk)
            else if(it==Constant.phone) ToastUtils.showShort(Constant.phone)
        })
        viewModel.liveData.observe(this, Observer { uiState ->
            parseState(this, uiState,
                { },
                {
                    // This callback passes card_succeed as false with no field values, so the
                    // status screen gets only the flag.
                    val bundle = Bundle()
                    bundle.putBoolean("card_succeed",false)
                    navigateIfVerified(CardAuthenticationStatusActivity::class.java,bundle)

                },
                {  },
                {
                    // This callback passes card_succeed as true plus the view model's current
                    // userName, sfz, yhk and phone values. Any of these may be null if its
                    // LiveData was never set, since Bundle.putString accepts null.
                    val bundle = Bundle()
                    bundle.putBoolean("card_succeed",true)
                    bundle.putString("userName",viewModel.userName.value)
                    bundle.putString("sfz",viewModel.sfz.value)
                    bundle.putString("yhk",viewModel.yhk.value)
                    bundle.putString("phone",viewModel.phone.value)
                    navigateIfVerified(CardAuthenticationStatusActivity::class.java, bundle)

                })
        })

    }

    /**
     * The button is enabled only when all four EditTexts are non-empty, and the drawable is
     * swapped to match. Whitespace counts as text, so a field holding a single space still passes
     * the check.
     */
    fun updateButtonState(){
        if(binding.etUserName.text.toString().isNotEmpty()&&binding.etSfz.text.toString().isNotEmpty()&&binding.etYhk.text.toString().isNotEmpty()&&binding.etPhone.text.toString().isNotEmpty()){
            binding.btCommitCard.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.btCommitCard.isEnabled = true
        }else{
            binding.btCommitCard.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.btCommitCard.isEnabled = false
        }
    }
}
