/*
 * Lists the current user's review results, newest first, and refreshes the stored login data when
 * real-name status comes back. initView asks the view model for results. If the saved user has no
 * merchant number, it also asks for real-name status. The checkResult observer sorts the list and
 * hands it to showResults. The isRealName observer saves the merchant number, broadcasts
 * Constant.shimingNotify and then calls getInfo. The infoLiveData observer that answers getInfo
 * adds org type and expiry date to the same saved LoginBean.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityCheckResultShowBinding
import com.rentato.merchant.qianshuashua.modules.bean.LoginBean
import com.rentato.merchant.qianshuashua.modules.bean.MyInfo
import com.rentato.merchant.qianshuashua.modules.bean.RealNameBean
import com.rentato.merchant.qianshuashua.modules.home.MainActivity
import com.rentato.merchant.qianshuashua.modules.trade.bean.CheckResultBean
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CheckResultShowViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class CheckResultShowActivity :
    BaseActivity<ActivityCheckResultShowBinding, CheckResultShowViewModel>() {

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_check_result_show

    override fun initVariableId(): Int = BR.viewModel

    private var adapter: CheckResultShowAdapter? = null


    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "审核结果查询"
        initEmptyView()
        binding.layoutManager = LinearLayoutManager(this)
        viewModel.getRealCheckResult()
        // A null or empty merchant number both count as not yet verified, and only then is
        // real-name status requested.
        val merchantNo = App.getUserBean().merchantNo
        if (merchantNo == null || merchantNo.isEmpty()) {
            viewModel.requestRealName()
        }
    }

    override fun initViewObservable() {
        // Opens MainActivity with isHome=true instead of just finishing this screen.
        binding.btBack.setOnClickListener {

            val bundle = Bundle()
            bundle.putBoolean("isHome", true)

            startActivity(MainActivity::class.java, bundle)
        }


        viewModel.checkResult.observe(this, Observer {
            parseState(
                it,
                {
                    val checkResults: ArrayList<CheckResultBean> = it
                    // Comparator inverts Date.compareTo, so a later ctime returns -1 and sorts
                    // first, giving descending time order. A null element fails on !!, and an
                    // unparsable ctime throws ParseException from df.parse.
                    Collections.sort(checkResults) { o1, o2 ->

                        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")//创建SimpleDateFormat对象，参数是日期格式的字符串

                        // 结果是一个int类型的变量
                        val date1: Date = df.parse(o1!!.ctime)
                        val date2: Date = df.parse(o2!!.ctime)
                        val result = date1.compareTo(date2)
                        when {
                            (result > 0) -> -1
                            (result < 0) -> 1
                            else -> 0
                        }

                    }


                    showResults(checkResults)
                },
                {
                    // On the error branch an empty list is shown, so showResults attaches the
                    // empty view.
                    showResults(ArrayList())
                },
                {

                },
                {


                },
                {

                }
            )
        })
        //实名认证
        viewModel.isRealName.observe(this, Observer {

            parseState(
                it,
                {
                    val result: RealNameBean = it
                    if (result.isIdentity) {
                        val loginBean: LoginBean = App.getUserBean()
                        loginBean.merchantNo = result.merchantNo.orEmpty()
                        SharedPreferencesUtils.saveLoginBean(this, Gson().toJson(loginBean))
                        //保存信息 发送刷新广播
                        val intent: Intent = Intent().setAction(Constant.shimingNotify)
                        sendBroadcast(intent)
                        // Info is requested only after a confirmed identity, so the infoLiveData
                        // observer below writes onto a LoginBean that already has the new merchant
                        // number.
                        viewModel.getInfo()

                    } else {
                        saveMerchantNo("")
                    }
                }
            )

        })
        viewModel.infoLiveData.observe(this, Observer {
            parseState(it, { t: MyInfo ->
                if (t.merchantPospDTO != null) {
                    var loginBean: LoginBean = App.getUserBean()
                    loginBean.orgType = t.merchantPospDTO.orgType.orEmpty()
                    loginBean.expiryDate= t.merchantPospDTO.identityDTO?.expiryDate.orEmpty()
                    SharedPreferencesUtils.saveLoginBean(
                        this@CheckResultShowActivity,
                        Gson().toJson(loginBean)
                    )

                }

            })
        })



    }


    /**
     * The adapter is built once, from the first list received, and bound through data binding. An
     * empty list replaces the adapter's data with that list and attaches emptyView, which
     * initEmptyView prepared in initView.
     */
    fun showResults(list: List<CheckResultBean>) {
        //添加数据

        if (adapter == null) {
            adapter = CheckResultShowAdapter(
                R.layout.item_check_resultl_show,
                list
            )
            binding.adapter = adapter
        }
        if (list.size == 0) {
            adapter!!.setNewData(list)
            adapter!!.setEmptyView(emptyView)
        }
    }
}
