/*
 * Displays one review result, passed as a serializable CheckResultBean under the key "resultBean".
 * It shows the remark, the status and a review-item line built from sceneName and modifyCatName.
 * Only the 新建 scene keeps the commit button, which opens BindBankActivity with isNewCommit set to
 * true. Every other scene hides the button. initViewObservable is left empty because nothing is
 * observed.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityRealCheckResultItemShowBinding
import com.rentato.merchant.qianshuashua.modules.my.ui.BindBankActivity
import com.rentato.merchant.qianshuashua.modules.trade.bean.CheckResultBean
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CheckResultShowViewModel

class RealCheckResultItemShowActivity : BaseActivity<ActivityRealCheckResultItemShowBinding, CheckResultShowViewModel>() {
    override fun initData() {
        super.initData()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text="审核结果查询"

        // The cast throws if the extra is missing or is not a CheckResultBean.
        val bean=intent.getSerializableExtra("resultBean") as CheckResultBean

        // Null and empty values both give empty text.
        binding.tvRemake.text=if (bean.remark.isNullOrEmpty()) "" else bean.remark
        binding.tvStatusName.text=if (bean.statusName.isNullOrEmpty()) "" else bean.statusName
        // For example, sceneName 新建 gives 审核项：实名认证 and keeps the button. Any other sceneName with
        // a null or empty modifyCatName gives 审核项：重要信息变更. A modifyCatName of X gives 审核项：X.
        if (bean.sceneName=="新建"){
            binding.tvSceneName.text="审核项：实名认证"
        }else{
            if (bean.modifyCatName.isNullOrEmpty()){
                binding.tvSceneName.text="审核项：重要信息变更"
            }else{
                binding.tvSceneName.text="审核项："+bean.modifyCatName
            }
            binding.btCommit.visibility= View.GONE
        }

        // The listener is set in every case, but a GONE button cannot be tapped, so it fires only
        // in the 新建 scene.
        binding.btCommit.setOnClickListener {
            val intent = Intent(this@RealCheckResultItemShowActivity, BindBankActivity::class.java)
            // The boolean extra true is passed under the key "isNewCommit".
            intent.putExtra("isNewCommit",true)
            startActivity(intent)
        }
    }

    override fun initViewObservable() {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_real_check_result_item_show

    override fun initVariableId(): Int = BR.viewModel
}
