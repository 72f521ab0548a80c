/*
 * Renders the merchant "my" tab, showing either a not-logged-in panel or the logged-in panel with
 * a masked account, the member number and a real-name badge, plus entries that open account,
 * message, rate, quota, help and setting screens. initData registers a broadcast receiver and then
 * draws the login state, and later login or real-name broadcasts redraw that state through the
 * same methods. Most entry clicks go through checkCertificateAndNavigate, while settings checks
 * the stored token itself. The fragment also acts as the liveness SDK's pre-check and detection
 * callback.
 */
package com.rentato.merchant.qianshuashua.modules.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.megvii.meglive_sdk.listener.DetectCallbackWithFile
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentTabBar2Binding
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.AccountActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.MessageActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.QuotaActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.RateActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.SettingActivity
import com.rentato.merchant.qianshuashua.modules.my.vm.MySettingViewModel
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.e
import com.wzq.mvvmsmart.utils.StorageUtils
import com.wzq.mvvmsmart.utils.getToken

class TabBar2Fragment : BaseFragment<FragmentTabBar2Binding, MySettingViewModel>(),
    PreCallback, DetectCallbackWithFile {

    /**
     * Assigned only in registerMyReceiver, so initData must have run before onDestroy reads it, or
     * the lateinit access throws.
     */
    lateinit var receiver : MyReceiver
    lateinit var manager: MegLiveManager

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_home_tab_bar_2

    override fun initView() {
    }

    override fun initData() {
        super.initData()
        registerMyReceiver()
        updateLoginView()
    }

    override fun onVisible() {
        setUserVisible(true)
    }

    /**
     * A fragment kept by the pager may be asked for its view again; the cached rootView is
     * detached from its old parent first, because a view with a parent cannot be added to another
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView != null) {
            val parent = rootView?.parent as ViewGroup?
            parent?.removeView(rootView)
        }
        // The base class fills rootView here; every findViewById call in this class relies on it
        // being non-null.
        super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    /**
     * Registers on the fragment's context, so it must be called while attached; onDestroy
     * unregisters the same instance from that context.
     */
    private fun registerMyReceiver() {
        receiver = MyReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Constant.loginMessage)
        intentFilter.addAction(Constant.shimingNotify)
        requireContext().registerReceiver(receiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(receiver)
    }

    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent is assumed non-null. A real-name broadcast only repaints the badge from
            // the cached user's merchantNo, while a login broadcast redraws the whole logged-in or
            // logged-out view.
            if (intent!!.action == Constant.shimingNotify) {
                refreshRealNameStatus(App.getUserBean().merchantNo)
            } else if (intent.action == Constant.loginMessage) updateLoginView()
        }
    }

    override fun initListener() {
        // Copies whatever member number is currently displayed, which is the text set by
        // updateLoginView.
        rootView!!.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            copyToClipboard(rootView!!.findViewById<TextView>(R.id.tv_memberNo).text.toString())
        }

        rootView!!.findViewById<LinearLayout>(R.id.ll_login).setOnClickListener {
            // When already logged in, tapping the header does nothing.
            if (!App.isLoggedIn()) checkCertificateAndNavigate(LoginActivity::class.java)
        }
        // 账户管理
        rootView!!.findViewById<LinearLayout>(R.id.ll_account).setOnClickListener {

            checkCertificateAndNavigate(AccountActivity::class.java)

        }
        // 消息提醒
        rootView!!.findViewById<LinearLayout>(R.id.ll_message).setOnClickListener {
            checkCertificateAndNavigate(MessageActivity::class.java)
        }
        // 费率展示
        rootView!!.findViewById<LinearLayout>(R.id.ll_rate).setOnClickListener {
            checkCertificateAndNavigate(RateActivity::class.java)
        }

        // 额度
        rootView!!.findViewById<LinearLayout>(R.id.ll_quota).setOnClickListener {
            checkCertificateAndNavigate(QuotaActivity::class.java)
        }

        rootView!!.findViewById<LinearLayout>(R.id.ll_help).setOnClickListener {
            val bundle = Bundle()
            // PolicyPrivateActivity receives the help content through the "POLICY" key.
            bundle.putString("POLICY", Constant.help)
            checkCertificateAndNavigate(PolicyPrivateActivity::class.java, bundle)
        }

        rootView!!.findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener {
            // Unlike the other entries, this one decides by token presence rather than
            // App.isLoggedIn().
            if (getToken(context) == null) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(SettingActivity::class.java)
            }
        }
    }


    /**
     * Shows exactly one of the two panels, then fills the logged-in panel from the stored account
     * and App.getUserBean(). If no account is stored, tv_account keeps its previous text.
     */
    fun updateLoginView() {
        if (App.isLoggedIn()) {      //已登陆
            rootView!!.findViewById<LinearLayout>(R.id.ll_not_login).visibility = View.GONE
            rootView!!.findViewById<LinearLayout>(R.id.ll_yes_login).visibility = View.VISIBLE

            val user = App.getUserBean()

            if (StorageUtils.getAccount(requireContext()) != null) {
                if (StorageUtils.getAccount(requireContext()).contains("@")) {

                    val strings = StorageUtils.getAccount(requireContext()).split(
                        "@"
                    )
                    rootView!!.findViewById<TextView>(R.id.tv_account).text =
                        strings.first().substring(0, 1) + "*****" + strings.first().substring(
                            strings.first().length - 1,
                            strings.first().length
                        ) + "@" + strings.last()
                } else {
                    // Other accounts are masked as phone numbers: characters 0 to 2, four stars,
                    // then characters 7 to 10, so "13812345678" becomes "138****5678". The account
                    // needs at least 11 characters, or substring throws.
                    val account = StorageUtils.getAccount(requireContext())
                    rootView!!.findViewById<TextView>(R.id.tv_account).text =
                        account.substring(0, 3)  + "****" +
                              account.substring(7, 11)
                }
            }
            // The badge depends only on whether merchantNo is present, not on any server check
            // here.
            refreshRealNameStatus(user.merchantNo)
            rootView!!.findViewById<TextView>(R.id.tv_memberNo).text =
                user.memberNo
        } else {    // 未登陆
            rootView!!.findViewById<LinearLayout>(R.id.ll_yes_login).visibility = View.GONE
            rootView!!.findViewById<LinearLayout>(R.id.ll_not_login).visibility = View.VISIBLE

        }
    }

    private fun refreshRealNameStatus(merchantNo: String?) {
        // A null or empty merchant number shows the grey "not verified" (未实名) style, and any other
        // value shows the "verified" (已实名) style.
        if (merchantNo == null || merchantNo.isEmpty()) {
            rootView!!.findViewById<TextView>(R.id.tv_real_name).background = resources.getDrawable(R.drawable.shape_corner_f5f5f5)
            rootView!!.findViewById<TextView>(R.id.tv_real_name).setTextColor(resources.getColor(R.color.change_gray))
            rootView!!.findViewById<TextView>(R.id.tv_real_name).text = "未实名"

        } else {
            rootView!!.findViewById<TextView>(R.id.tv_real_name).background =
                resources.getDrawable(R.drawable.shape_corner_f7757e)
            rootView!!.findViewById<TextView>(R.id.tv_real_name).setTextColor(
                resources.getColor(
                    R.color.light_text_color
                )
            )
            rootView!!.findViewById<TextView>(R.id.tv_real_name).text = "已实名"
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the binding variable id the base class uses to attach MySettingViewModel to the
     * layout.
     */
    override fun initVariableId(): Int  = BR.viewModel

    /**
     * The token is logged through the e() extension. Only code 1000 moves on to detection, with
     * this fragment passed as the callback, so the result arrives in onDetectFinish. Other codes
     * stop here.
     */
    override fun onPreFinish(token: String?, code: Int, message: String?) {
        token.e()
        if (code == 1000) {
            manager.startDetect(this)
        }
    }

    override fun onDetectFinish(token: String?, code: Int, message: String?, data: String?, file: String?) {

    }


}
