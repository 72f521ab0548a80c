/*
 * Runs a two-mode form that binds a terminal to the merchant: with a POS terminal (SN code,
 * contact, address, customer names, optional double-immunity images) or without one (organization
 * code, address, customer names). isPositive picks the mode. It decides which layout is visible,
 * which fields checkCommit requires, which view-model request the commit button sends, and which
 * address label the region picker fills. Text watchers, the agreement checkbox and view-model
 * observers all call checkCommit, so the button's enabled state follows every edit. Region data
 * comes from viewModel.getAddress and is flattened by loadAddressItems into three parallel lists
 * that the picker indexes by its selected positions.
 */
package com.rentato.merchant.qianshuashua.modules.my.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.journeyapps.barcodescanner.CaptureActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentBindTerminalBinding
import com.rentato.merchant.qianshuashua.dialog.CommonDialogBuilder
import com.rentato.merchant.qianshuashua.dialog.PhotoPopupWindow
import com.rentato.merchant.qianshuashua.modules.bean.AddressItemMessageBean
import com.rentato.merchant.qianshuashua.modules.bean.CityBean
import com.rentato.merchant.qianshuashua.modules.bean.DistrictsBean
import com.rentato.merchant.qianshuashua.modules.bean.ProvinceBean
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel
import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowActivity
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.GlideEngine
import com.rentato.merchant.qianshuashua.utils.TextChangeListener
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File
import java.util.ArrayList

