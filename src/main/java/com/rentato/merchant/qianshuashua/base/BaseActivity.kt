/*
 * Supplies shared behaviour for data-binding screens: it gates navigation on login state, merchant
 * number and document expiry, prompts for real-name and bank binding, and offers logout, a loading
 * indicator, a security-question picker and login-form helpers. When navigateIfVerified finds no
 * merchant number, it asks the view model for real-name status. The result comes back through the
 * checkResultBean observer, which stores it in realStatusList and picks a dialog; the bind-bank
 * dialog reads that field again when confirmed. The security-question dialog is built once and
 * then reused. A NeedLogin state from the view model leads to logout, which clears the stored
 * credentials.
 */
package com.rentato.merchant.qianshuashua.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.dialog.CommonDialogBuilder
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.modules.my.ui.BindBankActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.MessageChangeActivity
import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.umeng.analytics.MobclickAgent
import com.wzq.mvvmsmart.utils.LoadingUtil
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import com.wzq.mvvmsmart.base.BaseActivityMVVM
import com.wzq.mvvmsmart.event.StateLiveData

import com.google.gson.Gson

import java.util.Date

/**
 * BaseActivity
 *
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivityMVVM<V, VM>() {

    private val tag = this.javaClass.simpleName
    /**
     * The last entry is the cancel choice; showSecretDialog with lastIsCancel true relies on it
     * staying last.
     */
    var secretList = listOf("您配偶的姓名是?",
            "您母亲的姓名是?",
            "您父亲的姓名是?",
            "您最喜欢的动物是?",
            "您的出生地是？",
            "取消")
    lateinit var emptyView: View
    /**
     * Created lazily by showSecretDialog; cancel and showSecretDialogIfNeeded dereference it with
     * !!, so they must run only after showSecretDialog.
     */
    private var dialogList: Dialog? = null
    /**
     * Stays null until the secret dialog's view is inflated, and showSecretDialog uses it as its
     * "already built" flag.
     */
    var layout: View? = null
    private var loadDialog: ProgressDialog? = null
    private var loadingUtil: LoadingUtil? = null
    /**
     * Written by the checkResultBean observer and read again when the bind-bank dialog's positive
     * button is pressed, so the choice made on click reflects the latest status received.
     */
    var realStatusList: NetStatusBean? = null

    /**
     * Does nothing when the user is not logged in. With no merchant number it only starts a status
     * request, whose answer is handled asynchronously in initBaseViewObservable. Otherwise the
     * days left until expiryDate decide the outcome, and the two organisation branches treat them
     * differently.
     */
    fun <T> navigateIfVerified(clazz: Class<T>, bundle: Bundle? = null): Unit {
        if (App.isLoggedIn()) {
            val loginBean = App.getUserBean()
            val merchantNo = loginBean.merchantNo
            if (merchantNo.isNullOrEmpty()) {
                showRealNameTip("请先去实名认证")
            } else {
                val endDate = StringUtils.parseDate(loginBean.expiryDate)
                val startDate = Date()
                val days = daysBetween(startDate, endDate)

                // For "small" merchants an expired document blocks navigation behind a dialog. For
                // other types, an expired document shows a toast and stops, and fewer than 60 days
                // left shows the same toast but still navigates: for example, 30 days left gives a
                // toast and then opens clazz.
                if (loginBean.orgType == "small") {
                    if (days < 0 && loginBean.expiryDate != "长期") {
                        showExpiredDialog("证件已过期", "您的证件有效期已过期！请点击确定重新提交！")
                    } else {
                        startActivity(clazz, bundle)
                    }
                } else {
                    if (days < 0 && loginBean.expiryDate != "长期") {
                        ToastUtils.showShort("请通过WEB端进行证件更新")
                        return
                    } else if (days < 60 && loginBean.expiryDate != "长期") {
                        ToastUtils.showShort("请通过WEB端进行证件更新")
                    }
                    startActivity(clazz, bundle)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch; only "是" acts, opening
     * MessageChangeActivity, and the negative button just closes it.
     */
    protected fun showExpiredDialog(title: String, message: String) {
        CommonDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setDialogType("1")
            .setNegativeButton("否") { _, _ -> //取消的操作
            }
            .setPositiveButton("是") { _, _ ->
                startActivity(MessageChangeActivity::class.java)
            }
            .build().show()
    }

    /**
     * The title argument is not used; the prompt shown later is chosen by the checkResultBean
     * observer from the response.
     */
    protected fun showRealNameTip(title: String){
        viewModel.requestRealNameForMember()
    }

    fun cancel(v: View) {
        dialogList!!.dismiss()
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.umeng_xp_zoom_out))
    }

    fun showNoCheckDialog(title: String) {
        CommonDialogBuilder(this)
            .setTitle(title)
            .setCancelable(false)
            .setButtonText("确定")
            .setDialogType("4")
            .setPositiveButton("确定") { _, _ ->
                //商户资料尚未审核
                startActivity(CheckResultShowActivity::class.java)
            }
            .build().show()
    }

    /**
     * On confirm, a currentSteps equal to the terminal-verified marker leads to
     * CheckResultShowActivity; any other value, including null, empty or no status at all, leads
     * to BindBankActivity.
     */
    fun showBindBankDialog(title: String) {
        CommonDialogBuilder(this)
            .setTitle(title)
            .setCancelable(false)
            .setDialogType("3")
            .setNegativeButton("否") { _, _ -> //取消的操作
            }
            .setPositiveButton("是") { _, _ ->
                if (realStatusList != null && realStatusList?.currentSteps.isNullOrEmpty() != true) {
                    if (realStatusList?.currentSteps == "终端验证通过") {
                        startActivity(CheckResultShowActivity::class.java)
                    } else {
                        startActivity(BindBankActivity::class.java)
                    }
                } else {
                    startActivity(BindBankActivity::class.java)
                }
            }
            .build().show()
    }

    /**
     * The first callback gets the parsed status. A matching currentSteps shows the
     * not-yet-reviewed dialog, and any other status shows the bind-bank prompt, as do the second
     * and fourth callbacks; the third callback does nothing.
     */
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        viewModel.checkResultBean.observe(this,
            {
                parseState(it, {
                    realStatusList = it
                    if (realStatusList != null && realStatusList?.currentSteps.isNullOrEmpty() != true) {
                        if (realStatusList?.currentSteps == "终端验证通过") {
                           showNoCheckDialog("商户资料尚未审核!")
                        } else {
                            showBindBankDialog("请先去实名认证!")
                        }
                    } else {
                        showBindBankDialog("请先去实名认证!")
                    }
                }, {
                    showBindBankDialog("请先去实名认证!")
                }, {
                },{
                    showBindBankDialog("请先去实名认证!")
                })

            })
    }

    /**
     * Creates one LoadingUtil on first use and reuses it for every later call.
     */
    fun showLoading(message: String) {
        if (loadingUtil == null) {
            loadingUtil = LoadingUtil(this)
        }
        loadingUtil!!.showLoading(message)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun initStateObservable() {
        // Only NeedLogin is acted on; every other state is ignored here.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, {
            when (it) {
                StateLiveData.StateEnum.NeedLogin -> {
                    logout()
                }
                else -> {
                }
            }

        })
    }

    /**
     * Safe to call before any showLoading, because it does nothing while loadingUtil is still
     * null.
     */
    fun dismissLoading() {
        if (loadingUtil != null)
            loadingUtil!!.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading indicator still shown when the activity is destroyed.
        dismissLoading()
    }

    override fun onPause() {
        super.onPause()
        // Paired with MobclickAgent.onResume in onResume so the analytics library sees matching
        // pause and resume events for each screen.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    val activityContext: Context
        get() = this

    /**
     * Removes the token and the saved login bean, then broadcasts Constant.loginMessage. It
     * finishes the screen unless its class name contains "MainActivity", and opens LoginActivity
     * only when isRedirectLogin returns true.
     */
    fun logout() {
        SharedPreferencesUtils.removeToken(this)
        SharedPreferencesUtils.removeLoginBean(this)
        sendBroadcast(Intent().setAction(Constant.loginMessage))
        if (!localClassName.contains("MainActivity")) {
            finish()
        }
        if (!SharedPreferencesUtils.isRedirectLogin(this)) {
        } else {
            startActivity(LoginActivity::class.java)
        }
    }
    /**
     * Must run before emptyView is read, because reading the lateinit field first throws
     * UninitializedPropertyAccessException.
     */
    fun initEmptyView() {
        emptyView =
            layoutInflater.inflate(R.layout.item_empty_history, null, false)
    }
    /**
     * Hook for subclasses, called with the text of the chosen security question.
     */
    open fun onSecretSelected(values: String) {}
    fun showSecretDialogIfNeeded() {
        // Checking isShowing keeps repeated calls from showing the same dialog twice.
        if (!dialogList!!.isShowing) {
            dialogList!!.show()
        }
    }

    /**
     * Integer division truncates toward zero, so 36 hours ahead gives 1, 36 hours past gives -1,
     * and 12 hours past gives 0.
     */
    fun daysBetween(date1: Date, date2: Date): Int {
        val differenceMillis = date2.time - date1.time
        return (differenceMillis / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Writes only when the stored bean has no merchant number yet, so an existing number is never
     * overwritten; the updated bean is serialised with Gson and saved back.
     */
    fun saveMerchantNo(merchantNo: String) {
        val loginBean = App.getUserBean()
        if (loginBean.toString().isNotEmpty()) {
            if (loginBean.merchantNo.isNullOrEmpty()) {
                loginBean.merchantNo = merchantNo
                val json = Gson().toJson(loginBean)
                SharedPreferencesUtils.saveLoginBean(this, json)
            }
        }
    }

    fun showSecretDialog(secretList: List<String>, lastIsCancel: Boolean) {
        if (dialogList == null) {
            dialogList = Dialog(
                this,
                R.style.my_dialog
            )
        }
        // The list, adapter and click handler are built only on the first call, so later calls
        // reuse the first secretList and lastIsCancel.
        if (layout == null) {
            layout =
                LayoutInflater.from(this).inflate(
                    R.layout.dialog_secret,
                    null
                )
            dialogList!!.addContentView(
                layout!!,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // Touching outside the list closes the dialog without calling onSecretSelected.
            dialogList!!.setCanceledOnTouchOutside(true)
            val listView =
                layout!!.findViewById<ListView>(R.id.listView)
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    if (lastIsCancel) {
                        // With lastIsCancel, the last item only closes the dialog and reports
                        // nothing.
                        if (position != secretList.size - 1) {
                            // With the default six-item list, positions 0 to 4 report their
                            // question and position 5 reports nothing.
                            onSecretSelected(secretList[position])
                        }
                    } else {
                        onSecretSelected(secretList[position])
                    }
                    // Every click, including a report, ends by dismissing the dialog and playing
                    // the zoom-out animation on the clicked row.
                    cancel(view)
                }
            val adapter =
                ArrayAdapter(
                    this,
                    R.layout.item_dialog_textview,
                    secretList
                )
            listView.adapter = adapter
            dialogList!!.setContentView(layout!!)
        }
        showSecretDialogIfNeeded()
    }


    /**
     * The eye icon and the input type are switched together, so the icon always matches isCheck.
     */
    fun togglePasswordVisibility(textView: TextView, imageView: ImageView, isCheck: Boolean) {
        when (isCheck) {
            true -> {
                imageView.setImageResource(R.mipmap.icon_eye_land_open)
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90, 144), so the text is shown.
                textView.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            false -> {
                imageView.setImageResource(R.mipmap.icon_eye_land_close)
                textView.inputType = 129
            }
        }
    }

    /**
     * Both fields must be non-empty for the layout to get the red selector and accept clicks;
     * otherwise it turns grey and ignores clicks.
     */
    open fun updateLoginButtonState(
        account: EditText,
        password: EditText,
        toLoginLayout: LinearLayout,
    ){
        if (account.text.toString() != null || password.text.toString() != null) {
            if (account.text.toString().length > 0 && password.text.toString().length > 0) {
                //按钮可以使用
                toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
                toLoginLayout.isClickable = true
            } else {
                //按钮不可用
                toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                toLoginLayout.isClickable = false
            }
        }
    }

    /**
     * The layout is enabled only when all three fields hold text; any empty field greys it out and
     * makes it unclickable.
     */
    fun updateRegisterButtonState(
        account: EditText,
        password: EditText,
        newPassword: EditText,
        toLoginLayout: LinearLayout
        ){
        if (account.text.toString().length > 0 && password.text.toString().length > 0 && newPassword.text.toString().length > 0) {
            //按钮可以使用
            toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            toLoginLayout.isClickable = true
        } else {
            //按钮不可用
            toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            toLoginLayout.isClickable = false
        }
    }

    /**
     * Works like togglePasswordVisibility, but switches between number-based input types.
     */
    fun toggleNumericPassword(textView: TextView, imageView: ImageView, isCheck: Boolean) {
        when(isCheck){
            true -> {
                imageView.setImageResource(R.mipmap.icon_eye_land_open)
                // TYPE_CLASS_NUMBER (2), so digits are shown.
                textView.inputType = InputType.TYPE_CLASS_NUMBER
            }
            false -> {
                imageView.setImageResource(R.mipmap.icon_eye_land_close)
                textView.inputType = 18
            }
        }
    }

}
