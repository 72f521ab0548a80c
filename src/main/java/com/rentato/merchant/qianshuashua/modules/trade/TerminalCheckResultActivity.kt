/*
 * Result screen for adding a terminal, with the title 添加终端. The title-bar back icon, the back-home
 * link and the Back key all start MainActivity. The two click handlers only call startActivity and
 * never call finish().
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.os.Bundle
import android.view.KeyEvent
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityTerminalCheckResultBinding
import com.rentato.merchant.qianshuashua.modules.home.MainActivity
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TerminalShowViewModel

class TerminalCheckResultActivity : BaseActivity<ActivityTerminalCheckResultBinding, TerminalShowViewModel>() {
    override fun initData() {
        super.initData()
        // Unlike the other screens, the back icon starts MainActivity instead of finishing this
        // screen.
        binding.titleBar.ivBack.setOnClickListener {
            startActivity(MainActivity::class.java)
        }
        binding.titleBar.tvTitle.text="添加终端"
    }

    override fun initViewObservable() {
      // The back-home link performs the same navigation as the back icon.
      binding.tvBackHome.setOnClickListener {
          startActivity(MainActivity::class.java)
      }
    }

    /**
     * 按键时跳转到主页
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back opens MainActivity; the default key handling still runs afterwards, so Back also
        // closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) startActivity(MainActivity::class.java)
        return super.onKeyDown(keyCode, event)
    }
    /**
     * These are the layout and the data-binding variable id that BaseActivity uses for this
     * screen.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_terminal_check_result

    override fun initVariableId(): Int = BR.viewModel
}
