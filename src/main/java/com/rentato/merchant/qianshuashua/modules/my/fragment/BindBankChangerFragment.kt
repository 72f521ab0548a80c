/*
 * Lets the user replace a bound bank card. They photograph or pick a card image, which is uploaded
 * and then sent to card OCR, and the recognized number is looked up to get the bank name and card
 * type. The host first passes the current card and identity through bindBankCard, which fills the
 * form and the lateinit fields that later steps read. A verification code can be sent only for a
 * card whose type is "D". After commit, the bindBankDevin result triggers the update request, and
 * success of that request closes the activity.
 */
package com.rentato.merchant.qianshuashua.modules.my.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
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
import com.rentato.merchant.qianshuashua.databinding.FragmentChangerBankBinding
import com.rentato.merchant.qianshuashua.dialog.PhotoPopupWindow
import com.rentato.merchant.qianshuashua.modules.bean.BankCardDTOBean
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.GlideEngine
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.rentato.merchant.qianshuashua.utils.TimerHelper
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File

/**
 * Receives the photo popup's choice and text changes from the three input fields, and both feed
 * back into this class.
 */
class BindBankChangerFragment : BaseFragment<FragmentChangerBankBinding, IdentityViewModel>(), PhotoPopupWindow.OnItemClickListener, TextChangeListener.OnClickChangeListener {

    var MY_SCAN_REQUEST_CODE = 1
    private val chooseMode: Int = PictureMimeType.ofImage()
    private var themeId: Int = R.style.picture_default_style
    /**
     * Set only in onActivityResult; the status observer reads its first item again for OCR, so
     * that observer relies on an image having been picked first.
     */
    lateinit var list: List<LocalMedia>
    lateinit var popupWindow: PhotoPopupWindow
    /**
     * identityNo and identityName are set only by bindBankCard and read by the commit click, so
     * bindBankCard must have run before commit.
     */
    lateinit var identityNo: String
    lateinit var identityName: String
    lateinit var secondsTime:TimerHelper
    /**
     * Replaced by bindBankCard with the stored card type and by the dataBean lookup with its
     * cdFlag; the send-code check passes only for "D".
     */
    var cardType = "C" //默认为信用卡
    /**
     * Enables commit when phone and code are non-empty and viewModel.upfile is set, either by an
     * upload or by the stored imgCardno; the card number field is not checked here. Runs on setup,
     * after each text change, after bindBankCard and after an upload status.
     */
    fun updateCommitButton() {
        if (binding.etPhone.text.toString().length > 0 && binding.etYzm.text.toString().length > 0 && viewModel.upfile != null) {
            binding.btCommit.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding.btCommit.isClickable = true
        } else {
            binding.btCommit.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding.btCommit.isClickable = false
        }
    }

