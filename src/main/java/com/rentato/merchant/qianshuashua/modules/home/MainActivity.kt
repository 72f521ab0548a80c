/*
 * Hosts the merchant app's two bottom-bar tabs (home and "my") and runs startup checks once the
 * user has agreed to the privacy terms. initView builds the tabs. If the terms were already
 * accepted it starts the SDKs straight away; otherwise it shows a privacy dialog whose agree
 * handler starts them. initDatax then fires the real-name, version and notice requests and
 * observes their LiveData. The results lead to the update dialog, certificate expiry warnings or
 * the notice dialog. position and fragment hold the visible tab and are shared by navigation
 * clicks, the login broadcast and onNewIntent, all of which go through showFragment.
 */
package com.rentato.merchant.qianshuashua.modules.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityHomeBinding
import com.rentato.merchant.qianshuashua.databinding.DialogNoticeBinding
import com.rentato.merchant.qianshuashua.databinding.DialogPrivatePolicyBinding
import com.rentato.merchant.qianshuashua.dialog.CommonDialogBuilder
import com.rentato.merchant.qianshuashua.modules.bean.ShowPopBean
import com.rentato.merchant.qianshuashua.modules.home.vm.MainViewModel
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.modules.ui.TipsActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.Tasks
import com.wzq.mvvmsmart.utils.ToastUtils
import com.wzq.mvvmsmart.net.net_utils.Utils
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Call
import okhttp3.Response
import retrofit2.Retrofit
import java.util.Date

class MainActivity : BaseActivity<ActivityHomeBinding, MainViewModel>() {
    public override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    public override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Update type from the version check. A value of 2 makes the update dialog's cancel button
     * close this activity; any other value leaves it open.
     */
    public var type = 1
    /**
     * Mirrors the notice dialog's checkbox; dismissNoticeAndMarkKnown ignores taps while it is
     * false.
     */
    var isChecked = false
    private var privacyDialog: AlertDialog? = null
    private var noticeDialog: AlertDialog? = null

    lateinit var mFragments: MutableList<Fragment>

    /**
     * Index into mFragments of the tab meant to be visible: 0 is home, 1 is "my".
     */
    var position = 0
    /**
     * The fragment showFragment last made current; the next switch hides it.
     */
    lateinit var fragment: Fragment

    private fun checkAppVersion() {
        // Observing after checkVersion was already called still delivers the result, since
        // LiveData hands the latest value to a new observer. Nothing happens when the server
        // reports the latest version.
        viewModel.updateVersionBean.observe(this) {
            parseState(it, { data ->
                if ((!data.isLatestversion)) {
                    type = (data.versionDto!!.type)
                    Log.i("version", "version----" + data.versionDto.appVersion)
                    // The URL from the server replaces the default in apkurl only when it is
                    // non-empty, so openApkDownload always has a URL to open.
                    if (!data.versionDto.apkUrl.isNullOrEmpty()) apkurl =
                        data.versionDto.apkUrl
                    setDownLoad(data.versionDto.releaseNotes.orEmpty())
                }
            })
        }
    }

