/*
 * Collects the name, ID number, bank card and phone for the request and sends them through
 * viewModel.addDraw; the addDrawResult callbacks open AddDrawResultActivity with a success flag
 * and a message. initTitle registers a receiver for Constant.finishMessage that closes this
 * screen, and onDestroy unregisters it, so initTitle must have run before the screen is destroyed.
 * When the user profile already holds an identity name and number, those fields show masked and
 * disabled, and the stored values are what gets submitted.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityAddDrawBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.AddDrawViewModle
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.TextChangeListener

class AddDrawActivity : BaseActivity<ActivityAddDrawBinding, AddDrawViewModle>(),
    TextChangeListener.OnClickChangeListener {
    /**
     * Lateinit: assigned only in initTitle, and onDestroy unregisters it without a check.
     */
    lateinit var receiver: NotificationBroadR
    /**
     * Holds what is submitted as the name: the stored identity name when the profile has one,
     * otherwise the typed text. The same applies to idcard.
     */
    var name: String = ""

    var idcard: String = ""
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_add_draw
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        binding.tvCommit.setOnClickListener {
            // A click is ignored without feedback unless all four fields are non-empty. This
            // repeats the check in onTextChange.
            if (binding.tvName.text.toString().isNotEmpty() && binding.tvSfz.text.toString()
                    .isNotEmpty() && binding.etBank.text.toString()
                    .isNotEmpty() && binding.etPhone.text.toString().isNotEmpty()
            ) {
                // The stored values take priority because in that case the fields hold masked text
                // such as "*" plus the rest of the name, which must not be sent.
                if (App.getUserBean().identityName.isNotEmpty() && App.getUserBean().identityNo.isNotEmpty()) {
                    name = App.getUserBean().identityName
                    idcard = App.getUserBean().identityNo
                } else {
                    name = binding.tvName.text.toString()
                    idcard = binding.tvSfz.text.toString()
                }
                viewModel.addDraw(name, idcard, binding.etBank.text.toString(), binding.etPhone.text.toString())
            }
        }

        binding.ivClose.setOnClickListener {
            binding.rlClose.visibility = View.GONE
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Success and the fourth callback both open the success page with an empty message; the
        // error callback passes errorMsg; the third callback does nothing.
        viewModel.addDrawResult.observe(this) { resultState ->
            parseState(resultState, {
                showResultPage(true, "")
            }, {
                showResultPage(false, it.errorMsg)
            }, {

            }, {
                showResultPage(true, "")
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /**
     * Puts the outcome in the extras under the keys "isSuccess" and "des".
     */
    fun showResultPage(isSuccess: Boolean, des: String) {
        val bundle = Bundle()
        bundle.putBoolean("isSuccess", isSuccess)
        bundle.putString("des", des)
        val intent = Intent(this, AddDrawResultActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    override fun initTitle() {
        super.initTitle()
        receiver = NotificationBroadR()
        val filter = IntentFilter()
        filter.addAction(Constant.finishMessage)
        registerReceiver(receiver, filter)

        binding.title.tvTitle.text = "提额"
        binding.title.tvRight.text = "认证历史"
        name = App.getUserBean().identityName
        idcard = App.getUserBean().identityNo
        if (name.isNotEmpty() && idcard.isNotEmpty()) {
            // Show the stored name and ID number masked and locked
            binding.tvName.setText("*" + name.substring(1, name.length))
            // Example: a two-character name shows as "*" plus its second character; an ID number
            // of any length shows as its first character, sixteen asterisks and its last
            // character, so it is always 18 characters long.
            binding.tvSfz.setText(
                idcard.substring(0, 1) + "****************" + idcard.substring(
                    idcard.length - 1,
                    idcard.length
                )
            )
            binding.tvName.isEnabled = false
            binding.tvSfz.isEnabled = false
        } else {
            binding.tvName.hint = "请输入姓名"
            binding.tvSfz.hint = "请输入身份证号"
            binding.tvName.isEnabled = true
            binding.tvSfz.isEnabled = true
        }

        // This is null when the intent has no extras, and then both views below are hidden; with
        // extras but no "isTop" key it reads false.
        val isTop = intent.extras?.getBoolean("isTop")

        binding.llSx.visibility = if (isTop == false) View.VISIBLE else View.GONE
        binding.tvSx.visibility = if (isTop == true) View.VISIBLE else View.GONE
        binding.title.ivBack.setOnClickListener { finish() }
        binding.title.tvRight.setOnClickListener {
            startActivity(HistoryActivity::class.java)
        }

        // One listener watches only the bank and phone fields, so editing the name or ID fields
        // does not refresh the button state.
        val listener = TextChangeListener()
        listener.setOnClickChange(this@AddDrawActivity)
        binding.etBank.addTextChangedListener(listener)
        binding.etPhone.addTextChangedListener(listener)
    }

    /**
     * Being an inner class lets it call this activity's finish; any broadcast that matches the
     * registered filter closes the screen.
     */
    inner class NotificationBroadR : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * The button becomes red and clickable only when all four fields have text; otherwise it turns
     * grey and is not clickable.
     */
    override fun onTextChange() {
        if (binding.tvName.text.toString().isNotEmpty() && binding.tvSfz.text.toString()
                .isNotEmpty() && binding.etBank.text.toString()
                .isNotEmpty() && binding.etPhone.text.toString().isNotEmpty()
        ) {
            binding.tvCommit.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.tvCommit.isClickable = true
        } else {
            binding.tvCommit.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.tvCommit.isClickable = false
        }
    }
}
