/*
 * Runs a three-step setup screen: identity check (step 0), bank card binding (step 1) and terminal
 * binding (step 2). Each step is shown by the fragment in listFragment whose index equals
 * position. The activity takes each fragment's next-step callback and the step bar's clicks. It
 * adds the next fragment on a back stack entry tagged for its step, and setStep keeps the toolbar
 * title, step bar and tab colors matched to position. At start it requests the bind status, and
 * the reply can jump the screen straight to a later step; later status values fill the fragment on
 * screen.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityBindBankBinding
import com.rentato.merchant.qianshuashua.dialog.CommonDialogBuilder
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.modules.my.fragment.BindBankFragment
import com.rentato.merchant.qianshuashua.modules.my.fragment.BindBankOnClickListener
import com.rentato.merchant.qianshuashua.modules.my.fragment.BindTerminalFragment
import com.rentato.merchant.qianshuashua.modules.my.fragment.BindTerminalOnClickListener
import com.rentato.merchant.qianshuashua.modules.my.fragment.IdentityFragment
import com.rentato.merchant.qianshuashua.modules.my.fragment.IdentityOnClickListener
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.BindBankStatus
import com.rentato.merchant.qianshuashua.utils.Constant

/**
 * Serves as the click listener for all three step fragments and for the step bar; initView and
 * popFragmentAndReset give each new fragment this activity as its listener.
 */