    private fun initBottomNavigation() {
        // Returning true marks the tapped item as selected; ids other than the two tabs are
        // accepted without switching fragments.
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainFragment -> {
                    position = 0
                    showFragment(position)
                }

                R.id.myFragment -> {
                    position = 1
                    showFragment(position)
                }

                else -> return@setOnNavigationItemSelectedListener true
            }
            true
        }
    }

    private fun initFragments() {
        mFragments = mutableListOf<Fragment>()
        // After a restore the manager already holds the tabs under their tags: those are taken
        // again, and the one it shows stays current, as the restored bar keeps its tab selected.
        mFragments.add(supportFragmentManager.findFragmentByTag(Constant.homeTag) ?: HomePageFragment())
        mFragments.add(supportFragmentManager.findFragmentByTag(Constant.myTag) ?: TabBar2Fragment())
        // On a fresh start neither fragment is added, so this falls back to mFragments[0] and the
        // showFragment call below adds it.
        fragment = mFragments.firstOrNull { it.isAdded && !it.isHidden } ?: mFragments[position]
        position = mFragments.indexOf(fragment)
        showFragment(position)
        // A saved confirm password with a login 1 to 6 whole days old opens LoginActivity with
        // "login" set. For example, 3.5 days divides down to 3 and launches it; same-day logins
        // (0) and logins a week or more old do not.
        val loginConfirmPassword = SharedPreferencesUtils.getLoginConfirmPassword(this@MainActivity)
        if (loginConfirmPassword.isNotEmpty()) {
            val time = SharedPreferencesUtils.getLoginTime(this@MainActivity)
            if (time != 0L) {
                val date2 = Date().time
                val daCha = ((date2 - time!!) / (60 * 60 * 24 * 1000)).toInt()
                if (daCha <= 6 && daCha > 0) {
                    val bundle = Bundle().apply {
                        putBoolean("login",true)
                    }
                    startActivity(LoginActivity::class.java,bundle)
                }
            }
        }
    }

    /**
     * Applies the tab switch in one transaction. The very first call has fragment ==
     * currentFragment and not added, so it takes the last branch and adds it under the tag for
     * index. Later calls hide the old tab, and either show the new one or add it with its tag the
     * first time. When the tab is already current nothing is hidden or shown.
     */
    private fun showFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val currentFragment = mFragments[index]
        val tag = when (index) {
            0 -> Constant.homeTag
            1 -> Constant.myTag
            else -> ""
        }

        if (fragment.isAdded) {
            if (currentFragment.isAdded) {
                if (fragment != currentFragment) {
                    transaction.hide(fragment)
                    // Prefers the instance the manager holds under the tag, so the fragment shown
                    // is the one actually attached.
                    val existingFragment = supportFragmentManager.findFragmentByTag(tag)
                    if (existingFragment != null) {
                        transaction.show(existingFragment)
                    } else {
                        transaction.show(currentFragment)
                    }
                }
            } else {
                transaction.hide(fragment)
                transaction.add(R.id.frameLayout, currentFragment, tag)
                transaction.show(currentFragment)
            }
        } else {
            transaction.add(R.id.frameLayout, fragment, tag)
        }

        fragment = currentFragment
        // Allows state loss so a switch from a broadcast or onNewIntent after the state is saved
        // does not throw.
        transaction.commitAllowingStateLoss()
    }

    @SuppressLint("ResourceType")
    private fun showNoticeDialog() {
        // Content is bound only when the dialog is first built; later calls just show the same
        // dialog again.
        if (noticeDialog == null) {
            val dialogBinding: DialogNoticeBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_notice,
                null,
                false
            )
            // Hands this activity to the binding's activity variable, so the dialog's layout can
            // reach its public handlers.
            dialogBinding.activity = this
            dialogBinding.tvTips.loadData(
                if (popDate?.content.isNullOrEmpty()) "" else popDate?.content,
                "text/html; charset=UTF-8",
                null
            );
            dialogBinding.tvTitle.text = if (popDate?.title.isNullOrEmpty()) "" else popDate?.title
            dialogBinding.tvIknow.text = if (popDate?.confirm.isNullOrEmpty()) "" else popDate?.confirm

            // The confirm button only works once checked; dismissNoticeAndMarkKnown reads isChecked.
            dialogBinding.cbC.setOnCheckedChangeListener { _, checked ->
                isChecked = checked
                if (checked) {
                    dialogBinding.tvIknow.background =
                        resources.getDrawable(R.drawable.shape_radius_them_13)
                } else {
                    dialogBinding.tvIknow.background =
                        resources.getDrawable(R.drawable.shape_radius_13)
                }
            }

            val dialogBuilder = AlertDialog.Builder(this)
            noticeDialog = dialogBuilder.create()
            // Not cancelable, so back or outside taps cannot close it; only the layout's own
            // controls can.
            noticeDialog!!.show()
            noticeDialog!!.setCancelable(false)
            val window = noticeDialog!!.window
            window!!.setLayout(resources.getDimension(R.dimen.dp_270).toInt(), WRAP_CONTENT)
            // 设置dialog背景色
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            // Set after show(), which installs the AlertDialog's own content; this replaces it
            // with the bound layout at the 270dp width set above.
            window.setContentView(dialogBinding.root)
        } else {
            noticeDialog!!.show()
        }
    }

    lateinit var receiver: MyReceiver

    /**
     * Bound to Constant.loginMessage. On receipt it rechecks certification and returns to the home
     * tab. setSelectedItemId can also route through the navigation listener; the extra
     * showFragment(0) is then an empty switch, because fragment is already the home tab.
     */
    inner class MyReceiver : BroadcastReceiver() {
        @SuppressLint("ResourceType")
        override fun onReceive(context: Context?, intent: Intent?) {
            checkRealNameAndCert()
            position = 0
            binding.navigation.setSelectedItemId(R.id.mainFragment)
            showFragment(position)
        }
    }

    private fun registerMyReceiver() {
        receiver = MyReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Constant.loginMessage)
        // Registered only from initDatax, so it exists only once the SDKs were started; onDestroy
        // checks this before unregistering.
        registerReceiver(receiver, intentFilter)
    }

    @SuppressLint("ResourceType")
    private fun showPrivacyDialog() {
        if (privacyDialog == null) {
            val dialogBinding: DialogPrivatePolicyBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_private_policy,
                null,
                false
            )
            dialogBinding.activity = this
            // The text starts with eight spaces, which is why spanOffset is 8.
            val spanString = SpannableStringBuilder("        您可阅读《服务协议》和《隐私权政策》了解详细信息（我的>我的设置）。当您点击同意，并开始使用产品或服务，即表示你已经理解并同意该条款，该条款将构成对您具有法律约束的法律文件。")


            // 设置点击跳转与颜色
            val userAgreementClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //去用户协议
                    openUserAgreement()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.dialog_blue)
                }
            }
            // 设置点击跳转与颜色
            val privatePolicyClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //去隐私协议
                    openPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.dialog_blue)
                }
            }

            // Worked offsets: 8 + 4 = 12 to 18 covers the first bracketed title, at characters
            // 12-17. The second starts at 8 + 11 = 19 and runs to 26, covering characters 19-25.
            // Any edit to the leading text must move these numbers.
            val userAgreementStart = spanOffset
            spanString.setSpan(
                userAgreementClickSpan,
                userAgreementStart + 4,
                userAgreementStart + 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val privacyStart = userAgreementStart + 11
            spanString.setSpan(
                privatePolicyClickSpan,
                privacyStart,
                privacyStart + 7,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 设置显示内容
            dialogBinding.tvContent.text = spanString
            // 设置点击事件生效
            dialogBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the tap highlight that LinkMovementMethod paints on a
            // clicked span.
            dialogBinding.tvContent.highlightColor = ContextCompat.getColor(this, R.color.zxing_transparent)

            val dialogBuilder = AlertDialog.Builder(this)
            privacyDialog = dialogBuilder.create()
            privacyDialog!!.show()
            privacyDialog!!.setCancelable(false)
            val window = privacyDialog!!.window
            window!!.setLayout(resources.getDimension(R.dimen.dp_270).toInt(), WRAP_CONTENT)
            // 设置dialog背景色
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            window.setContentView(dialogBinding.root)
        } else {
            privacyDialog!!.show()
        }
    }

    /**
     * Default download link from resources; checkAppVersion may replace it with the server's URL.
     */
    var apkurl=App.context.getString(R.string.apk_download_url)
    private var spanOffset = 8

    /**
     * Latest notice from fetchShowPop; the notice dialog, the tips screen and requestNoticeUrl
     * read it.
     */
    var popDate: ShowPopBean? = null

    @SuppressLint("ResourceType")
    private fun setDownLoad(description: String) {
        CommonDialogBuilder(this@MainActivity)
            .setTitle("提示")
            .setCancelable(false)
            .setMessage(description)
            .setDialogType("1")
            .setNegativeButton("取消") { _, _ ->
                if (type==2){
                    finish()
                }
            }
            .setPositiveButton("确定") { _, _ ->
                openApkDownload()
            }
            .build()
            .show()
    }

    //跳转重要消息界面
    fun openTipsActivity() {
        val bundle = Bundle()
        // Passes the notice's agreement text, which is null when no notice has arrived yet.
        bundle.putString("data", popDate?.agreement)
        bundle.putString("name", "重要提示")
        startActivity(TipsActivity::class.java, bundle)
    }

    /**
     * Called only from initSdk, after the libraries are set up. It fires the real-name and version
     * requests first and then attaches their observers, which still receive the results.
     */
    fun initDatax() {
        viewModel.requestRealName()
        registerMyReceiver()
        viewModel.checkVersion(AppUtil.getVersionCode(this))
        checkAppVersion()
        viewModel.isRealName.observe(this, Observer {
            parseState(it, { bean ->
                if (bean.isIdentity) {
                    // A real-named merchant gets its merchant number stored, then the certificate
                    // check; otherwise an empty number is stored and the real-name tip is shown.
                    saveMerchantNo(bean.merchantNo.orEmpty())
                    //商户已实名
                    checkRealNameAndCert()
                } else {
                    saveMerchantNo("")
                    //商户未实名
                    showRealNameTip("请先去实名认证")
                }
            }, {
            })
        })

        //重要通告
        viewModel.isShowPop.observe(this) {
            // Each notice result replaces popDate, but an already built dialog keeps the content
            // it was first given.
            parseState(it, { bean ->
                popDate = bean
                showNoticeDialog()
            })
        }
    }

    // 携带登录凭证请求重要提示中的地址
    fun requestNoticeUrl() {
        // Only called once popDate has a non-empty url. It sends a GET to baseUrl plus that path
        // with the login token as Authorization. The body is read, and the response and any error
        // are then ignored.
        val requestBuilder = OkHttpUtils.get()
        requestBuilder.url(Constant.baseUrl + popDate?.url)
        requestBuilder.addHeader("Authorization", com.wzq.mvvmsmart.utils.getToken(application))
        requestBuilder.build().execute(object : Callback<String>() {
            override fun parseNetworkResponse(response: Response?, id: Int): String {
                return response!!.body!!.string()
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
            }

            override fun onResponse(response: String?, id: Int) {
            }
        })
    }

    public override fun initView() {
        super.initView()
        initFragments()
        initBottomNavigation()
        // Tabs and navigation are set up before any decision about privacy; SDKs and network
        // requests wait for agreement, either stored or given through onAgree.
        if (App.isAgreePrivacy) {
            initSdk()
        } else {
            showPrivacyDialog()
        }
    }

    //初始化SDK
    fun initSdk(){
        Tasks.init()
        Utils.init(App.context)
        com.wzq.mvvmsmart.utils.KLog.init(true)
        MMKV.initialize(App.context)

        val config = com.jeremyliao.liveeventbus.LiveEventBus.config()
        config.setContext(App.context)
        config.lifecycleObserverAlwaysActive(true)

        //retrofit创建
        Retrofit.Builder()
        UMConfigure.init(App.context, 1, getString(R.string.umeng_push_secret))
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        CrashReport.initCrashReport(App.context,getString(R.string.bugly_app_id),false);
        // Runs last so that its requests and observers run after every library above is
        // initialized.
        initDatax()
    }

    //不同意
    fun onDisagree() {
        // Only reachable from the privacy dialog, so privacyDialog is set when this runs.
        privacyDialog!!.dismiss()
        // Closing without agreement leaves the SDKs and the receiver uninitialized.
        finish()
    }

    //同意
    fun onAgree() {
        //存储同意隐私协议
        SharedPreferencesUtils.setAgreePrivacy(this@MainActivity)
        privacyDialog!!.dismiss()
        initSdk()
    }

    //跳转隐私政策
    fun openPrivacyPolicy() {
        val bundle = Bundle()
        bundle.putString("POLICY", Constant.privatePolicy)
        startActivity(PolicyPrivateActivity::class.java, bundle)
    }

    //跳转用户协议
    fun openUserAgreement() {
        val bundle = Bundle()
        bundle.putString("POLICY", Constant.userServiceGroup)
        startActivity(PolicyPrivateActivity::class.java, bundle)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * Unregisters only when registerMyReceiver ran, which happens only after agreement; otherwise
     * the lateinit receiver was never set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::receiver.isInitialized) {
            unregisterReceiver(receiver)
        }
        com.bumptech.glide.Glide.with(App.context).pauseRequests()
    }

    fun openApkDownload(){
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(apkurl)
        startActivity(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent with the extra isHome set to true switches back to the home tab; other
        // intents change nothing.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.getBoolean("isHome", false)) {
                position = 0
                binding.navigation.setSelectedItemId(R.id.mainFragment)
                showFragment(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The notice is fetched on each resume, but only for a logged-in user with a merchant
        // number; its result reaches showNoticeDialog through the isShowPop observer.
        if (App.isLoggedIn()) {
            if (App.getUserBean().merchantNo.isNullOrEmpty()) {
            } else {
                viewModel.fetchShowPop()
            }
        }
    }

    /**
     * No check runs when logged out. A missing merchant number shows the real-name tip, and an
     * empty expiry date skips the check. Otherwise days counts toward the expiry date, and the
     * "长期" value never warns. For "small" merchants a negative count shows the expired dialog and
     * 0-59 the expiring-soon dialog, so 30 days left warns but 60 does not. Other org types get a
     * toast below 60 days.
     */
    fun checkRealNameAndCert() {
        if (App.isLoggedIn()) {
            val users = App.getUserBean()
            //判断商户是否实名
            if (users.merchantNo.isNullOrEmpty()) {
                //商户未实名
                showRealNameTip("请先去实名认证")
            } else {
                //商户已实名
                //判断商户证件是否到期：有效期为空不做处理，小微商户到期前60天提醒
                if (users.expiryDate == null || users.expiryDate.isEmpty()) {
                } else {
                    val nowDate = StringUtils.parseDate(users.expiryDate)
                    val nowDate2 = Date()
                    val days = daysBetween(nowDate2, nowDate)
                    if (users.orgType == "small") {
                        if (days < 0) {
                            if (users.expiryDate != "长期") {
                                showExpiredDialog("证件已过期", "您的证件有效期已过期！请点击确定重新提交！")
                            }
                        } else if (days < 60) {
                            if (users.expiryDate != "长期") {
                                showExpiredDialog("证件即将过期", "您的证件有效期即将到期！过期后将无法正常使用账户，请点击确定重新提交！")
                            }
                        }
                    } else {
                        if (days < 60) {
                            if (users.expiryDate != "长期") {
                                ToastUtils.showShort("请通过WEB端进行证件更新")
                            }
                        }
                    }
                }
            }
        }
    }

    //重要提示我知道了
    fun dismissNoticeAndMarkKnown() {
        // Nothing happens until the checkbox is ticked. After dismissing, the notice URL is
        // requested only when one was given.
        if (isChecked) {
            noticeDialog!!.dismiss()
            if (!popDate?.url.isNullOrEmpty()) {
                requestNoticeUrl()
            }
        }
    }

}