class BindTerminalFragment :
    BaseFragment<FragmentBindTerminalBinding, IdentityViewModel>(),
    TextChangeListener.OnClickChangeListener, PhotoPopupWindow.OnItemClickListener {
    /**
     * Lateinit, so setBindTerminalOnClickListener must run before the isRealName success path
     * calls onNextStep, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: BindTerminalOnClickListener
    /**
     * Created in initData; the image click handlers in initViewObservable show it and onItemClick
     * dismisses it.
     */
    lateinit var popupWindow: PhotoPopupWindow
    /**
     * Selects the image slot for the next picture result: 1 is ivDoubleFree with
     * doubleImmunityRequestCode, 2 is ivDoubleState with doubleImmunityExplainCode. It is set just
     * before the popup opens and read in onActivityResult.
     */
    var isType = 1
    /**
     * Assigned only when a CHOOSE_REQUEST result arrives, so reading it earlier throws.
     */
    lateinit var list: List<LocalMedia>
    private val chooseMode = PictureMimeType.ofImage()
    private val themeId: Int = R.style.picture_default_style
    /**
     * Starts at "不开通", so a commit sends doubleImmunityOpen false until the user picks "开通". Only
     * onSecretSelected changes it.
     */
    var withoutCode: String = "不开通"
        private set
    /**
     * True shows llOk and uses the POS rules and request; false shows llNo and uses the
     * organization-based ones.
     */
    private var isPositive = true
    /**
     * Records which option list was opened last: true for the 是/否 mode list, false for
     * withoutCodeList. onSecretSelected branches on it.
     */
    private var isSoft = false
    /**
     * Holds the last scanned SN and is cleared when the lookup fails. The commit request reads
     * etScan's text instead of this field.
     */
    var snCode = "";

    /**
     * Filled only by the address picker and shared by both modes; both commit requests send these
     * names and codes, which stay empty until a region is picked.
     */
    var realProvinceName: String = ""
    var realCityName: String = ""
    var realDistrictName: String = ""
    var realProvinceCode: String = ""
    var realCityCode: String = ""
    var realCountyCode: String = ""

    /**
     * The picked region string for each mode. checkCommit requires the matching one to be
     * non-empty, so the region must come from the picker as well as the address text being filled.
     */
    var yesAddress = ""
    var noAddress = ""

    /**
     * Parallel lists: options2Items[p] holds the cities of province p, and options3Items[p][c]
     * holds the districts of city c in that province. They are only ever appended to.
     */
    private val options1Items = ArrayList<ProvinceBean>()
    private val options2Items = ArrayList<ArrayList<CityBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<DistrictsBean>>>()

    override fun initData() {
        super.initData()
        popupWindow = PhotoPopupWindow(requireContext())
        popupWindow.setOnItemClickListener(this)
        // One watcher serves all six fields and calls onTextChange on every edit, which re-runs
        // checkCommit.
        TextChangeListener().apply {
            this.setOnClickChange(this@BindTerminalFragment)
            binding.etScan.addTextChangedListener(this)
            binding.etName.addTextChangedListener(this)
            binding.etOrganization.addTextChangedListener(this)
            binding.etPhone.addTextChangedListener(this)
            binding.tvYesAddress.addTextChangedListener(this)
            binding.tvNoAddress.addTextChangedListener(this)
            // The agreement checkbox is required in both modes, so toggling it must re-evaluate
            // the button.
            binding.cbC.setOnCheckedChangeListener { _, _ -> checkCommit() }
            // The keyboard action looks up the typed SN. Returning false leaves the event
            // unconsumed, so the default editor action still runs.
            binding.etScan.setOnEditorActionListener { _, _, _ ->
                viewModel.getTerminalSnCode(binding.etScan.text.toString())
                false
            }
        }
        binding.etScan.text.toString()
        // Prefills contact details from the logged-in user, turning a null or empty name into "".
        binding.etName.setText(if (App.getUserBean().name.isNullOrEmpty()) "" else App.getUserBean().name)
        binding.etPhone.setText(App.getUserBean().mobile)
        // Starts the region load early so the picker usually has data; showAddressPicker requests
        // it again if the lists are still empty.
        viewModel.getAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans or picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constant.sncane -> {
                    data?.let {
                        // The scanner returns its text under "SCAN_RESULT". The lookup result
                        // reaches the terminalSnCodeBean observer, which fills etScan and the
                        // terminal details.
                        val scanResult = it.extras!!.getString("SCAN_RESULT", "")
                        snCode = scanResult
                        viewModel.getTerminalSnCode(scanResult)
                    }
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used. realPath is preferred and path is the
                    // fallback; if both are null the method returns without previewing or
                    // uploading.
                    list = PictureSelector.obtainMultipleResult(data)
                    if (list.isNotEmpty()) {
                        val path = if (isType == 1) {
                            if ((list[0].realPath != null) || (list[0].path != null)) {
                                list[0].realPath ?: list[0].path
                            } else {
                                return
                            }
                        } else {
                            if ((list[0].realPath != null) || (list[0].path != null)) {
                                list[0].realPath ?: list[0].path
                            } else {
                                return
                            }
                        }
                        // isType decides both the preview view and the request code sent with the
                        // upload, so each image is reported separately.
                        if (isType == 1) {
                            Glide.with(requireContext()).load(path.toString())
                                .into(binding.ivDoubleFree)
                            viewModel.uploadFile(
                                requestCode = Constant.doubleImmunityRequestCode,
                                File(path.toString())
                            )
                        } else {
                            Glide.with(requireContext()).load(path.toString())
                                .into(binding.ivDoubleState)
                            viewModel.uploadFile(
                                requestCode = Constant.doubleImmunityExplainCode,
                                File(path.toString())
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setRootView(null as View?)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Both address labels hide the keyboard (etScan's window token identifies the window) and
        // open the same picker. Where the result goes depends on isPositive when a region is
        // chosen.
        binding.tvClickYesAddress.setOnClickListener {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.etScan.windowToken, 0)
            showAddressPicker()
        }
        binding.tvClickNoAddress.setOnClickListener {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.etScan.windowToken, 0)
            showAddressPicker()
        }
        // isType must be set before the popup opens, because the image result arrives later in
        // onActivityResult with no other hint of its slot.
        binding.ivDoubleFree.setOnClickListener {
            isType = 1
            popupWindow.showAsDropDown(binding.ivDoubleFree)
        }
        binding.ivDoubleState.setOnClickListener {
            isType = 2
            popupWindow.showAsDropDown(binding.ivDoubleState)
        }
        binding.ivScan.setOnClickListener {
            // Launches the scanner with the scan action and ONE_D_MODE, limiting it to
            // one-dimensional barcodes. The result returns under Constant.sncane.
            val intent = Intent(requireContext(), CaptureActivity::class.java)
            intent.action = "com.google.zxing.client.android.SCAN"
            intent.putExtra("SCAN_MODE", "ONE_D_MODE")
            startActivityForResult(intent, Constant.sncane)
        }
        val withoutCodeList = listOf("开通", "不开通")
        // setSoft(false) makes the chosen entry update withoutCode and the image area.
        binding.llWithoutCode.setOnClickListener {
            setSoft(false)
            showSecretList(withoutCodeList)
        }
        // setSoft(true) makes the chosen entry switch between the POS and no-POS layouts.
        binding.tvIsPos.setOnClickListener {
            setSoft(true)
            showSecretList(listOf("是", "否"))
        }
        binding.btCommit.setOnClickListener {
            // Only the customer name and abbreviation are rechecked here; the other required
            // fields are gated by checkCommit's clickable state. For the abbreviation only the
            // lower bound is tested: "ab" (length 2) is rejected, while "abc" passes.
            if (isPositive) {
                if (binding.etKhmc.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入客户名称")
                    return@setOnClickListener
                }
                if (binding.etKhjc.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入客户简称")
                    return@setOnClickListener
                }
                if (binding.etKhjc.text.toString().length < 3) {
                    ToastUtils.showShort("客户简称请输入3-8个字")
                    return@setOnClickListener
                }
                // With "开通", both upload results on the view model must be non-null. The !!
                // operators below rely on this check. Otherwise the request goes out with
                // doubleImmunityOpen false and empty strings for both images.
                if (withoutCode == "开通") {
                    if (viewModel.doubleImmunityRequest != null && viewModel.doubleImmunityExplain != null) {
                        viewModel.getYesPosTerminal(
                            sncode = binding.etScan.text.toString(),
                            contactName = binding.etName.text.toString(),
                            contactPhone = binding.etPhone.text.toString(),
                            address = binding.tvYesAddress.text.toString(),
                            merchantMemberNo = App.getUserBean().merchantNo,
                            realProvinceName = realProvinceName,
                            realCityName = realCityName,
                            realDistrictName = realDistrictName,
                            doubleImmunityOpen = true,
                            doubleImmunityRequest = viewModel.doubleImmunityRequest!!,
                            doubleImmunityExplain = viewModel.doubleImmunityExplain!!,
                            cityCode = realCityCode,
                            proviceCode = realProvinceCode,
                            countyCode = realCountyCode,
                            mchtNm = binding.etKhmc.text.toString(),
                            mchtCnAbbr = binding.etKhjc.text.toString()
                        )
                    } else {
                        ToastUtils.showShort("请上传图片!")
                    }
                } else {
                    // The POS request sends tvYesAddress as the street address and the picker
                    // values as the region. Without "开通" it carries no images.
                    viewModel.getYesPosTerminal(
                        sncode = binding.etScan.text.toString(),
                        contactName = binding.etName.text.toString(),
                        contactPhone = binding.etPhone.text.toString(),
                        address = binding.tvYesAddress.text.toString(),
                        merchantMemberNo = App.getUserBean().merchantNo,
                        realProvinceName = realProvinceName,
                        realCityName = realCityName,
                        realDistrictName = realDistrictName,
                        doubleImmunityOpen = false,
                        doubleImmunityRequest = "",
                        doubleImmunityExplain = "",
                        cityCode = realCityCode,
                        proviceCode = realProvinceCode,
                        countyCode = realCountyCode,
                        mchtNm = binding.etKhmc.text.toString(),
                        mchtCnAbbr = binding.etKhjc.text.toString()
                    )
                }
            } else {
                if (binding.etNokhmc.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入客户名称")
                    return@setOnClickListener
                }
                if (binding.etNokhjc.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入客户简称")
                    return@setOnClickListener
                }

                if (binding.etNokhjc.text.toString().length < 3) {
                    ToastUtils.showShort("客户简称请输入3-8个字")
                    return@setOnClickListener
                }

                // The no-POS request sends etOrganization as agentCode and carries no SN, contact
                // or images.
                viewModel.getNoPosTerminal(
                    agentCode = binding.etOrganization.text.toString(),
                    address = binding.tvNoAddress.text.toString(),
                    realProvinceName = realProvinceName,
                    realCityName = realCityName,
                    realDistrictName = realDistrictName,
                    mchtNm = binding.etNokhmc.text.toString(),
                    mchtCnAbbr = binding.etNokhjc.text.toString(),
                    cityCode = realCityCode,
                    proviceCode = realProvinceCode,
                    countyCode = realCountyCode
                )
            }
        }
        // Each status emission re-evaluates the button.
        viewModel.status.observe(this) {
            checkCommit()
        }
        // Each successful address response appends to the option lists through loadAddressItems.
        viewModel.addressMessageBean.observe(this) {
            parseState(it, onSuccess = { data ->
                loadAddressItems(data)
            })
        }
        viewModel.terminalBindLiveData.observe(this) {
            // The lambda that takes msg shows msg.errorMsg; the fifth lambda calls
            // getCommitSucceed.
            parseState(it, {}, { msg ->
                ToastUtils.showShort(msg.errorMsg)
            }, {}, {
                getCommitSucceed()
            })
        }
        viewModel.terminalSnCodeBean.observe(this) {
            // A successful lookup overwrites etScan with the server's sncode, which fires the text
            // watcher and checkCommit again. On error only snCode is cleared, and etScan keeps its
            // text.
            parseState(it, onSuccess = { data ->
                binding.etScan.setText(data.sncode)
                binding.tvTerminalName.text = data.type
                binding.tvBrand.text = data.factoryName
                binding.tvTerminalModel.text = data.modelCode
            }, onError = { msg ->
                ToastUtils.showShort(msg.errorMsg)
                snCode = ""
            })
        }

        viewModel.isRealName.observe(this) {
            // Acts only when data.isIdentity is true. It stores merchantNo (null becomes "") into
            // the saved login bean as Gson JSON, broadcasts Constant.loginMessage and moves the
            // host to step 3.
            parseState(it, onSuccess = { data ->
                if (data.isIdentity) {
                    val bean = App.getUserBean()
                    bean.merchantNo = data.merchantNo.orEmpty()
                    SharedPreferencesUtils.saveLoginBean(requireContext(), Gson().toJson(bean))
                    ToastUtils.showShort("实名认证成功")
                    requireContext().sendBroadcast(Intent().setAction(Constant.loginMessage))
                    onClickListener.onNextStep(3)
                }
            }, onError = {
                ToastUtils.showShort("实名认证失败")
            })
        }
        binding.tvXy.setOnClickListener {
            // Opens the policy page with Constant.tenantServiceAgreement under the "POLICY" key.
            val bundle = Bundle()
            bundle.putString("POLICY", Constant.tenantServiceAgreement)
            startActivity(PolicyPrivateActivity::class.java, bundle)
        }
        initComplete()
        // setOnClickListener makes a view clickable. Running checkCommit through updatePosLayout
        // after the listener is attached lets the button start non-clickable until the form is
        // complete.
        updatePosLayout()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePosLayout() {
        // Shows exactly one of the two layouts, sets the 是/否 label, and re-checks because the two
        // modes require different fields.
        if (isPositive) {
            binding.llNo.visibility = View.GONE
            binding.llOk.visibility = View.VISIBLE
        } else {
            binding.llOk.visibility = View.GONE
            binding.llNo.visibility = View.VISIBLE
        }
        binding.tvIsPos.text = if (isPositive) "是" else "否"
        checkCommit()

    }

    // Enables the commit button only when every required field of the current layout is filled in
    private fun checkCommit() {
        if (isPositive) {
            // POS mode needs the terminal field, contact name, phone, address text, the picked
            // yesAddress, both customer names and the checkbox. No-POS mode needs the
            // organization, address text, the picked noAddress, both no-POS names and the
            // checkbox.
            if (binding.etScan.text.isNotEmpty()
                && binding.etName.text.isNotEmpty()
                && binding.etPhone.text.isNotEmpty()
                && binding.tvYesAddress.text.isNotEmpty() && yesAddress.isNotEmpty()
                && binding.etKhmc.text.isNotEmpty()
                && binding.etKhjc.text.isNotEmpty()
                && binding.cbC.isChecked
            ) {
                binding.btCommit.background =
                    resources.getDrawable(R.drawable.selector_login_nav_red)
                binding.btCommit.isClickable = true
                return
            }
        } else {
            if (binding.etOrganization.text.isNotEmpty()
                && binding.tvNoAddress.text.isNotEmpty() && noAddress.isNotEmpty()
                && binding.etNokhmc.text.isNotEmpty()
                && binding.etNokhjc.text.isNotEmpty()
                && binding.cbC.isChecked
            ) {
                binding.btCommit.background =
                    resources.getDrawable(R.drawable.selector_login_nav_red)
                binding.btCommit.isClickable = true
                return
            }
        }
        // Reached whenever the current mode's rule fails: the button gets the grey background and
        // stops taking clicks.
        binding.btCommit.background =
            resources.getDrawable(R.drawable.shape_corner_2_d4d4d4)
        binding.btCommit.isClickable = false
    }

    fun setBindTerminalOnClickListener(
        bindTerminalOnClickListener: BindTerminalOnClickListener
    ) {
        onClickListener = bindTerminalOnClickListener
    }

    fun getCommitSucceed() {
        // The success dialog appears only when SharedPreferencesUtils.getPeople returns a
        // non-empty string, which becomes its message. Otherwise a successful bind shows nothing
        // here.
        if (SharedPreferencesUtils.getPeople(requireContext()).isNotEmpty()) {
            CommonDialogBuilder(requireContext())
                .setTitle("提交成功")
                .setCancelable(false)
                .setButtonText("确定")
                .setMessage(SharedPreferencesUtils.getPeople(requireContext()))
                .setCountDown("5")
                .setPositiveButton("确定") { _, _ ->
                    startActivity(CheckResultShowActivity::class.java)
                    // Confirming opens the result screen and finishes the host activity, so the
                    // form cannot be submitted again from it.
                    requireActivity().finish()
                }
                .build()
                .show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadAddressItems(list: ArrayList<AddressItemMessageBean>) {
        // Flattens the province, city and district tree into the three parallel lists. orEmpty
        // turns null child lists into empty ones, so indices stay aligned. Example: provinces A
        // (cities A1, A2) and B (no cities) give options1Items [A, B], options2Items [[A1, A2],
        // []] and options3Items [[A1's districts, A2's districts], []].
        list.indices.forEach { i ->
            options1Items.add(
                ProvinceBean(
                    level = list[i].level,
                    name = list[i].name,
                    provinceCode = list[i].provinceCode,
                    code = list[i].code,
                    countryCode = list[i].countryCode,
                    cityCode = list[i].cityCode
                )
            )
            // Collects this province's cities and, in the same order, one district list for each
            // city.
            val cityList = arrayListOf<CityBean>()
            val provinceAreaList = arrayListOf<ArrayList<DistrictsBean>>()
            list[i].cityChildren.orEmpty().indices.forEach {
                // The picker reads only code, so realCityCode is the city's own code.
                val cityBean = CityBean(
                    level = list[i].cityChildren.orEmpty()[it].level,
                    name = list[i].cityChildren.orEmpty()[it].name,
                    provinceCode = list[i].cityChildren.orEmpty()[it].provinceCode,
                    code = list[i].cityChildren.orEmpty()[it].code,
                    countryCode = list[i].cityChildren.orEmpty()[it].countryCode,
                    cityCode = list[i].cityChildren.orEmpty()[it].cityCode
                )
                cityList.add(cityBean)
                val cityAreaList = arrayListOf<DistrictsBean>()
                list[i].cityChildren.orEmpty()[it].countryChildren.orEmpty().indices.forEach { a ->
                    val countryChildren =
                        list[i].cityChildren.orEmpty()[it].countryChildren.orEmpty()[a]
                    // As for cities, realCountyCode is the district's own code.
                    cityAreaList.add(
                        DistrictsBean(
                            level = countryChildren.level,
                            name = countryChildren.name,
                            provinceCode = countryChildren.provinceCode,
                            code = countryChildren.code,
                            countryCode = countryChildren.countryCode,
                            cityCode = countryChildren.cityCode
                        )
                    )
                }
                // Added once per city, even when empty, so district list c always matches city c.
                provinceAreaList.add(cityAreaList)
            }
            options2Items.add(cityList)
            options3Items.add(provinceAreaList)
        }
    }

    /**
     * In POS mode the terminal details panel is visible only while etScan has text. In no-POS mode
     * the panel is left unchanged.
     */
    override fun onTextChange() {
        if (isPositive) {
            if (binding.etScan.text.toString().isNotEmpty()) {
                binding.llTerminalShow.visibility = View.VISIBLE
            } else {
                binding.llTerminalShow.visibility = View.GONE
            }
        }
        checkCommit()
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_bind_terminal
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Lets the host read the current mode.
     */
    fun isPositive(): Boolean {
        return isPositive
    }

    override fun onItemClick(position: Int) {
        // Position 0 opens the camera and position 1 opens a single-selection gallery. Both return
        // under PictureConfig.CHOOSE_REQUEST, where isType picks the target slot.
        when (position) {
            0 -> {
                PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isUseCustomCamera(false)
                    .isCamera(false)
                    .theme(themeId)
                    .enableCrop(false)
                    .withAspectRatio(3, 2)
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            1 -> {
                PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .enableCrop(false)
                    .withAspectRatio(3, 2)
                    .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }
        // The popup is dismissed for every position, including ones with no action.
        popupWindow.dismiss()
    }

    override fun onSecretSelected(secret: String) {

        // For the mode list, only "是" selects POS; any other entry selects no-POS, and
        // updatePosLayout re-applies the layout and the button state.
        if (isSoft) {
            if (secret == "是") {
                isPositive = true
                updatePosLayout()
            } else {
                isPositive = false
                updatePosLayout()
            }
        } else {
            // The image upload area llWithoutCodeVisible is shown only for "开通", which is also the
            // value the commit compares against.
            withoutCode = secret
            if (secret == "开通") {
                binding.llWithoutCodeVisible.visibility = View.VISIBLE
            } else {
                binding.llWithoutCodeVisible.visibility = View.GONE
            }
            binding.tvWithoutCode.text = secret
        }

    }

    fun setSoft(soft: Boolean) {
        isSoft = soft
    }

    @SuppressLint("SetTextI18n")
    fun showAddressPicker() {
        // If no region data has loaded yet, it requests the data again and returns without a
        // picker; the user has to tap again once the data arrives.
        if (options1Items.size == 0 && options2Items.size == 0 && options3Items.size == 0) {
            viewModel.getAddress()
            return
        }
        val pvOptions =
            OptionsPickerBuilder(requireContext(), object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    //返回的分别是三个级别的选中位置
                    realProvinceName = options1Items[options1].name.orEmpty()
                    realProvinceCode = options1Items[options1].code.orEmpty()
                    realCityName = options2Items[options1][options2].name.orEmpty()
                    realCityCode = options2Items[options1][options2].code.orEmpty()
                    realDistrictName = options3Items[options1][options2][options3].name.orEmpty()
                    realCountyCode = options3Items[options1][options2][options3].code.orEmpty()
                    // For example, province "P", city "C" and district "D" give "P-C-D". The
                    // string goes to the current mode's label and its yesAddress or noAddress,
                    // which checkCommit requires.
                    val regionName = "$realProvinceName-$realCityName-$realDistrictName"
                    if (isPositive) {
                        binding.tvClickYesAddress.text = regionName
                        yesAddress = regionName
                    } else {
                        binding.tvClickNoAddress.text = regionName
                        noAddress = regionName
                    }
                    checkCommit()
                }
            }).build<Any>()
        // The lists must keep the nested shape built by loadAddressItems so the picker's positions
        // line up with them.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }
}
