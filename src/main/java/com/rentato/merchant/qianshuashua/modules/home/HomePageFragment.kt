/*
 * Runs the merchant home screen. It loads banners, notification status and service phone entries
 * from the view model, and renders each result through a LiveData observer. It also handles
 * pull-to-refresh, a broadcast that triggers a notification refetch, and a reusable phone dialog
 * that dials the saved service number. The banner observer and the banner click listener share the
 * isErr flag. initData registers a receiver that onDestroy unregisters. callServicePhone reads
 * dialogPhoneBind, so showPhoneDialog must have run first.
 */
package com.rentato.merchant.qianshuashua.modules.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.DialogTelephoneBinding
import com.rentato.merchant.qianshuashua.databinding.FragmentHomePageBinding
import com.rentato.merchant.qianshuashua.modules.bean.BannerBean
import com.rentato.merchant.qianshuashua.modules.home.vm.FragmentHomePageViewModel
import com.rentato.merchant.qianshuashua.modules.my.ui.BindBankActivity
import com.rentato.merchant.qianshuashua.modules.qrcode.QrcodeActivity
import com.rentato.merchant.qianshuashua.modules.trade.CardMessageActivity
import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowActivity
import com.rentato.merchant.qianshuashua.modules.trade.FinanceActivity
import com.rentato.merchant.qianshuashua.modules.trade.TerminalShowActivity
import com.rentato.merchant.qianshuashua.modules.trade.TradeActivity
import com.rentato.merchant.qianshuashua.modules.ui.BannerInfoActivity
import com.rentato.merchant.qianshuashua.modules.ui.NotificationActivity
import com.rentato.merchant.qianshuashua.modules.ui.TipsActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import java.util.ArrayList

class HomePageFragment : BaseFragment<FragmentHomePageBinding, FragmentHomePageViewModel>() {
    /**
     * Built on the first showPhoneDialog call and reused afterwards.
     */
    private var dialogPhone: AlertDialog? = null
    /**
     * Registered in initData and unregistered in onDestroy, both through requireContext().
     */
    lateinit var receiver: NotificationBroadR
    lateinit var dialogPhoneBind: DialogTelephoneBinding
    /**
     * True after the last banner fetch failed, meaning the banner holds the three local fallback
     * images.
     */
    private var isErr = false

    /**
     * Called when a banner fetch succeeds, or by the ten-second timer that onRefresh posts.
     */
    private fun stopRefreshing() {
        binding.smartRefresh.finishRefresh()
    }


