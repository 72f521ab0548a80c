/*
 * A fragment base class that gives every screen the same account checks and dialogs on top of
 * BaseFragmentMVVM. A verification-status result from the view model is stored in realStatusList,
 * which later decides where the real-name prompt's "是" button leads. Session loss clears stored
 * credentials and routes to login, while the loading mask is created lazily and hidden on destroy.
 * checkCertificateAndNavigate runs the token, login, merchant-number and certificate-expiry checks
 * in that order before opening a target screen. The class also offers a reusable pick-list dialog,
 * money masking, clipboard copy and a permission check.
 */
package com.rentato.merchant.qianshuashua.base

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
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
import com.wzq.mvvmsmart.utils.LoadingUtil
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import com.wzq.mvvmsmart.utils.getToken
import com.wzq.mvvmsmart.base.BaseFragmentMVVM
import com.wzq.mvvmsmart.event.StateLiveData
import java.util.Date

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> :
    BaseFragmentMVVM<V, VM>() {
    private lateinit var loadingUtil: LoadingUtil //蒙版加载
    private val baseFragmentTAG=javaClass.simpleName

    /**
     * Both are created on the first showSecretList call and kept, so later calls reuse the same
     * dialog and inflated view.
     */
    private var dialogList: Dialog? = null
    private var layout: View? = null
    /**
     * Does nothing here; subclasses override it to receive the string tapped in the showSecretList
     * dialog.
     */
    open fun onSecretSelected(values: String) {}
    /**
     * Only the background and clickability change; isEnabled is not touched, so the button still
     * looks and reports enabled to other code.
     */
    fun setButtonEnabled(button: Button, enabled: Boolean) {
        if(enabled){
            button.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            button.isClickable=true
        }else{
            button.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            button.isClickable=false
        }
    }

    /**
     * Integer division truncates toward zero, so partial days are dropped on both sides: 36 hours
     * gives 1, and an expiry 10 hours in the past gives 0, not -1. A negative result therefore
     * means at least one full day has passed since date2.
     */
    fun daysBetween(date1:Date, date2:Date):Int{
        val diff = date2.time-date1.time
        return (diff/(1000*60*60*24)).toInt()
    }
    //实名认证状态查询结果
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // The first callback gets the result, stores it for setRealStatus's button, and shows
        // setRealNoCheck only when currentSteps equals "终端验证通过". Every other result shows the
        // real-name prompt. The second and fourth callbacks also show that prompt; the third does
        // nothing.
        viewModel.checkResultBean.observe(this, Observer {
            parseState(it, {result->
                realStatusList=result
                //审核通过
                val status=realStatusList?.currentSteps
                if(!status.isNullOrEmpty() && status=="终端验证通过"){
                    setRealNoCheck("商户资料尚未通过审核!")
                }else{
                    //请前去进行实名认证!
                    setRealStatus("请先去实名认证!")
                }
            },{
                setRealStatus("请先去实名认证!")
            },{

            },{
                setRealStatus("请先去实名认证!")
            })
        })
    }

    /**
     * 生命周期结束
     */
    override fun onDestroy() {
        super.onDestroy()
        // Hides the loading mask so it does not outlive the fragment.
        dismissLoading()
    }

    /**
     * 订阅 需要重新登录的状态
     */
    override fun initStateObservable() {
        // Only NeedLogin reacts; other states and null values are ignored here.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this,androidx.lifecycle.Observer {
            if (it != null) {
                when(it){
                    StateLiveData.StateEnum.NeedLogin -> {
                        dismissLoading()
                        logout()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * 订阅  普通进度框回调
     */
    fun observeUiState() {
        // Subclasses must call this themselves to link the view model's loading events to the
        // mask.
        viewModel.loadingChange.showDialog.observe(this,androidx.lifecycle.Observer {
                title ->
            showLoading(title)
        })
        viewModel.loadingChange.dismissDialog.observe(this, Observer {
            dismissLoading()
        })
    }

    open fun showLoading(message:String){
        // LoadingUtil is built on first use with the host activity, so dismissLoading before any
        // showLoading is a no-op.
        if (!this::loadingUtil.isInitialized) {
            loadingUtil= LoadingUtil(activity)
        }
        loadingUtil.showLoading(message)
    }
    fun dismissLoading (){
        if (this::loadingUtil.isInitialized){
            loadingUtil.hideLoading()
        }
    }
    fun logout() {
        // Credentials are removed before the broadcast, so receivers of Constant.loginMessage
        // already see the logged-out state.
        SharedPreferencesUtils.removeToken(requireContext())
        SharedPreferencesUtils.removeLoginBean(requireContext())
        requireContext().sendBroadcast(Intent().setAction(Constant.loginMessage))//发送登录状态的广播
        val className = requireActivity().localClassName
        // The host activity is closed unless its local class name contains "MainActivity"; the
        // login screen is then opened only when App.shouldRedirectToLogin() allows it.
        if (!className.contains("MainActivity")){
            requireActivity().finish()
        }
        if(App.shouldRedirectToLogin()){
            startActivity(LoginActivity::class.java)
        }
    }

    fun showDialogList(){
        // Requires dialogList to be set already; showSecretList creates it before calling this.
        if(!dialogList!!.isShowing){
            dialogList!!.show()
        }
    }

    /**
     * Written by the checkResultBean observer; stays null until a result arrives, and a null value
     * sends the prompt's "是" button to BindBankActivity.
     */
    var realStatusList:NetStatusBean?=null


    //提示进行实名认证
    fun setRealStatus(title: String){
        // "否" just closes the dialog. "是" opens CheckResultShowActivity if verification already
        // reached "终端验证通过", otherwise BindBankActivity.
        val dialog = CommonDialogBuilder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .setDialogType("3")
            .setNegativeButton("否") { dia, which ->
            }
            .setPositiveButton("是") { dia, which ->
                //开始进行实名认证
                val status=realStatusList?.currentSteps
                if(!status.isNullOrEmpty() && status=="终端验证通过"){
                    startActivity(CheckResultShowActivity::class.java)
                }else{
                    startActivity(BindBankActivity::class.java)
                }
            }
            .build()
        dialog.show()
    }
    //商户资料审核未通过提示
    fun setRealNoCheck(title: String){
        // Single-button notice; confirming always opens CheckResultShowActivity.
        val dialog = CommonDialogBuilder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .setButtonText("确定")
            .setDialogType("4")
            .setPositiveButton("确定") { dia, which ->
                startActivity(CheckResultShowActivity::class.java)
            }
            .build()
        dialog.show()
    }

    //    0.00的显示隐藏
    fun setMoneyVisibleText(money:String,visible:Boolean,textView:TextView){
        // When hidden, the real amount is replaced by a fixed mask of four asterisks.
        if(visible){
            textView.text=money
        }else{
            textView.text="****"
        }
    }
    //证件到期通知
    private fun setDealTime(title: String, message: String, resubmit: Boolean) {

        // Non-cancelable; "是" opens MessageChangeActivity so the certificate can be updated, "否"
        // only closes.
        val dialog = CommonDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setDialogType("1")
            .setNegativeButton("否") { d, w -> }
            .setPositiveButton("是") { d, w ->
                startActivity(MessageChangeActivity::class.java)
            }
            .build()

        dialog.show()
    }
    //无内容跳转到对应页面
    fun <T : Any> checkCertificateAndNavigate(clazz: Class<T>) {
        // No token sends the user to login. If there is a token but App.isLoggedIn() is false,
        // nothing happens at all.
        if (getToken(context) != null) {
            if (App.isLoggedIn()) {
                val loginInfo = App.getUserBean()
                // Without a merchant number, no screen is opened; only the real-name request is
                // sent.
                if (loginInfo.merchantNo.isNullOrEmpty()) {
                    //申请实名认证
                    viewModel.requestRealNameForMember()
                } else {
                    val formattedExpiryDate = StringUtils.parseDate(loginInfo.expiryDate)
                    val currentDate = Date()
                    val daysUntilExpiry = daysBetween(currentDate, formattedExpiryDate)

                    // For "small" orgType, only an expired certificate (days < 0 and not "长期")
                    // blocks navigation; it shows the update dialog instead. Example: -3 days
                    // shows the dialog, 5 days navigates.
                    if (loginInfo.orgType == "small") {
                        if (daysUntilExpiry < 0 && loginInfo.expiryDate != "长期") {
                            setDealTime("证件已过期", "您的证件有效期已过期！请点击确定重新提交！", true)
                        } else {
                            startActivity(clazz)
                        }
                    } else {
                        // For any other orgType, an expired certificate shows a toast and returns
                        // without navigating. Fewer than 60 days left shows the same toast but
                        // still navigates. Example: 30 days gives a toast and then the target
                        // opens; -2 days gives only the toast.
                        when {
                            daysUntilExpiry < 0 && loginInfo.expiryDate != "长期" -> {
                                ToastUtils.showShort("请通过WEB端进行证件更新")
                                return
                            }
                            daysUntilExpiry < 60 && loginInfo.expiryDate != "长期" -> {
                                ToastUtils.showShort("请通过WEB端进行证件更新")
                            }
                        }
                        startActivity(clazz)
                    }
                }
            }
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    //带内容跳转到对应页面
    fun <T : Any> checkCertificateAndNavigate(clazz: Class<T>, bundle: Bundle?) {
        if (getToken(context) != null) {
            if (App.isLoggedIn()) {
                val loginInfo = App.getUserBean()
                val merchantNo = loginInfo.merchantNo
                if (merchantNo.isNullOrEmpty()) {
                    //调用接口判断是否已经实名认证---申请实名认证
                    viewModel.requestRealNameForMember()
                } else {
                    val formattedExpiryDate = StringUtils.parseDate(loginInfo.expiryDate)
                    val currentDate = Date()
                    val daysUntilExpiry = daysBetween(currentDate, formattedExpiryDate)

                    if (loginInfo.orgType == "small") {
                        if (daysUntilExpiry < 0 && loginInfo.expiryDate != "长期") {
                            setDealTime("证件已过期", "您的证件有效期已过期！请点击确定重新提交！", true)
                        } else {
                            startActivity(clazz,bundle)
                        }
                    } else {
                        when {
                            daysUntilExpiry < 0 && loginInfo.expiryDate != "长期" -> {
                                ToastUtils.showShort("请通过WEB端进行证件更新")
                                return
                            }
                            daysUntilExpiry < 60 && loginInfo.expiryDate != "长期" -> {
                                ToastUtils.showShort("请通过WEB端进行证件更新")
                            }
                        }
                        startActivity(clazz,bundle)
                    }
                }
            }
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    // Utility function for showing list dialog
    fun showSecretList(secretList: List<String>) {
        // Dialog and layout are built only once; the click listener and adapter are replaced on
        // every call, so each call shows the newest list.
        if (dialogList == null) {
            dialogList = Dialog(requireContext(), R.style.my_dialog)
        }
        if (layout == null) {
            layout = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_secret, null)
            dialogList!!.addContentView(layout!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            dialogList!!.setCanceledOnTouchOutside(true)
        }

        val listView = layout!!.findViewById<ListView>(R.id.listView)
        // The tapped string is handed to onSecretSelected before the dialog is dismissed.
        listView.setOnItemClickListener { parent, view, position, id ->
            onSecretSelected(secretList[position])
            dismissDialogWithAnimation(view)
        }

        val listAdapter = ArrayAdapter(requireContext(), R.layout.item_dialog_textview, secretList)
        listView.adapter = listAdapter
        dialogList!!.setContentView(layout!!)
        showDialogList()
    }
    // Utility function for dismissing the dialog with animation
    fun dismissDialogWithAnimation(v: View?) {
        // The dialog is dismissed first, then the zoom-out animation runs on the tapped row view
        // when one is given.
        dialogList?.dismiss()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.umeng_xp_zoom_out)
        v?.startAnimation(animation)
    }
    //复制成功
    fun copyToClipboard(text:String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Stores a plain-text clip that replaces any current clipboard content, then confirms with
        // a toast.
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort("复制成功")
    }
    //权限检测
    fun checkPermission(index: Int): Boolean {
        // Checks only the permission at index, so index must lie inside
        // Constant.storageAndCameraPermissions. If it is missing, the whole array is requested
        // with request code Constant.callPhone and false is returned at once; the user's answer
        // comes later through the fragment's permission-result callback.
        return if (ContextCompat.checkSelfPermission(requireContext(), Constant.storageAndCameraPermissions[index]) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissions(Constant.storageAndCameraPermissions, Constant.callPhone)
            false
        }
    }
}
