/*
 * Shows the settings screen and turns each action string from the view model into a navigation
 * step or the logout flow. Menu taps reach initData through viewModel.action, where the matching
 * constant picks the target screen and any bundle extras. Logout runs in a set order. The
 * confirmation dialog is shown, and its binding gets this activity so it can reach logout2. The
 * outLogin result is then observed in initViewObservable. On success the stored login data is
 * cleared, a login broadcast is sent and the screen closes.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivitySettingBinding
import com.rentato.merchant.qianshuashua.databinding.DialogDeleteBinding
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.my.vm.SettingViewModel
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils

//设置中心界面
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * The confirmation dialog is built on the first logout request and reused afterwards. Both
     * dismissDialog and the outLogin observer close it through this reference.
     */
    var dialog: AlertDialog? = null

    private fun showDeleteDialog() {
        if (dialog == null) {
            // The dialog layout is inflated without a parent because the dialog window hosts it,
            // not a view group.
            val dialogBinding = DataBindingUtil.inflate<DialogDeleteBinding>(
                layoutInflater, R.layout.dialog_delete, null, false
            )
            // Giving the binding this activity lets the dialog layout reach dismissDialog and
            // logout2.
            dialogBinding.activity = this
            dialog = AlertDialog.Builder(this).create().apply {
                // The window is set up after show(), so the width, background and content set here
                // take the place of what the dialog applies when it is first shown.
                show()
                // The dialog cannot be cancelled, so back or an outside tap does not close it.
                // Only dismissDialog or the logout result does.
                this.setCancelable(false)
                val window = this.window!!
                window.setLayout(resources.getDimension(R.dimen.dp_270).toInt(), WRAP_CONTENT)
                window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
                window.setContentView(dialogBinding.root)
            }
        } else {
            // Later requests show the cached dialog and its binding again rather than inflating a
            // new one.
            dialog!!.show()
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        binding.title.tvTitle.text = getString(R.string.my_setting)
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.outLogin.observe(this) {
            // The dialog is closed before the result is parsed, so it goes away on failure as well
            // as on success.
            dialog!!.dismiss()
            // Of the four callbacks, only the second (a failure toast) and the fourth (success) do
            // anything here. The other two are empty.
            parseState(it, {_ ->
            }, {
                ToastUtils.showShort("退出失败")
            }, {

            }, {
                ToastUtils.showShort("退出成功")
                // The saved login bean, token and stored login password are cleared before the
                // broadcast, so receivers of Constant.loginMessage see the session already
                // removed.
                SharedPreferencesUtils.saveLoginBean(this, null)
                SharedPreferencesUtils.removeToken(this)
                SharedPreferencesUtils.removeLoginPassword(this)
                sendBroadcast(Intent().setAction(Constant.loginMessage))
                finish()
            })
        }
    }

    override fun initData() {
        super.initData()
        // Each value from action is compared with the Constant strings, and a value that matches
        // none of them is ignored.
        viewModel.action.observe(this@SettingActivity) {
            when (it) {
                Constant.aboutUs -> {
                    navigateIfVerified(AboutWomenActivity::class.java, null)
                }

                Constant.privatePolicy -> {
                    val bundle = Bundle()
                    // Both policy entries open the same PolicyPrivateActivity. The "POLICY" extra
                    // carries which constant was chosen, here privatePolicy.
                    bundle.putString("POLICY", Constant.privatePolicy)
                    navigateIfVerified(PolicyPrivateActivity::class.java, bundle)
                }

                Constant.userServiceGroup -> {
                    val bundle = Bundle()
                    bundle.putString("POLICY", Constant.userServiceGroup)
                    navigateIfVerified(PolicyPrivateActivity::class.java, bundle)
                }

                Constant.outLogin -> {
                    // The logout entry only shows the confirmation dialog when someone is logged
                    // in.
                    if (App.isLoggedIn()) {
                        showDeleteDialog()
                    } else {
                        startActivity(LoginActivity::class.java) //未登录，跳转到登录页
                    }
                }

                Constant.updateLoginPassword -> {
                    navigateIfVerified(UpdateLoginPasswordActivity::class.java, null)
                }

                Constant.updatePayPassword -> {
                    navigateIfVerified(UpdatePayPasswordActivity::class.java, null)
                }

                Constant.forgetPayPassword -> {
                    val bundle = Bundle()
                    // Only this entry passes the payOrReset extra. The other password screens open
                    // without a bundle.
                    bundle.putString(Constant.payOrReset, Constant.forgetPayPassword)
                    navigateIfVerified(ForgetPayPasswordActivity::class.java, bundle)
                }

                Constant.updateSecure -> {
                    navigateIfVerified(UpdateSecrueActivity::class.java, null)
                }
            }
        }
    }

    /**
     * Closes the cached dialog. It expects showDeleteDialog to have run first, since dialog is
     * null until then.
     */
    fun dismissDialog() {
        dialog!!.dismiss()
    }

    /**
     * Starts the logout request. Its result arrives through the outLogin observer, which closes
     * the dialog and, on success, clears the stored session.
     */
    fun logout2() {
        viewModel.outLogin()
    }
}
