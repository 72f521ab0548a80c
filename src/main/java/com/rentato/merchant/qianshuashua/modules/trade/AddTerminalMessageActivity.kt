/*
 * Registers a payment terminal by collecting its serial code, contact, address and an optional
 * photo, then submitting them through the view model. initView attaches one shared text listener
 * to seven fields and fills them either from an intent bean or from a server query. The LiveData
 * observers in initViewObservable write lookup and query results back into the views. The commit
 * button turns clickable only while all seven fields hold text. A serial lookup starts from the
 * scanner's result or from the keyboard action. A picked photo is previewed with Glide and
 * uploaded, and upfile becomes "" before submit when no upload set it.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.journeyapps.barcodescanner.CaptureActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityAddTerminalMessageBinding
import com.rentato.merchant.qianshuashua.dialog.CommonDialogBuilder
import com.rentato.merchant.qianshuashua.dialog.PhotoPopupWindow
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.modules.trade.bean.TerminalInfoBean
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.GlideEngine
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.ToastUtils

import java.io.File

class AddTerminalMessageActivity:BaseActivity<ActivityAddTerminalMessageBinding,IdentityViewModel>(),
    PhotoPopupWindow.OnItemClickListener,TextChangeListener.OnClickChangeListener {

    /**
     * Assigned in initView; the other-materials click handler calls showAsDropDown on it, so that
     * handler must not run before initView.
     */
    lateinit var popupWindow: PhotoPopupWindow

    /**
     * Written by the scan result and by setSnCode. It is read only as the argument to
     * getTerminalSnCode; submit sends the etScan text, not this field.
     */
    private var snCode:String=""


    /**
     * Passed to both openCamera and openGallery in onItemClick.
     */
    private val chooseMode = PictureMimeType.ofAll()
    /**
     * Used only by the camera branch; the gallery branch names the same style directly.
     */
    private var themeId: Int = R.style.picture_default_style

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_terminal_message
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    /**
     * isNotEmpty counts whitespace, so an address of " " still enables the button. Only
     * clickability and the background change; the button is never disabled outright. For example,
     * clearing etCountyName swaps in the grey shape and makes the click a no-op.
     */
    private fun checkInputAndUpdateCommit() {
        if (binding.etScan.text.isNotEmpty()
            && binding.etName.text.isNotEmpty()
            && binding.etPhone.text.isNotEmpty()
            && binding.etProvinceName.text.isNotEmpty()
            && binding.etCityName.text.isNotEmpty()
            && binding.etCountyName.text.isNotEmpty()
            && binding.etAddress.text.isNotEmpty()) {
            binding?.btCommit!!.background = resources.getDrawable(R.drawable.selector_login_nav_red)
            binding?.btCommit!!.isClickable = true
        } else {
            binding?.btCommit!!.background = resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
            binding?.btCommit!!.isClickable = false
        }
    }

    private fun setOnBackDialog() {
        // Cancel only closes the dialog. Confirm calls onBackPressed, which is not overridden
        // here, so it leaves the screen instead of reopening this dialog.
        CommonDialogBuilder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage("确认返回？当前页面数据将不被保存！")
                .setDialogType("1")
                .setNegativeButton("取消") { _, _ -> }
                .setPositiveButton("确定") { _, _ ->
                    onBackPressed()
                }
                .build().show()
    }
    override fun initView() {
        super.initView()
        popupWindow =PhotoPopupWindow(this)
        popupWindow.setOnItemClickListener(this)
        // A single listener serves all seven fields, so an edit to any of them runs onTextChange.
        val textChangeListener =TextChangeListener()
        textChangeListener.setOnClickChange(this)
        binding.etScan.addTextChangedListener(textChangeListener)
        binding.etName.addTextChangedListener(textChangeListener)
        binding.etPhone.addTextChangedListener(textChangeListener)
        binding.etProvinceName.addTextChangedListener(textChangeListener)
        binding.etCityName.addTextChangedListener(textChangeListener)
        binding.etCountyName.addTextChangedListener(textChangeListener)
        binding.etAddress.addTextChangedListener(textChangeListener)
        // The listeners are already attached, so the setText calls made here re-check the form.
        // The explicit check after it covers the query path, where no text changes yet and the
        // button must start grey.
        fillFromIntent()
        checkInputAndUpdateCommit()
        // Fires for every editor action, even with an empty field. Returning false leaves the
        // default action handling, such as moving focus, in place.
        binding.etScan.setOnEditorActionListener { v, actionId, event ->
            viewModel.getTerminalSnCode(binding.etScan.text.toString())
            false

        }
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener {
            setOnBackDialog()
        }
        binding.titleBar.tvTitle.text="添加终端"
        // A null or empty saved name becomes "", while mobile is passed as it is.
        binding.etName.setText(if (App.getUserBean().name.isNullOrEmpty()) "" else App.getUserBean().name)
        binding.etPhone.setText(App.getUserBean().mobile)
    }

    override fun initViewObservable() {
        binding.ivScan.setOnClickListener{
            val intent = Intent(this@AddTerminalMessageActivity, CaptureActivity::class.java)
            startActivityForResult(intent, 0)
        }
        binding.ivOtherMaterials.setOnClickListener {
            popupWindow.showAsDropDown(binding.ivOtherMaterials)
        }
        binding.btCommit.setOnClickListener {
            //不想传图片时 需要固定为“”
            if (viewModel.upfile==null){
                viewModel.upfile=""
            }
            viewModel.getAddTerminal(binding.etScan.text.toString(),binding.etName.text.toString(),binding.etPhone.text.toString(),
                binding.etProvinceName.text.toString(),binding.etCityName.text.toString(),binding.etCountyName.text.toString(),binding.etAddress.text.toString(),viewModel.upfile!!)
        }
        // A successful query overwrites every field, including the name and phone taken from
        // the saved user. A failure leaves the fields as they are.
        viewModel.netStatusBean.observe(this, Observer {
            parseState(it,{
                binding.etScan.setText(it.sncode)
                binding.tvTerminalName.text=it.terminalType
                binding.tvBrand.text=it.factoryName
                binding.tvTerminalModel.text=it.modelName
                binding.etProvinceName.setText(it.provinceName)
                binding.etCountyName.setText(it.countyName)
                binding.etCityName.setText(it.cityName)
                binding.etAddress.setText(it.address)
                binding.etName.setText(it.contactName)
                binding.etPhone.setText(it.contactPhone)
            },{

            })
        })
        // Any status emission re-runs the enable check, whatever value it carries.
        viewModel.status.observe(this, Observer {
            checkInputAndUpdateCommit()
        })
        // A successful lookup fills only the serial and the three terminal labels; the address and
        // contact fields stay as typed. On failure the toast shows, and snCode is cleared while
        // the text in etScan is kept.
        viewModel.terminalSnCodeBean.observe(this, Observer {
            parseState(it,{
                binding.etScan.setText(it.sncode)
                binding.tvTerminalName.text=it.type
                binding.tvBrand.text=it.factoryName
                binding.tvTerminalModel.text=it.modelCode
            },{
                ToastUtils.showShort(it.errorMsg)
                setSnCode("")
            })
        })

        // Only a successful add leaves for the result screen; a failure toasts and keeps the form.
        viewModel.addTerminalBean.observe(this, Observer {
            parseState(it,{
                navigateIfVerified(TerminalCheckResultActivity::class.java)
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Must match forResult(PictureConfig.CHOOSE_REQUEST) in onItemClick; both the camera
                // and the gallery report back under this code.
                PictureConfig.CHOOSE_REQUEST -> { //图片 相册或拍照 内部选择框回调
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // With neither a real path nor a path there is nothing to show or upload, so
                    // the method returns early.
                    if (selectList[0].realPath==null&&selectList[0].path==null){
                        return
                    }
                    // realPath is preferred, and path is used only when realPath is null.
                    val filePath=if (selectList[0].realPath==null) selectList[0].path else selectList[0].realPath

                    Glide.with(this)
                        .load(filePath)
                        .into(binding.ivOtherMaterials)
                    if (selectList.size > 0) {
                            // The upload uses the same file that Glide previews, sent under
                            // Constant.peopleCode.
                            viewModel.uploadFile(Constant.peopleCode,File(filePath))
                    }
                }
                // Request code 0 comes from the ivScan click. The decoded text is read from the
                // "SCAN_RESULT" extra and defaults to "", and a null result intent is skipped.
                0 -> {
                    if (data != null) {
                        val bundle = data.extras
                        val scanResult:String = bundle!!.getString("SCAN_RESULT","")
                        snCode=scanResult
                        viewModel.getTerminalSnCode(snCode)
                    }
                }
            }
        }
    }


    /**
     * Back shows the confirm dialog and is taken here; other keys are passed on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setOnBackDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun fillFromIntent(){

        // Any extras are taken to mean a TerminalInfoBean under "resultBean". Without extras, the
        // form is filled later by netStatusBean from getTerminalQuery.
        if (intent.extras!=null){
            val resultBean=getIntent().getSerializableExtra("resultBean") as TerminalInfoBean

            binding.etScan.setText(resultBean.sncode)
            binding.tvTerminalName.text=resultBean.terminalType
            binding.tvBrand.text=resultBean.factoryName
            binding.tvTerminalModel.text=resultBean.modelName
            binding.etProvinceName.setText(resultBean.provinceName)
            binding.etCountyName.setText(resultBean.countyName)
            binding.etCityName.setText(resultBean.cityName)
            binding.etAddress.setText(resultBean.address)
            binding.etName.setText(resultBean.contactName)
            binding.etPhone.setText(resultBean.contactPhone)

        }else{
            viewModel.getTerminalQuery()
        }
    }
    override fun onTextChange() {
        // The terminal detail panel is visible only while etScan holds text; clearing the serial
        // hides it before the enable check runs.
        if (binding.etScan.text.toString().isNotEmpty()){
            binding.llTerminalShow.visibility= View.VISIBLE
        }else{
            binding.llTerminalShow.visibility= View.GONE
        }
        checkInputAndUpdateCommit()
    }

    /**
     * Position 0 opens the camera and 1 opens single-choice gallery selection. Both return under
     * PictureConfig.CHOOSE_REQUEST, and the popup is dismissed for any position.
     */
    override fun onItemClick(position: Int) {
        // Positions other than 0 and 1 open nothing but still dismiss the popup.
        when (position) {
            0 -> PictureSelector.create(this)
                .openCamera(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .isCamera(false)
                .theme(themeId)
                .enableCrop(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
            1 -> PictureSelector.create(this)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        popupWindow.dismiss()
    }

    fun setSnCode(snCode: String){
        // Updates only the stored field; the text shown in etScan is left untouched.
        this.snCode=snCode
    }
}
