/*
 * Two-tab screen for changing the merchant's identity card and bank card details. initView puts
 * two fragments into a ViewPager and links a radio group and a half-width indicator line to the
 * pager in both directions, then posts the data load. When merchant info arrives, the observer
 * gives the identity data to the first fragment. It gives the bank card, together with the
 * holder's ID number and name, to the second. Through ChangerMessageInterface the identity
 * fragment calls onMessageChanged, which returns result 1 and closes the screen.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityMessageChangeBinding
import com.rentato.merchant.qianshuashua.modules.my.data.CustomPagerAdapter
import com.rentato.merchant.qianshuashua.modules.my.fragment.BindBankChangerFragment
import com.rentato.merchant.qianshuashua.modules.my.fragment.IdentityChangerFragment
import com.rentato.merchant.qianshuashua.modules.my.model.ChangerMessageInterface
import com.rentato.merchant.qianshuashua.modules.my.vm.MessageChangeViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R

/**
 * 身份证、银行卡变更
 */
class MessageChangeActivity : BaseActivity<ActivityMessageChangeBinding, MessageChangeViewModel>()
    ,ChangerMessageInterface{

    /**
     * Page order is fixed: index 0 is the identity fragment and index 1 is the bank card fragment.
     * The observer casts by these indices, so reordering the pages breaks the casts.
     */
    lateinit var list:MutableList<Fragment>
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_message_change
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        binding.titleBar.tvTitle.text="变更"
        binding.titleBar.ivBack.setOnClickListener{finish()}
        list=ArrayList()
        val identityFragment= IdentityChangerFragment()
        // Only the identity fragment gets this activity as its listener here.
        identityFragment.setChangerMessageInterface(this)
        list.add(identityFragment)
        val bankCardFragment= BindBankChangerFragment()
        list.add(bankCardFragment)
        binding.viewPager.adapter= CustomPagerAdapter(supportFragmentManager,list)
        //设置游标宽度
        val params = binding.lineView.layoutParams
        // One indicator slot per tab, so the line is half the screen wide; a 1080 px screen gives
        // a 540 px line.
        params.width = resources.displayMetrics.widthPixels / 2
        binding.lineView.layoutParams = params

        //设置切换监听
        binding.rgIsFrom.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                // A tab tap moves the pager, and onPageSelected below checks the matching button
                // in turn, so tabs and pages stay in step whichever side changes first.
                R.id.rg_sfz->binding.viewPager.setCurrentItem(0)
                R.id.rg_yhk->binding.viewPager.setCurrentItem(1)
            }
        }
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Only swipes that start from page 0 move the line. The offset runs from 0 to 1,
                // so at an offset of 0.5 a 540 px line sits 270 px to the right.
                if (position == 0) {
                    binding.lineView.translationX = binding.lineView.width * positionOffset
                }
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.rgSfz.isChecked = true
                } else {
                        binding.rgYhk.isChecked = true
                }
            }
        })

        // Load only after the fragments exist, because the observer casts list[0] and list[1]: the
        // pager makes its pages on its first layout, and this runs after it.
        binding.viewPager.post { viewModel.getMessageChanger() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.infoLiveData.observe(this, Observer {
            parseState(it, {
                val pospDTO=it.merchantPospDTO
                val identity=pospDTO?.identityDTO
                val bankInfo=pospDTO?.bankCardDTO
                // Both branches push the same data, so whether update records exist does not
                // change what the fragments show.
                if(it.updateRecord!=null&&it.updateRecord.size>0){
                    //是否变更了
                    identity?.run {
                        (list[0] as IdentityChangerFragment).showIdentity(identity)
                    }
                    // The bank page also needs identity, for the holder's ID number and name, and
                    // missing values become empty strings. If bank info is present but identity is
                    // null, the bank page gets nothing.
                    if(bankInfo!=null&&identity!=null){
                        (list[1] as BindBankChangerFragment).bindBankCard(bankInfo,identity.idNo.orEmpty(),identity.identityName.orEmpty())
                    }
                }else{
                    //没有发起变更
                    identity?.run {
                        (list[0] as IdentityChangerFragment).showIdentity(identity)
                    }
                    if(bankInfo!=null&&identity!=null){
                        (list[1] as BindBankChangerFragment).bindBankCard(bankInfo,identity.idNo.orEmpty(),identity.identityName.orEmpty())
                    }
                }
            }, {
            })
        })
    }

    override fun onMessageChanged() {
       // Gives result code 1 to the launching screen, then closes.
       setResult(1)
        finish()
    }
}
