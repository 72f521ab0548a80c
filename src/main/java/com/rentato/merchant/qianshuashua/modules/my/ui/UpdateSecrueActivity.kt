/*
 * Lets the signed-in user replace their security question. It loads the account's current question
 * and shows it, then collects the answer to that question, a newly picked question and the answer
 * to the new one. The text watchers on both inputs and the question picker all lead to
 * updateLoginButtonState, so the submit area is enabled only when all three values are present.
 * Submitting passes old question, old answer, new question and new answer to the view model, and
 * the observed result shows a toast or closes the screen.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityUpdateSecretBinding
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.ToastUtils

class UpdateSecrueActivity :
    BaseActivity<ActivityUpdateSecretBinding, UpdatePasswordViewModel>(),
    TextChangeListener.OnClickChangeListener {

    /**
     * Changed only through onSecretSelected. While it is empty no new question has been chosen,
     * and the submit area stays disabled.
     */
    var newKey = ""
        private set
    /**
     * Filled from the loaded account data. It stays empty until that request returns, and it is
     * sent unchanged on submit.
     */
    var oldKey = ""
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_update_secret
    }

    override fun initView() {
        super.initView()
        binding.titleBar.tvTitle.setText(resources.getString(R.string.update_secrue))

        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // One listener serves both inputs, so an edit in either field re-evaluates the button
        // through onTextChange.
        val textChangeListener = TextChangeListener()
        textChangeListener.setOnClickChange(this)
        binding.etDefaultResult.addTextChangedListener(textChangeListener)
        binding.etValues.addTextChangedListener(textChangeListener)

        // Starts the load that accountMessageBean delivers in initViewObservable, which is what
        // sets oldKey.
        viewModel.getUserMessage(App.getUserBean().account)
    }

    override fun onTextChange() {

        updateLoginButtonState(binding.etDefaultResult, binding.etValues, binding.toLoginLayout)

    }

    // The submit button is only active once both answers and a new question are set
    override fun updateLoginButtonState(
        account: EditText,
        password: EditText,
        toLoginLayout: LinearLayout
    ) {
        if (account.text.toString().length > 0 &&
            password.text.toString().length > 0 && newKey.length > 0
        ) {
            toLoginLayout.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            toLoginLayout.isClickable = true
        } else {
            toLoginLayout.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            toLoginLayout.isClickable = false
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.accountMessageBean.observe(this, Observer {
            parseState(it, {

                // orEmpty keeps oldKey a non-null string when the account has no question.
                oldKey = it.securityQuestion.orEmpty()
                binding.tvPasswordQuestion.setText("安全密保问题    ${it.securityQuestion}")
            },
                {
                    ToastUtils.showShort(it.errorMsg)
                })
        })

        binding.llSettingSecret.setOnClickListener {
            showSecretDialog(secretList, true);
        }

        binding.toLoginLayout.setOnClickListener {
            // The click handler checks newKey again and prompts the user if the click gets through
            // without a new question.
            if (StringUtils.isEmpty(newKey)) {
                ToastUtils.showShort("请选择新密保问题")
                return@setOnClickListener
            }
            // The argument order pairs each question with its answer: oldKey with etDefaultResult,
            // and newKey with etValues.
            viewModel.updateSecretPwd(
                oldKey, binding.etDefaultResult.text.toString(),
                newKey, binding.etValues.text.toString()
            )
        }

        viewModel.message.observe(this, Observer {
            parseState(it, {
                ToastUtils.showShort(it.message)
            }, {
                ToastUtils.showShort(it.message)

            }, {}, {
                // The fourth callback shows a fixed confirmation and closes the screen, while the
                // first two show the response message.
                ToastUtils.showShort("修改安全密保成功")
                finish()
            })
        })

        // This runs after setOnClickListener, which makes a view clickable again on Android, so
        // the initial disabled state is restored here.
        updateLoginButtonState(binding.etDefaultResult, binding.etValues, binding.toLoginLayout)

    }

    /**
     * Receives the chosen question text. The button is re-checked because the question is one of
     * the three required inputs.
     */
    override fun onSecretSelected(values: String) {
        newKey = values
        binding.tvKey.setText(values)
        updateLoginButtonState(binding.etDefaultResult, binding.etValues, binding.toLoginLayout)

    }

    override fun initVariableId(): Int {

        return BR.viewModel;
    }
}
