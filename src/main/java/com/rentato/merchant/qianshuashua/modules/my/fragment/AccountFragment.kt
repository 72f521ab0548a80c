/*
 * Shows the merchant's account details and cash balances. initView builds four key/value rows from
 * App.getUserBean(), masking the account and mobile, and hands them to AccountAdapter.
 * initViewObservable wires the visibility toggle and the withdraw button, and observes
 * viewModel.account. On success, the observer formats three amounts into fields, which
 * updateAmountViews then passes to setMoneyVisibleText along with isShowData.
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
import com.rentato.merchant.qianshuashua.databinding.FragmentAccountBinding
import com.rentato.merchant.qianshuashua.modules.bean.KeyValuesModel
import com.rentato.merchant.qianshuashua.modules.my.ui.WithDrawActivity
import com.rentato.merchant.qianshuashua.modules.my.vm.AccountViewModel
import com.rentato.merchant.qianshuashua.modules.trade.AccountAdapter
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.StringUtils

class AccountFragment : BaseFragment<FragmentAccountBinding, AccountViewModel>() {
    /**
     * Starts false, so the first loaded amounts are drawn in the hidden state.
     */
    var isShowData:Boolean = false
    /**
     * These hold "0.00" until the first successful response, then a formatted string ending in 元.
     */
    var countMoney = "0.00"
    var cashTrueAmount ="0.00"
    var cashFreezeAmount = "0.00"
    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_account
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager= LinearLayoutManager(context)
        val list:MutableList<KeyValuesModel> = arrayListOf()
        // All rows read the saved login bean, and the insertion order here is the display order.
        App.getUserBean().run {
            list.add(0,KeyValuesModel("会员编号",this.memberNo))
        }
        App.getUserBean().run {
            list.add(1,KeyValuesModel("商户号",this.merchantNo))
        }
        App.getUserBean().run {
            list.add(2,KeyValuesModel("会员账号",if (this.account.contains("@")){
                "${this.account.split("@").first().substring(0,1)}*****${this.account.split("@").first().substring(this.account.split("@").first().length -1 ,this.account.split("@").first().length )}@${this.account.split("@").last()}"
            }else "${this.account.substring(0,3)}****${this.account.substring(7,11)}"))
        }
        App.getUserBean().run {
            // The same 3+4 masking as above, so the mobile must have at least 11 characters.
            list.add(3,KeyValuesModel("手机号","${this.mobile.substring(0,3)}****${this.mobile.substring(7,11)}"))
        }

        binding.recyclerView.adapter= AccountAdapter(R.layout.item_account,list)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivShowData.setOnClickListener{
            // Flips the state, then redraws the icon and all three amounts.
            isShowData =isShowData.not()
            updateAmountViews()
        }
        binding.btWithdraw.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("isType", Constant.cashAccount)
            // Before data arrives this sends "0.00"; afterwards it sends the formatted text with
            // its 元 suffix.
            bundle.putString("account", cashTrueAmount)
            startActivity(WithDrawActivity::class.java,bundle)
        }
        viewModel.account.observe(this, Observer {
            // Only a success handler is given here.
            parseState(it,{
                // Each amount (fen) is divided by 100.00 before formatting and gets a 元 suffix.
                countMoney = StringUtils.formatAmount((it.cashAmount/100.00).toString(),3,true)+"元"
                binding.tvCountMoney.text = countMoney
                cashTrueAmount = StringUtils.formatAmount((it.cashTrueAmount/100.00).toString(),3,true)+"元"
                binding.tvCashTrueAmount.text = cashTrueAmount
                cashFreezeAmount = StringUtils.formatAmount((it.cashFreezeBlanace/100.00).toString(),3,true)+"元"
                binding.tvCashFreezeAmount.text = cashFreezeAmount
                // Reapplies the visibility state so the new texts go through setMoneyVisibleText.
                updateAmountViews()
            })
        })
    }


    /**
     * Adds nothing beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateAmountViews() {
        if (isShowData == true) {
            // Uses the deprecated Resources.getDrawable(int) to swap the eye icon, and shows
            // tvMoneyPic only in the visible state.
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_visible))
            binding.tvMoneyPic.visibility = View.VISIBLE
        } else {
            binding.ivShowData.setImageDrawable(resources.getDrawable(R.drawable.account_invisible))
            binding.tvMoneyPic.visibility = View.GONE
        }
        setMoneyVisibleText(countMoney,isShowData,binding.tvCountMoney)
        setMoneyVisibleText(cashTrueAmount,isShowData,binding.tvCashTrueAmount)
        setMoneyVisibleText(cashFreezeAmount,isShowData,binding.tvCashFreezeAmount)
    }
}