class BindBankActivity : BaseActivity<ActivityBindBankBinding, IdentityViewModel>(),
    IdentityOnClickListener, BindBankOnClickListener,
    BindTerminalOnClickListener, BindBankStatus.OnClickListener {
    private var startX = 0
    private var startY = 0
    lateinit var bindTerminalFragment: BindTerminalFragment
    lateinit var bindBankFragment: BindBankFragment
    lateinit var identityFragment: IdentityFragment
    /**
     * One fragment per step index, built in initView; popFragmentAndReset swaps entries 1 and 2
     * for new instances.
     */
    lateinit var listFragment: MutableList<Fragment>
    /**
     * Current step index into listFragment; addFragment and the observers read listFragment at
     * this index, so it must match the step on screen.
     */
    private var position: Int = 0
    /**
     * True only when onStepClick jumps back to an earlier step; the toolbar back button and the
     * back key clear it so the dialog pops a single step.
     */
    private var isBack: Boolean = false
    /**
     * Read once from the intent in initView and never changed afterwards.
     */
    private var isNewCommit: Boolean = false
    /**
     * When true, status values fill the fragment at step 0 or step 1; when false, only step 0.
     */
    private var isUpdateStatus = true
    lateinit var currentFragment: Fragment

    /**
     * 重新加载绑定状态
     */
    private fun loadBindStatus() {
        // Called after each backward step change so the step now shown gets fresh data for the
        // saved member number.
        viewModel.getNetValues(App.getUserBean().memberNo)
    }

    /**
     * 返回弹框
     */

    private fun showBackDialog(step: Int) {
        // The dialog cannot be cancelled, so the user must pick a button; the cancel button does
        // nothing.
        CommonDialogBuilder(this)
            .setTitle("提示")
            .setCancelable(false)
            .setMessage("确认返回？当前页面数据将不被保存！")
            .setDialogType("1")
            .setNegativeButton("取消") { _, _ -> }
            .setPositiveButton("确定") { _, _ ->
                if (isBack()) {
                    // Each onBackPressed lowers position by one. For example, going from step 2 to
                    // step 0 gives backCount = 2, so it presses back twice and then sets the target step
                    // explicitly.
                    val backCount = getPosition() - step
                    for (i in 0 until backCount) {
                        this.onBackPressed()
                    }
                    setPosition(step)
                    loadBindStatus()
                    setBack(false)
                } else {
                    // A one-step back: a single press pops the current step, and the step argument
                    // is not used on this path.
                    this.onBackPressed()
                }
            }
            .build()
            .show()
    }

    //根据步骤设置
    private fun setStep(position: Int) {
        // Only 0 to 2 set a title; any other value leaves the title as it was but still goes to
        // the step bar and the tab colors.
        when (position) {
            0 -> binding.toolbar.tvTitle.text = resources.getText(R.string.identity_verify)

            1 -> binding.toolbar.tvTitle.text =
                resources.getText(R.string.bind_bank)

            2 -> binding.toolbar.tvTitle.text =
                resources.getText(R.string.bind_terminal)
        }
        binding.bindBank.setStep(position)
        updateTabColors(position)
    }


    override fun onStepClick(step: Int) {
        // Only earlier steps react, so clicking the current or a later step does nothing and
        // forward moves come only from onNextStep.
        if (step < position) {
            isBack = true
            showBackDialog(step)
        }
    }

    //设置当前步骤
    fun setPosition(position: Int) {
        this.position = position
    }


    /**
     * 跳转到对应步骤
     */
    fun navigateTo(position: Int) {
        // Set before addFragment, because addFragment takes the fragment at
        // listFragment[position].
        this.position = position
        when (position) {
            1 -> {
                addFragment(Constant.bindBankTag)
                // Step 1 also requests the values so the bank fragment can be filled; step 2 makes
                // no request.
                viewModel.getNetValues(App.getUserBean().memberNo)
            }

            2 -> {
                addFragment(Constant.bindTerminalTag)
            }
        }
    }

    private var netStatus: NetStatusBean? = null

    fun setNetStatus(netStatus: NetStatusBean?) {
        this.netStatus = netStatus
    }

    private fun addFragment(tag: String) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Each step's fragment is added over the earlier ones rather than replacing them, under a
        // back stack entry named by the tag; commitAllowingStateLoss lets the commit go through
        // even after the activity state was saved, where commit would throw.
        transaction.add(R.id.fg_bind_bank, listFragment[position])
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    fun isBack(): Boolean {
        return isBack
    }

    fun isNewCommit(): Boolean {
        return isNewCommit
    }

    fun isUpdateStatus(): Boolean {
        return isUpdateStatus
    }

    // 弹出当前的 Fragment 并更新状态
    fun popFragmentAndReset() {
        if (position == 2) {
            // Pops the entry tagged for this step, itself included, where the back press left it;
            // the step's fragment is then replaced by a new instance with its listener set, so a
            // later addFragment never adds one that was already added.
            supportFragmentManager.popBackStackImmediate(Constant.bindTerminalTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            bindTerminalFragment = BindTerminalFragment()
            bindTerminalFragment.setBindTerminalOnClickListener(this@BindBankActivity)
            listFragment[position] = bindTerminalFragment
        } else if (position == 1) {
            supportFragmentManager.popBackStackImmediate(Constant.bindBankTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            bindBankFragment = BindBankFragment()
            bindBankFragment.setBindBankOnClickListener(this@BindBankActivity)
            listFragment[position] = bindBankFragment
        }

        // Example: at step 2 a back press removes the terminal entry, position becomes 1, the
        // title shows the bank step and the status reloads.
        position--
        setStep(position)

        // When position was 0 it becomes -1, and this check skips the reload.
        if (position in 0..1) {
            loadBindStatus()
        }
    }

    override fun onBackPressed() {
        // The default handling runs first and pops the top back stack entry; only then is the step
        // state rolled back.
        super.onBackPressed()
        popFragmentAndReset()
    }

    override fun initView() {
        super.initView()
        if (this.intent.extras != null) {
            // Without extras the flag stays false.
            isNewCommit = this.intent.extras!!.getBoolean("isNewCommit", false)
        }
        binding.bindBank.setOnListener(this)
        // On the first step the button closes the screen; on a later step it asks first and goes
        // back one step.
        binding.toolbar.ivBack.setOnClickListener {
            if (getPosition() == 0) {
                finish()
            } else {
                setBack(false)
                showBackDialog(getPosition())
            }
        }
        // Runs before listFragment is built, which works because setStep only touches views.
        setStep(position)//初始化设置
        listFragment = ArrayList()
        identityFragment = IdentityFragment()
        identityFragment.setIdentityOnClickListener(this@BindBankActivity)
        bindBankFragment = BindBankFragment()
        bindBankFragment.setBindBankOnClickListener(this@BindBankActivity)
        bindTerminalFragment = BindTerminalFragment()
        bindTerminalFragment.setBindTerminalOnClickListener(this@BindBankActivity)

        listFragment.add(identityFragment)
        listFragment.add(bindBankFragment)
        listFragment.add(bindTerminalFragment)

        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment gets no back stack entry, so popping steps never removes the identity
        // step.
        transaction.add(R.id.fg_bind_bank, listFragment[position]).commit()
        // Starts the overall status request for the saved member number.
        viewModel.getNetStatus(App.getUserBean().memberNo)
    }

    //监听详情结果
    override fun initViewObservable() {
        super.initViewObservable()
        // Every reply stores identity number, name and expiry date on the saved user, with nulls
        // turned into empty strings.
        viewModel.netStatusBean.observe(this, Observer {
            parseState(it, {
                //拿到身份证号、姓名和有效期
                val loginBean = App.getUserBean()
                loginBean.identityNo = it.identityNo.orEmpty()
                loginBean.identityName = it.identityName.orEmpty()
                loginBean.expiryDate = it.expiryDate.orEmpty()
                App.saveUserBean(loginBean)
                setNetStatus(it)
                // For a new submission the screen stays on step 0 and only fills the identity
                // fragment once it is attached.
                if (isNewCommit()) {
                    if (identityFragment.isAdded) {
                        identityFragment.fillIdentityInfo(it)
                    }
                } else {
                    // Matched as exact strings; any other value leaves the screen on step 0.
                    if (it.currentSteps == "身份证验证通过") {
                        setPosition(1)//实名认证
                        onNextStep(1)
                        identityFragment.fillIdentityInfo(it)
                    } else if (it.currentSteps == "银行卡验证通过") {
                        setPosition(2)//绑定银行卡
                        // Example: for a bank-verified status, position goes 1 then 2, and both
                        // fragments are added under their own tags, so back presses later undo one
                        // step at a time.
                        onNextStep(1)
                        onNextStep(2)
                        if (bindBankFragment.isAdded) {
                            bindBankFragment.fillBankInfo(it)
                        }
                    }
                }
            }, {
            })
        })
        // Fills the fragment at the current position; at step 2 nothing is filled, and the casts
        // rely on the list order identity, bank, terminal.
        viewModel.netStatusValues.observe(this, Observer {//给当前Fragment填充数据
            parseState(it, {
                //拿到身份证号、姓名和有效期
                val loginBean = App.getUserBean()
                loginBean.identityNo = it.identityNo.orEmpty()
                loginBean.identityName = it.identityName.orEmpty()
                loginBean.expiryDate = it.expiryDate.orEmpty()
                App.saveUserBean(loginBean)
                setNetStatus(it)
                if (isUpdateStatus()) {
                    if (getPosition() == 0) {
                        (listFragment[getPosition()] as IdentityFragment).fillIdentityInfo(it)
                    } else if (getPosition() == 1) {
                        (listFragment[getPosition()] as BindBankFragment).fillBankInfo(it)
                    }
                } else {
                    if (getPosition() == 0) {
                        (listFragment[getPosition()] as IdentityFragment).fillIdentityInfo(it)
                    }
                }
            }, {
            })
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On the first step back closes the screen without asking; on a later step it asks, and
        // the key is taken here so the default back handling pops no step.
        if (position == 0) {
            // On step 0 the back key closes the screen, and other keys fall through to the default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) finish()
        } else {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    isBack = false
                    showBackDialog(position)
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    fun getPosition(): Int {
        return position
    }

    fun setBack(back: Boolean) {
        isBack = back
    }

    /**
     * Moves forward: setStep updates the title and bar, and navigateTo records the step and adds
     * its fragment.
     */
    override fun onNextStep(step: Int) {
        // Step 3 ends the flow; 0 to 2 are the steps.
        if (step == 3) {
            finish()
        } else {
            setStep(step)
            navigateTo(step)
        }
    }

    /**
     * The message tab turns red from step 1 on and the terminal tab only at step 2; other values
     * change no color.
     */
    fun updateTabColors(selectedId: Int) {
        when (selectedId) {
            0 -> {
                binding.tvMessage.setTextColor(
                    resources.getColor(R.color.basic_message_image)
                )
                binding.tvTerminal.setTextColor(
                    resources.getColor(R.color.basic_message_image)
                )
            }

            1 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.nav_red))
                binding.tvTerminal.setTextColor(
                    resources.getColor(R.color.basic_message_image)
                )
            }

            2 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.nav_red))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.nav_red))
            }
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.activity_bind_bank

    /**
     * Binds the view model to the layout variable of this id.
     */
    override fun initVariableId(): Int = BR.viewModel

}