    /**
     * Set by bindBankCard; the dataBean observer writes the looked-up bank name into it and the
     * update request sends it, so both depend on bindBankCard having run.
     */
    lateinit var bankCardDTOBean: BankCardDTOBean
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_changer_bank
    }


    override fun initView() {
        super.initView()
        // Drives the countdown on the send-code view; it is started only after a code has been
        // sent.
        secondsTime=TimerHelper(binding.tvSendYzm,requireContext())
        popupWindow = PhotoPopupWindow(requireContext())
        popupWindow.setOnItemClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code given to both the camera and the gallery pickers in
        // onItemClick, so both routes land here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 结果回调
            list = PictureSelector.obtainMultipleResult(data)
            // With an empty result nothing is shown or uploaded. The cropped path feeds both the
            // preview and the upload, so the 3:2 crop is the image that is sent.
            if (list.size > 0) {
                Glide.with(requireContext()).load(list[0].cutPath).into(binding.ivBindBank)
                viewModel.uploadFile(Constant.peopleCode, File(list[0].cutPath))
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivBindBank.setOnClickListener {
            popupWindow.showAsDropDown(binding.ivBindBank)
        }
        binding.btCommit.setOnClickListener {
            // Sends the bind request in "update" mode with the member number, code, phone, card
            // number, image reference and identity; its answer arrives in bindBankDevin.
            viewModel.getBindBank(App.getUserBean().memberNo, binding.etYzm.text.toString(), binding.etPhone.text.toString(), binding.etMemberNo.text.toString(), viewModel.upfile!!, identityNo, identityName, "update")
        }
        updateCommitButton()
        // When the upload reports updatePicture, the same cropped file goes to bank-card OCR, and
        // the commit button is re-checked because the upload may have set upfile.
        viewModel.status.observe(this, Observer {
            if (it==Constant.updatePicture){
                viewModel.uploadOcrImage(Constant.ocrBankCard, File(list[0].cutPath), 3) //处理图片识别数据
                updateCommitButton()
            }
        })
        // Shows the bank section, puts the recognized number into the card field, then looks that
        // number up; the lookup answer arrives in dataBean.
        viewModel.ocrBankBean.observe(this, Observer {
           binding.llBank.visibility=View.VISIBLE
            binding.etMemberNo.setText(it.number)
            viewModel.getMemberData(binding.etMemberNo.text.toString())
        })
        // On success the returned account number replaces the field and is looked up the same way;
        // on error the bank section is hidden.
        viewModel.bindBank.observe(this, Observer {
            parseState(this, it, onSuccess = {
                binding.llBank.visibility=View.VISIBLE
                binding.etMemberNo.setText(it.accountNo) //卡号
                viewModel.getMemberData(binding.etMemberNo.text.toString())

            }, onError = {
                //错误信息
                binding.llBank.visibility=View.GONE
                ToastUtils.showShort(it.errorMsg)
            })
        })
        // Checks run in order and stop at the first failure: image uploaded, card number, phone
        // present, phone format, debit card. Example: a valid phone with cardType "C" shows the
        // debit-only message and no code is requested.
        binding.tvSendYzm.setOnClickListener {
            if(viewModel.upfile==null){
                ToastUtils.showShort("请上传银行卡图片!"); return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.etMemberNo.text)) {
                ToastUtils.showShort("卡号不能为空!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.etPhone.text)) {
                ToastUtils.showShort("手机号不能为空!")
                return@setOnClickListener
            }
            if (!StringUtils.isPhoneNumber(binding.etPhone.text.toString())) {
                ToastUtils.showShort("手机号格式不正确!")
                return@setOnClickListener
            }
            if(cardType!="D"){
                ToastUtils.showShort("仅限绑定本人借记卡")
                return@setOnClickListener
            }


            viewModel.bindBankSendYZM(binding.etPhone.text.toString(),binding.etMemberNo.text.toString())
        }
        // Sets cardType for the send-code check and shows the bank name with the readable type;
        // e.g. cdFlag "D" gives the bank name, two spaces, then 借记卡.
        viewModel.dataBean.observe(this, Observer {
            parseState(this, it, onSuccess = {
                cardType=it.cdFlag.orEmpty() //账户类型
                val type=getCardTypeName(it.cdFlag.orEmpty())
                binding.tvType.text=it.bankName+"  "+type
                bankCardDTOBean.bankName=it.bankName.orEmpty()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        })
        // Only onSucceeded acts: it confirms the send and starts the countdown.
        viewModel.sendYzm.observe(this, Observer {
            parseState(this, it, onSuccess = {

            }, onError = {
                //错误信息
                ToastUtils.showShort(it.errorMsg)
            }, onLoading = {

            }, onSucceeded = {
                //下发
                ToastUtils.showShort("验证码已发送，请注意查收")
                secondsTime.start()
            })
        })
        // Either success callback sends the update with the stored card bean, the current card
        // number and the uploaded image reference.
        viewModel.bindBankDevin.observe(this, Observer {
            parseState(this, it, onSuccess = {
                viewModel.getUpdateBankMessage(bankCardDTOBean,binding.etMemberNo.text.toString(),viewModel.upfile!!)
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            }, onLoading = {

            }, onSucceeded = {
               //下发绑定
                viewModel.getUpdateBankMessage(bankCardDTOBean,binding.etMemberNo.text.toString(),viewModel.upfile!!)
            })
        })

        // Last step of the change: success shows a toast and closes the hosting activity.
        viewModel.identityDevin.observe(this, Observer {
            parseState(this, it, onSuccess = {

            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            }, onLoading = {

            }, onSucceeded = {
                //下发绑定
                ToastUtils.showShort("变更成功")
                requireActivity().finish()
            })
        })

        // One listener is shared by the three fields, and each change calls onTextChange, which
        // re-checks the commit button.
        val changeListener = TextChangeListener()
        changeListener.setOnClickChange(this)
        binding.etMemberNo.addTextChangedListener(changeListener)
        binding.etPhone.addTextChangedListener(changeListener)
        binding.etYzm.addTextChangedListener(changeListener)
        // Called only after every observer is registered.
        requestData()
    }
    /**
     * Maps a type code to a display name; any unmatched code gives an empty string, so tvType then
     * shows only the bank name and two spaces.
     */
    fun getCardTypeName(cardType:String):String{
        return when (cardType) {
            "C" -> {
                 "信用卡"
            }
            "D" -> {
                 "借记卡"
            }
            "U" -> {
                 "未知"
            }
            "settle" -> {
                "结算卡"
            }
            "fast" -> {
                "快捷绑卡"
            }
            "未知"->{
                "对公账户"
            }
            else -> {""
            }
        }
    }
    /**
     * Entry point for the host with the current card. It must run before commit, before the update
     * request and before the lookup observer fires, since those read the lateinit fields it sets.
     */
    fun bindBankCard(bankCardDTOBean: BankCardDTOBean, identityNo: String, identityName: String) {
        binding.llBank.visibility=View.VISIBLE
        this.bankCardDTOBean = bankCardDTOBean
        this.identityNo = identityNo
        this.identityName = identityName ////身份信息
        cardType=bankCardDTOBean.cardType.orEmpty()
        binding.etMemberNo.setText(bankCardDTOBean.cardNo) //卡号
        // The next line overwrites this text with the name plus type.
        binding.tvType.setText(bankCardDTOBean.bankName)
        binding.etPhone.setText(bankCardDTOBean.mobileNo)
        binding.tvType.text=bankCardDTOBean.bankName.orEmpty()+"  "+getCardTypeName(bankCardDTOBean.cardType.orEmpty())
        // A stored image counts as already uploaded: its reference becomes upfile, so commit can
        // be enabled without a new photo, and the preview loads from the base URL joined with that
        // reference.
        if (bankCardDTOBean.imgCardno != null) {
            //封面
            viewModel.upfile = bankCardDTOBean.imgCardno
            //封面
            Glide.with(this).load(Constant.myMessageImageUrl+ bankCardDTOBean.imgCardno).into(binding.ivBindBank)
        }
        updateCommitButton()
    }
    /**
     * what 0 opens the camera and 1 opens the gallery with single selection. Both crop to 3:2 and
     * report back under the same request code. Any other value only closes the popup.
     */
    override fun onItemClick(what: Int) {
        if (what == 0) {
            //拍照
            PictureSelector.create(this@BindBankChangerFragment)
                    .openCamera(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isUseCustomCamera(false)
                    .isCamera(false)
                    .theme(themeId)
                    .enableCrop(true)
                    .withAspectRatio(3, 2)
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
        } else if (what == 1) {
            //相册
            PictureSelector.create(this@BindBankChangerFragment)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .enableCrop(true)
                    .withAspectRatio(3, 2)
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        // The popup is dismissed whatever was chosen.
        popupWindow.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogWithAnimation(null)
        setRefreshEnabled(false)
    }

    /**
     * Called for edits in any of the three fields.
     */
    override fun onTextChange() {
        updateCommitButton()
    }
}
