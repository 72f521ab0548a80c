/*
 * Shows the merchant's marketing account: a list of masked identity fields taken from the stored
 * user bean, and three balances delivered by the view model's account LiveData. initData builds
 * the static list once, and initViewObservable wires the visibility toggle, the withdraw button
 * and the result observer. The observer caches two formatted balances in fields, so
 * refreshShowData can redraw them whenever the toggle flips. The withdraw button forwards the
 * cached available balance.
 */
package com.rentato.merchant.qianshuashua.modules.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentMarketingBinding
import com.rentato.merchant.qianshuashua.modules.bean.KeyValuesModel
import com.rentato.merchant.qianshuashua.modules.my.ui.WithDrawActivity
import com.rentato.merchant.qianshuashua.modules.my.vm.MarketingViewModel
import com.rentato.merchant.qianshuashua.modules.trade.AccountAdapter
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils

class MarketingFragment : BaseFragment<FragmentMarketingBinding, MarketingViewModel>() {
    /**
     * Flipped by the eye icon and starts false, so the first refresh shows the invisible icon and
     * hides tvMoneyPic.
     */
    var isShowData: Boolean = false
    /**
     * Formatted total amount with its 元 suffix. It stays "0.00" until the first successful result
     * and is kept so refreshShowData can redraw it.
     */
    var countMoney: String = "0.00"
    /**
     * Formatted withdrawable amount, also sent to WithDrawActivity as "account". Before any result
     * arrives, the value sent is the bare "0.00".
     */
    var cashTrueAmount: String = "0.00"

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val list = mutableListOf<KeyValuesModel>()
        val bean = App.getUserBean()
        list.add(KeyValuesModel("会员编号", bean.memberNo))
        list.add(KeyValuesModel("商户号", bean.merchantNo))
        // Mask the account: an e-mail keeps the first and last character of its local part,
        // anything else is masked like a phone number
        var keyAccount = ""
        if (bean.account.contains("@")) {
            val splits = bean.account.split("@")
            // Keeps the first and last character of the text before the first "@" and appends the
            // text after the last "@". It needs a non-empty local part, or substring throws.
            keyAccount = splits.first().substring(0, 1) + "*****" + splits.first().substring(splits.first().length - 1, splits.first().length) + "@" + splits.last()
        } else {
            // A non-email account needs at least 11 characters. For example, "12345678901" becomes
            // "123****8901", and anything from index 11 on is dropped.
            keyAccount = bean.account.substring(0, 3) + "****" + bean.account.substring(7, 11)
        }
        list.add(KeyValuesModel("会员账号", keyAccount))
        // The mobile number is masked the same way and has the same requirement of at least 11
        // characters.
        list.add(KeyValuesModel("手机号", bean.mobile.substring(0, 3) + "****" + bean.mobile.substring(7, 11)))
        binding.recyclerView.adapter = AccountAdapter(R.layout.item_account, list)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivShowData.setOnClickListener {
            isShowData = !isShowData
            refreshShowData()
        }
        // Tags the request with the marketing account type and routes it through
        // checkCertificateAndNavigate instead of starting WithDrawActivity directly.
        binding.btWithdraw.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("isType", Constant.marketingAccount)
            bundle.putString("account", cashTrueAmount)
            checkCertificateAndNavigate(WithDrawActivity::class.java, bundle)
        }

        viewModel.account.observe(this, Observer { result ->
            parseState(result, {
                // Amounts arrive in hundredths and are divided by 100 before formatting, so 12345
                // becomes 123.45 and then gets the 元 suffix.
                countMoney = "${StringUtils.formatAmount(
                    (it.marketAmount / 100.00).toString(),
                    3,
                    true
                )}元"
                binding.tvCountMoney.text = countMoney

                cashTrueAmount = "${StringUtils.formatAmount(
                    (it.marketTrueAmount / 100.00).toString(),
                    3,
                    true
                )}元"
                binding.tvCashTrueAmount.text = cashTrueAmount
                // The frozen amount is written once and not cached, so refreshShowData never
                // passes it to setMoneyVisibleText.
                binding.tvCashFreezeAmount.text = "${StringUtils.formatAmount(
                    (it.cashFreezeBlanace / 100.00).toString(),
                    3,
                    true
                )}元"

                // Runs the freshly written total and withdrawable texts through
                // setMoneyVisibleText with the current toggle state.
                refreshShowData()
            })
        })
    }

    /**
     * Sets the icon and tvMoneyPic from isShowData, then hands both cached amounts to
     * setMoneyVisibleText. It runs on every toggle and on every successful account result.
     */
    fun refreshShowData() {
        if (isShowData) {
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_visible))
            binding.tvMoneyPic.visibility = View.VISIBLE
        } else {
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_invisible))
            binding.tvMoneyPic.visibility = View.GONE
        }
        setMoneyVisibleText(countMoney, isShowData, binding.tvCountMoney)
        setMoneyVisibleText(cashTrueAmount, isShowData, binding.tvCashTrueAmount)
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_marketing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