    /**
     * The first call inflates the layout, fills in the saved service phone, shows the dialog, and
     * only then sizes the window and sets its content. Later calls show the same instance again,
     * so the number shown is the one read at first creation.
     */
    fun showPhoneDialog() {
        if (dialogPhone == null) {
            dialogPhoneBind = DataBindingUtil.inflate<DialogTelephoneBinding>(
                layoutInflater,
                R.layout.dialog_telephone,
                null,
                false
            )
            // Gives the dialog layout's bindings a reference back to this fragment.
            dialogPhoneBind.fragment = this
            dialogPhone = AlertDialog.Builder(context).create()
            // Keeps the layout's own text when getServicePhone returns null.
            if (SharedPreferencesUtils.getServicePhone(requireContext()) != null) {
                dialogPhoneBind.tt.text = SharedPreferencesUtils.getServicePhone(requireContext())
            }
            dialogPhone!!.show()
            // Back presses and outside taps do not close it, so it closes only through
            // dismissPhoneDialog or after a call is placed.
            dialogPhone!!.setCancelable(false)
            dialogPhone!!.window!!.setLayout(
                resources.getDimension(R.dimen.dp_270).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPhone!!.window!!.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            dialogPhone!!.window!!.setContentView(dialogPhoneBind.root)
        } else {
            dialogPhone!!.show()
        }

    }

    fun dismissPhoneDialog() {
        dialogPhone?.dismiss()
    }

    /**
     * showBanners calls this again each time, and isErr is read at click time. While isErr is set,
     * taps on positions 1 and 2 open BannerInfoActivity with the position. Any other tap,
     * including position 0 of the fallback list, opens TipsActivity only if the bean has a
     * non-empty linkUrl.
     */
    fun initBannerListener() {
        binding.banner.setOnBannerListener(object : OnBannerListener<BannerBean> {
            override fun OnBannerClick(bean: BannerBean?, position: Int) {
                if (isErr() && (position == 1 || position == 2)) {
                    val intent = Intent(activity, BannerInfoActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                } else if (!bean!!.linkUrl.isNullOrEmpty()) {
                    val intent = Intent(activity, TipsActivity::class.java)
                    intent.putExtra("data", bean.linkUrl)
                    intent.putExtra("name", bean.name)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Checks only the first entry of Constant.callPhonePermissions. If it is granted, the number
     * currently shown in the dialog is dialed and the dialog is dismissed. Otherwise the whole
     * permission array is requested with code Constant.callPhone, and no call is placed in this
     * path.
     */
    @SuppressLint("MissingPermission")
    fun callServicePhone() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Constant.callPhonePermissions.first()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dialPhone(dialogPhoneBind.tt.text.toString())
            dialogPhone!!.dismiss()
        } else {
            requestPermissions(
                Constant.callPhonePermissions, Constant.callPhone
            )
        }
    }


    fun setErr(isErr: Boolean) {
        this.isErr = isErr
    }

    fun isErr(): Boolean {
        return isErr
    }


    /**
     * Shows the ivStatus indicator when true and removes it from layout (GONE) when false.
     */
    fun setStatusVisible(visible: Boolean) {
        if (visible) binding.ivStatus.visibility = View.VISIBLE else binding.ivStatus.visibility =
            View.GONE
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why
     * callServicePhone checks the call permission before invoking it.
     */
    fun dialPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }

    /**
     * The receiver listens only for the Constant.notificationMessage action. On first load,
     * notifications are fetched only when App.isLoggedIn() is true, but every pull-to-refresh
     * fetches them regardless. Banners and the service phone are always fetched here.
     */
    override fun initData() {
        super.initData()
        receiver = NotificationBroadR()
        val filter = IntentFilter()
        filter.addAction(Constant.notificationMessage)
        requireContext().registerReceiver(receiver, filter)
        binding.presenter = Presenter()
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.fetchBannerData()
                viewModel.fetchNotificationMessage()
                // A failed banner fetch never calls stopRefreshing, so this delay is what ends the
                // spinner in that case. After a success it still fires ten seconds later, on an
                // already finished refresh.
                Handler().postDelayed(Runnable { stopRefreshing() }, 10000)
            }
        })
        viewModel.fetchBannerData()
        if (App.isLoggedIn()) viewModel.fetchNotificationMessage()
        viewModel.fetchServicePhone()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a view already exists, it is detached from its previous parent so the same instance
        // can be returned again. super.onCreateView still runs before rootView is returned.
        if (rootView != null) { //保证只创建一次
            val parent = rootView?.parent as ViewGroup? //获取父容器
            parent?.removeView(rootView) //清除缓存View
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initData.
        requireContext().unregisterReceiver(receiver)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // An entry whose name contains the display marker is stored as the service phone, and
        // showPhoneDialog reads that value when it first builds the dialog. The
        // first-matching-name entry is saved separately through savePeople.
        viewModel.servicePhone.observe(this, Observer {
            parseState(it, onSuccess = {
                if (it.size > 0) {
                    // Stays "" when no entry matches, and savePeople still gets called with it. If
                    // several entries match, the last one wins, and an empty list skips savePeople
                    // entirely.
                    var kfPhone = ""
                    it.forEach {
                        if (it.name.orEmpty().contains("实名认证提交成功")) kfPhone = it.value.orEmpty()
                        if (it.name.orEmpty().contains("客服电话显示")) SharedPreferencesUtils.saveServicePhone(
                            requireContext(),
                            it.value
                        )
                    }
                    SharedPreferencesUtils.savePeople(requireContext(), kfPhone)
                }
            })

        })
        // On success, isErr is cleared, the refresh spinner stops, and the server banners are
        // shown. On error, isErr is set and three local drawables fill positions 0 to 2. The click
        // listener then maps positions 1 and 2 to BannerInfoActivity.
        viewModel.homeBannerList.observe(this, Observer {
            parseState(it, onSuccess = {
                setErr(false)
                stopRefreshing()
                showBanners(it)
            }, onError = {
                setErr(true)
                val bannerBeans = ArrayList<BannerBean>()

                bannerBeans.add(0, BannerBean("", R.drawable.default_banner, "", ""))
                bannerBeans.add(1, BannerBean("", R.drawable.banner2, "", ""))
                bannerBeans.add(2, BannerBean("", R.drawable.banner3, "", ""))

                showBanners(bannerBeans)
            })
        })

        // statusCount is passed straight to setStatusVisible, so it acts as a show/hide flag for
        // the status indicator. Errors leave the indicator unchanged.
        viewModel.notificationBean.observe(this, Observer {
            parseState(it, onSuccess = {
                setStatusVisible(it.statusCount)
            }, onError = {})
        })

    }


    /**
     * Each call installs a new adapter over the given list and attaches the click listener again.
     */
    fun showBanners(banners: List<BannerBean>) {
        binding.banner.addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(CircleIndicator(context))
            .setBannerRound(10f)
            .adapter = BannerImageAdapter(banners)
        initBannerListener()
    }

    override fun getLayoutId(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_page
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Every matching broadcast triggers a new notification fetch, whose result reaches the
     * notificationBean observer.
     */
    inner class NotificationBroadR : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.fetchNotificationMessage()
        }

    }

    /**
     * Bound to the layout in initData. Each open method passes its target activity to
     * checkCertificateAndNavigate. onPhoneDialogClick opens the phone dialog directly, without
     * that check.
     */
    inner class Presenter() {
        fun openFinance() {
            checkCertificateAndNavigate(FinanceActivity::class.java)
        }

        fun openNotification() {
            checkCertificateAndNavigate(NotificationActivity::class.java)

        }

        fun openQrcode() {
            checkCertificateAndNavigate(QrcodeActivity::class.java)
        }

        fun openTrade() {
            checkCertificateAndNavigate(TradeActivity::class.java)
        }

        fun openCardMessage() {
            checkCertificateAndNavigate(CardMessageActivity::class.java)

        }

        fun openCheckResult() {
            checkCertificateAndNavigate(CheckResultShowActivity::class.java)
        }

        fun openBindBank() {
            checkCertificateAndNavigate(BindBankActivity::class.java)

        }

        fun onPhoneDialogClick() {
            showPhoneDialog()
        }

        fun openTerminal() {
            checkCertificateAndNavigate(TerminalShowActivity::class.java)
        }
    }


}
