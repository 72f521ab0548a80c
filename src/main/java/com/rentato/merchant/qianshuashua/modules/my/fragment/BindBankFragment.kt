/*
 * Drives a bank-card binding step: the user takes or picks a card photo, which is shown and
 * uploaded, and once the view model reports Constant.updatePicture the same file is sent for
 * recognition, after which the recognized number is looked up to learn the bank and card kind.
 * initData loads identity and phone from the logged-in user, and initViewObservable wires the
 * clicks, text watchers and LiveData observers that carry the rest of the flow. cardType gates the
 * code request, viewModel.upfile gates both buttons, and a successful bindBankDevin result hands
 * control on through onClickListener with step 2.
 */
package com.rentato.merchant.qianshuashua.modules.my.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentBindBankBinding
import com.rentato.merchant.qianshuashua.dialog.PhotoPopupWindow
import com.rentato.merchant.qianshuashua.modules.bean.LoginBean
import com.rentato.merchant.qianshuashua.modules.my.bean.NetStatusBean
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.GlideEngine
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.rentato.merchant.qianshuashua.utils.TimerHelper
import com.wzq.mvvmsmart.utils.ToastUtils

import io.card.payment.CreditCard

import java.io.File

class BindBankFragment : BaseFragment<FragmentBindBankBinding, IdentityViewModel>(),
    PhotoPopupWindow.OnItemClickListener,TextChangeListener.OnClickChangeListener {
    /**
     * Created in initData with the send-code view and started only after the code-sent callback,
     * so initData must run before any code request completes.
     */
    lateinit var secondsTime:TimerHelper
    /**
     * Request code matched by the scan branch of onActivityResult; it happens to be 1, so it must
     * not collide with PictureConfig.CHOOSE_REQUEST.
     */
    private var MY_SCAN_REQUEST_CODE = 1
    /**
     * Identity values start from the logged-in user and may be replaced by the net-status result;
     * both are passed unchanged to getBindBank on commit.
     */
    var identityNo = ""
    var identityName = ""
    /**
     * Mirrors the agreement checkbox; it starts true, so the submit button can enable before the
     * box is ever toggled.
     */
    var ischeck=true
    /**
     * Starts as "C", so the code request is refused until a lookup result or fillBankInfo stores
     * "D".
     */
    var cardType="C"
    /**
     * Set only in the CHOOSE_REQUEST branch of onActivityResult; the status observer reads list[0]
     * again, so that branch must have run before Constant.updatePicture arrives.
     */
    lateinit var list: List<LocalMedia>
    /**
     * Must be set through setBindBankOnClickListener before a bindBankDevin success arrives, or
     * reading this lateinit throws.
     */
    lateinit var onClickListener: BindBankOnClickListener
    lateinit var popupWindow: PhotoPopupWindow

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_bind_bank
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        secondsTime=TimerHelper(binding.tvSendYzm,requireContext())
        popupWindow = PhotoPopupWindow(requireContext())
        popupWindow.setOnItemClickListener(this)
        val bean: LoginBean = App.getUserBean()
        identityNo = bean.identityNo
        identityName = bean.identityName
        // The status request runs only when either stored identity value is blank; its observer
        // then overwrites both values.
        if (identityNo.isEmpty() || identityName.isEmpty()) {
            viewModel.getNetStatus(App.getUserBean().memberNo)
        }
        binding.etPhone.setText(App.getUserBean().mobile)
        binding.etYzm.setText("")
        initAgreementText()
    }

    /**
     * 设置协议文案
     */
    private var txt1 = "我已阅读并同意  "
    private var txt2 = "《用户信息授权协议》\n"
    private var txt3 = "《银联用户服务协议》"
    fun initAgreementText() {
        // The whole text is 30 characters: txt1 is 9 (seven characters plus two spaces), txt2 is
        // 11 including its newline, txt3 is 10. So the first span covers 9 to 20 and the second 20
        // to 30.
        val builder = SpannableStringBuilder("$txt1$txt2$txt3")
        //设置协议点击事件效果
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicy(Constant.userInfoXy)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the colour is set and super is not called, so the links are tinted without
                // the default underline.
                ds.color = resources.getColor(R.color.dialog_blue)
            }
        }
        //设置部分文字点击事件
        builder.setSpan(clickableSpan1, txt1.length, (txt1 + txt2).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        //设置协议点击事件效果
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicy(Constant.ylUserXy)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.dialog_blue)
            }
        }
        //设置部分文字点击事件
        builder.setSpan(
            clickableSpan2,
            (txt1 + txt2).length,
            (txt1 + txt2 + txt3).length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvT.setText(builder)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.tvT.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * 更新提交按钮的状态和外观
     */
    fun updateSubmitButton() {
        // The card number is not part of this check; only the agreement flag and the phone and
        // code fields are, so an empty card field still enables the button.
        val isEnable = (ischeck
                && binding.etPhone.text.toString().isNotEmpty()&&binding.etYzm.text.toString().isNotEmpty())
        if (isEnable) {
            binding.btCommit.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.btCommit.isClickable = true
        } else {
            binding.btCommit.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.btCommit.isClickable = false
        }
    }

    fun openPolicy(policy: String) {
        val bundle = Bundle()
        bundle.putString("POLICY", policy)
        startActivity(PolicyPrivateActivity::class.java, bundle)
    }
    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivBindBank.setOnClickListener {
            popupWindow.showAsDropDown(binding.ivBindBank)
        }
        // Keeps ischeck in step with the box and repaints the button immediately, using the same
        // three conditions as updateSubmitButton but a different enabled drawable.
        binding.cbD.setOnCheckedChangeListener { _, isChecked ->
            ischeck=isChecked
            if (isChecked
                && binding.etPhone.text.toString().isNotEmpty()&&binding.etYzm.text.toString().isNotEmpty()) {
                binding.btCommit.background = resources.getDrawable(R.drawable.shape_corner_2_be1d2c)
                binding.btCommit.isClickable = true
            } else {
                binding.btCommit.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
                binding.btCommit.isClickable = false
            }
        }
        binding.btCommit.setOnClickListener {
            // The button does not wait for the card picture, so a missing one is told here, as at
            // the code request.
            if(viewModel.upfile==null){
                ToastUtils.showShort("请上传银行卡图片!")
                return@setOnClickListener
            }
            // The remaining checks on the fields are left to getBindBank; "add" is passed as a
            // fixed last argument.
            viewModel.getBindBank(App.getUserBean().memberNo,binding.etYzm.text.toString(), binding.etPhone.text.toString(),
                binding.etMemberNo.text.toString(), viewModel.upfile!!,identityNo, identityName,"add")
        }
        updateSubmitButton()
        viewModel.netStatusBean.observe(this, Observer {
            parseState(it, {
                // orEmpty turns a null identity into "", so the later getBindBank call never
                // receives null for either value.
                identityNo= it.identityNo.orEmpty()
                identityName= it.identityName.orEmpty() },{})
        })
        viewModel.status.observe(this, Observer {
            if (it == Constant.updatePicture) {
                // Reuses the cropped file already uploaded, sending it with Constant.ocrBankCard
                // and 3.
                viewModel.uploadOcrImage(Constant.ocrBankCard, File(list[0].cutPath), 3)
            }
        })
        viewModel.ocrBankBean.observe(this, Observer {
            binding.llBank.visibility = View.VISIBLE
            // The recognized number is written to the field and read back, so the lookup sees
            // exactly what the field now holds.
            binding.etMemberNo.setText(it.number)
            viewModel.getMemberData(binding.etMemberNo.text.toString())
        })
        viewModel.bindBank.observe(this, Observer {
            parseState(it, {
                // On success the card row is shown and the returned accountNo replaces the typed
                // number before a fresh lookup; on failure the row is hidden and the error message
                // shown.
                binding.llBank.visibility = View.VISIBLE
                binding.etMemberNo.setText(it.accountNo)
                viewModel.getMemberData(binding.etMemberNo.text.toString())
            }, {
                binding.llBank.visibility = View.GONE
                ToastUtils.showShort(it.errorMsg)
            })
        })
        // Checks run in order and stop at the first failure: picture, card number, empty phone,
        // phone format, then card kind. For example, a valid phone with cardType "C" gives the
        // debit-card-only toast and no request.
        binding.tvSendYzm.setOnClickListener {
            if(viewModel.upfile==null){
                ToastUtils.showShort("请上传银行卡图片!")
            }else if(StringUtils.isEmpty(binding.etMemberNo.text)){
                ToastUtils.showShort("卡号不能为空!")
            }else if(StringUtils.isEmpty(binding.etPhone.text)){
                ToastUtils.showShort("手机号不能为空!")
            }else if(!StringUtils.isPhoneNumber(binding.etPhone.text.toString())){
                ToastUtils.showShort("手机号格式不正确!")
            } else{
                if(cardType=="D"){
                    viewModel.bindBankSendYZM(binding.etPhone.text.toString(),binding.etMemberNo.text.toString())
                }else{
                    ToastUtils.showShort("仅限本人借记卡")
                }
            }
        }
        viewModel.dataBean.observe(this, Observer { parseState(it, {
            // A result missing either the flag or the bank name is treated as a recognition
            // failure and leaves cardType unchanged.
            if(it.cdFlag.isNullOrEmpty()||it.bankName.isNullOrEmpty()){
                ToastUtils.showShort("识别失败")
            }else {
                cardType=it.cdFlag
                binding.tvType.setText("${it.bankName}   ${getCardTypeName(it.cdFlag)}")
            }
        },{
            ToastUtils.showShort(it.errorMsg)
        }) })
        // Only the last callback given to parseState shows the sent toast and starts the
        // countdown; the second shows the error message.
        viewModel.sendYzm.observe(this, Observer { parseState(it, {},{
            ToastUtils.showShort(it.errorMsg)
        },{},{
            ToastUtils.showShort("验证码已发送，请注意查收")
            secondsTime.start()
       }) })
        viewModel.bindBankDevin.observe(this, Observer { parseState(it, {},{
          ToastUtils.showShort(it.errorMsg)
        },{},{
            // The next-step handler is called with 2 only from the last parseState callback; the
            // second callback only shows the error.
            onClickListener.onNextStep(2)
        }) })

        val listener = TextChangeListener()
        // One listener watches all three fields and calls back onTextChange, so typing in any of
        // them re-evaluates the submit button.
        listener.setOnClickChange(this@BindBankFragment)
        binding.etMemberNo.addTextChangedListener(listener)
        binding.etPhone.addTextChangedListener(listener)
        binding.etYzm.addTextChangedListener(listener)
        observeUiState()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // After the base cleanup, the root view is cleared with null and the loaded flag set
        // false.
        setRootView(null)
        setViewLoaded(false)
    }
    fun setBindBankOnClickListener(bindBank: BindBankOnClickListener) {
        onClickListener = bindBank
    }
    override fun onTextChange() {
        updateSubmitButton()
    }
    /**
     * Maps a card-kind code to a display label; any code not listed gives "", so the type line
     * then shows the bank name followed only by spaces.
     */
    fun getCardTypeName(cardType: String):String{
        when(cardType){
            "C"-> return "信用卡"
            "D"-> return "借记卡"
            "U"-> return "未知"
            "settle"-> return "结算卡"
            "fast"-> return "快捷绑卡"
            "未知"-> return "对公账户"
            else-> return ""
        }
    }
    /**
     * Does nothing unless a card image name is present. Otherwise it restores the saved card,
     * phone and kind, and stores the image name in viewModel.upfile, which satisfies the picture
     * checks without a new upload.
     */
    fun fillBankInfo(netStatus:NetStatusBean){
        if(!TextUtils.isEmpty(netStatus.imgCardno)){
            binding.llBank.visibility = View.VISIBLE
            binding.etMemberNo.setText(netStatus.cardNo)
            binding.tvType.setText(if(netStatus.bankName.isNullOrEmpty()) "" else "${netStatus.bankName}   ${getCardTypeName(netStatus.cardType.orEmpty())}")
            binding.etPhone.setText(netStatus.mobileNo)
            viewModel.upfile = netStatus.imgCardno
            cardType=netStatus.cardType.orEmpty()
            // The image is loaded from Constant.myMessageImageUrl joined directly with the stored
            // image name.
            Glide.with(this).load(Constant.myMessageImageUrl + netStatus.imgCardno).into(binding.ivBindBank)
        }
    }
    private var themeId = R.style.picture_default_style
    private val chooseMode = PictureMimeType.ofImage()
    /**
     * Position 0 opens the camera and position 1 the gallery, both with a 3:2 crop. Any other
     * position only closes the popup.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isUseCustomCamera(false)
                    .isCamera(false)
                    .theme(themeId)
                    .enableCrop(true)
                    .withAspectRatio(3, 2)
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            1 -> {
                PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)//自定义主题
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .enableCrop(true)
                    .withAspectRatio(3, 2)
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
        popupWindow.dismiss()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                MY_SCAN_REQUEST_CODE -> {
                    var resultDisplayStr: String
                    if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                        val scanResult = data
                            .getParcelableExtra<CreditCard>("io.card.payment.scanResult")!!
                        // trimIndent drops the blank first and last lines and the shared indent,
                        // so each block comes out as its label line followed by a newline.
                        resultDisplayStr = (
                            "\n" +
                                    "                    银行卡号: ${scanResult.formattedCardNumber}" +
                                    "\n                    \n" +
                                    "                    "
                        ).trimIndent()
                        if (scanResult.isExpiryValid) {
                            resultDisplayStr += (
                                "\n" +
                                        "                        有效期：${scanResult.expiryMonth}/${scanResult.expiryYear}" +
                                        "\n                        \n" +
                                        "                        "
                            ).trimIndent()
                        }
                        if (scanResult.cvv != null) {
                            // Never log or display a CVV
                            resultDisplayStr += "CVV has ${scanResult.cvv.length} digits.\n"
                        }
                        if (scanResult.postalCode != null) {
                            resultDisplayStr += (
                                "\n" +
                                        "                        Postal Code: ${scanResult.postalCode}" +
                                        "\n                        \n" +
                                        "                        "
                            ).trimIndent()
                        }
                    }
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    // With cropping enabled, cutPath holds the cropped file, and that path is both
                    // shown and uploaded with Constant.peopleCode.
                    list = PictureSelector.obtainMultipleResult(data)
                    Glide.with(requireContext()).load(list[0].cutPath).into(binding.ivBindBank)
                    if (list.isNotEmpty()) viewModel.uploadFile(Constant.peopleCode, File(list[0].cutPath))
                }
            }
        }
    }
}
