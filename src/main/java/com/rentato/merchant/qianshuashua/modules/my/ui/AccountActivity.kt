/*
 * Hosts two tabs, AccountFragment and MarketingFragment, in R.id.frameLayout and switches between
 * them when accountView reports a click through onItemClick4. initView builds mFragments in index
 * order (0 account, 1 marketing), picks the current fragment and then shows the first tab.
 * showFragment adds each tab once under its Constant tag and afterwards only hides and shows it,
 * so a tab's fragment keeps its state while switching. The field fragment must be set before
 * showFragment runs, because showFragment reads it as the tab now on screen.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.databinding.ActivityAccountBinding
import com.rentato.merchant.qianshuashua.modules.my.fragment.AccountFragment
import com.rentato.merchant.qianshuashua.modules.my.fragment.MarketingFragment
import com.rentato.merchant.qianshuashua.utils.AccountIndexView
import com.rentato.merchant.qianshuashua.utils.Constant

class AccountActivity : BaseActivity<ActivityAccountBinding, BaseViewModel>(),
    AccountIndexView.OnAccountClick {

    lateinit var fragment: Fragment
    lateinit var mFragments: MutableList<Fragment>
    /**
     * Stays 0 in this class, so the account tab is the one shown first.
     */
    private var position: Int = 0

    /**
     * Example: with tab 0 shown, pressing tab 1 hides account, adds marketing under its tag and
     * shows it. Pressing tab 0 afterwards finds both added and only swaps hide and show. Pressing
     * the tab already shown commits an empty transaction.
     */
    private fun showFragment(i: Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val tag = when (i) {
            0 -> Constant.account
            1 -> Constant.marketing
            else -> ""
        }
        val fragment: Fragment = mFragments[i]
        if (this.fragment.isAdded) {
            if (fragment.isAdded) {
                if (this.fragment != fragment) {
                    ft.hide(this.fragment)
                    val taggedFragment = fm.findFragmentByTag(tag)
                    if (taggedFragment != null) {
                        ft.show(taggedFragment)
                    } else {
                        ft.show(fragment)
                    }
                }
            } else {
                ft.hide(this.fragment)
                ft.add(R.id.frameLayout, fragment, tag)
                ft.show(fragment)
            }
        } else {
            // Nothing is on screen yet, so the current fragment is added under the tag for i; on a
            // fresh start initView makes it the same object as mFragments[i].
            ft.add(R.id.frameLayout, this.fragment, tag)
        }
        this.fragment = fragment
        // Unlike commit, this does not throw once state has been saved, but a switch made then may
        // be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onItemClick4(position: Int) {
        showFragment(position)
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_account
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        mFragments = ArrayList()
        // After a restore the manager already holds the tabs under their tags: those are taken
        // again, and the one it shows is the current one.
        mFragments.add(supportFragmentManager.findFragmentByTag(Constant.account) ?: AccountFragment())
        mFragments.add(supportFragmentManager.findFragmentByTag(Constant.marketing) ?: MarketingFragment())
        fragment = mFragments.firstOrNull { it.isAdded && !it.isHidden } ?: mFragments[position]
        showFragment(position)
        binding.accountView.setOnClickAccountClick(this)
    }

    override fun initTitle() {
        binding.rlBack.setOnClickListener { finish() }
        ImmersionBar.with(this).init()
    }
}
