/*
 * Shows a merchant's registration details as an expandable list of read-only label and value rows,
 * and previews the images stored with them. initData asks MyMessageViewModel for the profile and,
 * on a successful result, picks setSmallData or setLargeData by merchantType. Each builder makes
 * an ordered list of group titles and a map from each title to its rows, then gives both to
 * MyMessageAdapter with this activity as its click listener. Image rows hold comma-joined file
 * names built by joinValues, and the listener method onPictureClick splits them back apart for a
 * PictureSelector preview.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityMessageBinding
import com.rentato.merchant.qianshuashua.modules.bean.KeyValuesModel
import com.rentato.merchant.qianshuashua.modules.bean.MerchantPospDTOBean
import com.rentato.merchant.qianshuashua.modules.my.data.MyMessageAdapter
import com.rentato.merchant.qianshuashua.modules.my.vm.MyMessageViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.GlideEngine
import com.rentato.merchant.qianshuashua.utils.StringUtils
import com.wzq.mvvmsmart.utils.ToastUtils

class MessageActivity : BaseActivity<ActivityMessageBinding,MyMessageViewModel>(), MyMessageAdapter.OnClickListener{

    /**
     * Assigned only inside setSmallData or setLargeData, so it stays uninitialised until the
     * profile response has been handled.
     */
    lateinit var messageAdapter:MyMessageAdapter

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message
    }

    override fun initVariableId(): Int {
        // Returns the data-binding variable id the view model is bound to, matching the viewModel
        // variable in the layout.
        return BR.viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The request is sent before the observer is attached; LiveData still delivers the latest
        // value to an observer once it becomes active, so a fast response is not lost.
        viewModel.getMyInfo()
        viewModel.infoLiveData.observe(this, Observer {
            // parseState is given only a success handler here, and a result with no
            // merchantPospDTO leaves the screen empty.
            parseState(it, { result->
                result.merchantPospDTO?.let {bean->
                    if(bean.merchantType == "small"){
                        setSmallData(bean)
                    }else{
                        setLargeData(bean)
                    }

                }
            })
        })
    }

    @OptIn(ExperimentalStdlibApi::class)
    @SuppressLint("SetTextI18n")
    fun setLargeData(bean:MerchantPospDTOBean){
        // The position of each title in this list is the index the when below switches on, so
        // reordering titles without reordering the branches puts rows under the wrong heading.
        val groups = listOf("基本信息","经营信息","联系人信息","法定代表人信息","实际控制人信息","结算账户信息","商户资料")
        val children = ArrayMap<String, List<KeyValuesModel>>()
        for (index in groups.indices) {
            val list = mutableListOf<KeyValuesModel>()
            when(index){
                0->{
                    list.add(KeyValuesModel("客户类型",bean.merchantType))
                    list.add(KeyValuesModel("企业性质",bean.orgType))
                    list.add(KeyValuesModel("客户名称",bean.merchantName))
                    list.add(KeyValuesModel("客户简称",bean.shortName))
                    // A category value like "A|B" shows only "A", the part before the first bar; a
                    // value with no bar is shown unchanged.
                    if (bean.mccName.orEmpty().contains("|")){
                        list.add(KeyValuesModel("商户类别",  bean.mccName.orEmpty().split("|").first()))
                    }else{
                        list.add(KeyValuesModel("商户类别",bean.mccName))
                    }
                }
                1->{
                    list.add(KeyValuesModel("社会统一信用代码/注册号",bean.orgRegisterNo))
                    list.add(KeyValuesModel("注册资本",bean.orgRegisterPrincipal + "万元"))
                    list.add(KeyValuesModel("成立日期",bean.createDate))
                    // Start and end dates are joined with a fixed separator even if one of them is
                    // missing.
                    list.add(KeyValuesModel("营业期限",bean.orgExpiryDateStart+" 至 "+bean.orgExpiryDateEnd))
                    list.add(KeyValuesModel("主营业务",if(StringUtils.isEmpty(bean.mainBusiness )) "无" else bean.mainBusiness))
                    list.add(KeyValuesModel("营业执照地址",bean.busiProvinceName + " - " + bean.busiCityName + " - " + bean.busiDistrictName + " - "+ bean.busiAddress))
                    list.add(KeyValuesModel("实际经营地址",bean.realProvinceName + " - " + bean.realCityName + " - " + bean.realDistrictName + " - "+ bean.realAddress))
                    list.add(KeyValuesModel("经营场所",bean.placeRight))
                    list.add(KeyValuesModel("经营场所面积",bean.placeArea))
                    list.add(KeyValuesModel("员工人数",bean.orgEmployees))
                }
                2->{
                    list.add(KeyValuesModel("姓名",bean.contactName))
                    list.add(KeyValuesModel("联系电话",bean.contactPhone))
                    list.add(KeyValuesModel("Email",bean.contactEmail))
                }
                3->{
                    val legal = bean.identityLegalDTO!!
                    list.add(KeyValuesModel("姓名",legal.identityName))
                    list.add(KeyValuesModel("证件类型","身份证"))
                    list.add(KeyValuesModel("证件号码",legal.identityNo))
                    list.add(KeyValuesModel("证件有效期",legal.expiryDate))
                    if (!StringUtils.isEmpty(legal.mobileNo)) {
                        list.add(KeyValuesModel("手机号",legal.mobileNo))
                    }
                }
                4->{
                    val control = bean.identityControlDTO!!
                    list.add(KeyValuesModel("姓名",control.identityName))
                    list.add(KeyValuesModel("证件类型","身份证"))
                    list.add(KeyValuesModel("证件号码",control.identityNo))
                    list.add(KeyValuesModel("证件有效期",control.expiryDate))
                }
                5->{
                    val bankCard = bean.bankCardDTO!!
                    // Private accounts add the ownership row and take the card holder's ID number
                    // from the legal representative; public accounts skip both and label the phone
                    // as the contact number.
                    if (bankCard.isPrivate) {
                        list.add(KeyValuesModel("账户类型","对私"))
                        list.add(KeyValuesModel("账户所属",if (bean.legalPersonAccount) "法人" else "非法人"))
                        list.add(KeyValuesModel("账户名称",bankCard.accountName))
                        list.add(KeyValuesModel("开户行名称",bankCard.bankName))
                        list.add(KeyValuesModel("开户行所在地",bankCard.province +" - "+bankCard.city))
                        list.add(KeyValuesModel("支行名称",bankCard.bankBranchName))
                        list.add(KeyValuesModel("账号",bankCard.cardNo))
                        list.add(KeyValuesModel("预留银行手机号",bankCard.mobileNo))
                        list.add(KeyValuesModel("持卡人身份证",bean.identityLegalDTO?.identityNo))
                    }else{
                        list.add(KeyValuesModel("账户类型","对公"))
                        list.add(KeyValuesModel("账户名称",bankCard.accountName))
                        list.add(KeyValuesModel("开户行名称",bankCard.bankName))
                        list.add(KeyValuesModel("开户行所在地",bankCard.province +" - "+bankCard.city))
                        list.add(KeyValuesModel("支行名称",bankCard.bankBranchName))
                        list.add(KeyValuesModel("账号",bankCard.cardNo))
                        list.add(KeyValuesModel("联系人手机号",bankCard.mobileNo))
                    }
                }
                6->{

                    list.add(KeyValuesModel("营业执照",bean.image.orEmpty()))
                    //法定人
                    list.add(KeyValuesModel("法定代表人身份证",joinValues(bean.identityLegalDTO?.imgHead,bean.identityLegalDTO?.imgEmblem)))
                    //结算人
                    if (bean.bankCardDTO?.isPrivate == true){
                        if(bean.bankCardDTO?.type == "settle"){
                            list.add(KeyValuesModel("结算银行账户",bean.bankCardDTO?.imgCardno.orEmpty()))
                        }else{
                            list.add(KeyValuesModel("结算银行账户",""))
                        }
                    }else{
                        if(bean.bankCardDTO?.type == "settle"){
                            // A public account takes its settlement image from publicAccount on
                            // the merchant, not from the card's imgCardno.
                            list.add(KeyValuesModel("结算银行账户",joinValues(bean.publicAccount)))
                        }else{
                            list.add(KeyValuesModel("结算银行账户",""))
                        }
                    }
                    //经营场所
                    list.add(KeyValuesModel("经营场所照片",joinValues(bean.doorImg,bean.deskImg,bean.officeImg)))

                    list.add(KeyValuesModel("上传协议",bean.merchantProtocolImg.orEmpty()))

                    list.add(KeyValuesModel("房屋租赁协议",joinValues(bean.houseRentalAgreement)))

                    //双免
                    if(bean.doubleImmunityOpen){
                        list.add(KeyValuesModel("业务申请表",joinValues(bean.doubleImmunityRequest)))
                        list.add(KeyValuesModel("商户情况说明",joinValues(bean.doubleImmunityExplain)))
                    }
                    //委托
                    list.add(KeyValuesModel("委托入款证明",bean.entrustRecharImg.orEmpty()))

                    list.add(KeyValuesModel("关系证明",joinValues(bean.kinshipCertificateImg,bean.handCardImg)))

                    //持卡人
                    if (bean.cardHolderIdentityDTO != null) {
                        list.add(KeyValuesModel("持卡人身份证",joinValues(bean.cardHolderIdentityDTO.imgHead,bean.cardHolderIdentityDTO.imgEmblem)))
                    }else{
                        list.add(KeyValuesModel("持卡人身份证",""))
                    }
                    list.add(KeyValuesModel("其他材料",bean.otherImg.orEmpty()))
                }
                else -> {
                    list.add(KeyValuesModel("客户类型",bean.merchantType))
                    list.add(KeyValuesModel("企业性质",bean.orgType))
                    list.add(KeyValuesModel("客户名称",bean.merchantName))
                    list.add(KeyValuesModel("客户简称",bean.shortName))
                }
            }
            // Rows are keyed by title, so each title in groups must be unique or a later group
            // would overwrite an earlier one.
            children[groups[index]] = list
        }
        messageAdapter = MyMessageAdapter(groups, children)
        messageAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(messageAdapter)
        // Only the first group starts expanded here, whereas the small layout expands every group.
        binding.expandedMenu.expandGroup(0)
    }

    /**
     * Joins the non-null values with commas and skips nulls, so onPictureClick can split them again.
     * For example ("a.png", null, "b.jpg") gives "a.png,b.jpg", and all nulls give "". An empty
     * string after a non-empty value still adds a trailing comma.
     */
    private fun joinValues(vararg values: String?): String {
        // Starting from "" means the first non-null value is added without a leading comma.
        var result = ""
        for (value in values) {
            value?.let {
                result = if (result.isNotEmpty()) "$result,$it" else it
            }
        }
        return result
    }
    @OptIn(ExperimentalStdlibApi::class)
    fun setSmallData(bean:MerchantPospDTOBean){
        // The right-hand title button is set up only in the small layout; the full layout leaves
        // it unchanged.
        binding.title.tvRight.text = "变更"
        binding.title.tvRight.setOnClickListener {
            navigateIfVerified(MessageChangeActivity::class.java)
        }
        val groups = listOf("基本信息","申请人信息","结算账户信息","商户资料")
        val children = ArrayMap<String, List<KeyValuesModel>>()
        for (index in groups.indices) {
            val list = mutableListOf<KeyValuesModel>()
            when(index){
                0->{
                    list.add(KeyValuesModel("客户名称",bean.merchantName))
                    list.add(KeyValuesModel("客户简称",bean.shortName))
                    // The address row is added only when realAddress has text, so a merchant
                    // without one shows no address row at all.
                    if (!bean.realAddress.isNullOrEmpty()) {
                        // each part is only appended while all the parts before it are present
                        val address = if (!bean.realProvinceName.isNullOrEmpty()) {
                            bean.realProvinceName + if (!bean.realCityName.isNullOrEmpty()) {
                                bean.realCityName + if (!bean.realDistrictName.isNullOrEmpty()) {
                                    bean.realDistrictName + if (!bean.realAddress.isNullOrEmpty()) bean.realAddress else ""
                                } else ""
                            } else ""
                        } else ""
                        list.add(KeyValuesModel("实际经营地址",address))
                    }
                }
                1->{
                    val identity = bean.identityDTO!!
                    list.add(KeyValuesModel("姓名",identity.identityName))
                    // A type other than the four known values adds no certificate-type row, so the
                    // group can have three rows instead of four.
                    addCertificateType(list,identity.type)
                    list.add(KeyValuesModel("证件号码",identity. identityNo))
                    list.add(KeyValuesModel("证件有效期",identity. expiryDate))
                }
                2->{
                    val bankCard = bean.bankCardDTO!!
                    list.add(KeyValuesModel("账户名称",bankCard.accountName.orEmpty()))
                    // A null or empty bank name becomes "", so the row always shows a non-null
                    // value.
                    list.add(KeyValuesModel("开户行名称",if (!bankCard.bankName.isNullOrEmpty()) bankCard.bankName else ""))
                    list.add(KeyValuesModel("账号",bankCard. cardNo))
                    list.add(KeyValuesModel("预留银行手机号",bankCard.mobileNo))
                }
                3->{
                    list.add(KeyValuesModel("申请人身份证",joinValues(bean.identityDTO?.imgHead,bean.identityDTO?.imgEmblem)))
                    //结算人
                    if(bean.bankCardDTO?.type == "settle"){
                        // Turns a missing card image into "", which onPictureClick treats as no
                        // image.
                        list.add(KeyValuesModel("结算银行账户",if (!bean.bankCardDTO?.imgCardno.isNullOrEmpty()) bean.bankCardDTO?.imgCardno else ""))
                    }else{
                        list.add(KeyValuesModel("结算银行账户",""))
                    }
                    //双免
                    if(bean.doubleImmunityOpen){
                        list.add(KeyValuesModel("业务申请表",joinValues(bean.doubleImmunityRequest)))
                        list.add(KeyValuesModel("商户情况说明",joinValues(bean.doubleImmunityExplain)))
                    }
                }
                else -> {
                    list.add(KeyValuesModel("客户类型",bean.merchantType))
                    list.add(KeyValuesModel("企业性质",bean.orgType))
                    list.add(KeyValuesModel("客户名称",bean.merchantName))
                    list.add(KeyValuesModel("客户简称",bean.shortName))
                }
            }
            children[groups[index]] = list
        }
        messageAdapter = MyMessageAdapter(groups, children)
        messageAdapter.setOnClick(this)
        binding.expandedMenu.setAdapter(messageAdapter)
        // The range end is read once, before any group is expanded, when the list's row count
        // equals its number of groups, so the loop covers each group.
        for (i in 0 until binding.expandedMenu.count) {
            binding.expandedMenu.expandGroup(i)
        }
        binding.expandedMenu.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                id: Long
            ): Boolean {
                // Returning true consumes the tap, so groups in this layout cannot be collapsed.
                return true
            }
        })
    }

    /**
     * Maps the identity type code to its displayed certificate-type label and adds at most one
     * row.
     */
    private fun addCertificateType(list: MutableList<KeyValuesModel>, type: String?) {
        when (type) {
            "identity" -> {
                list.add(KeyValuesModel("证件类型", "身份证"))
            }
            "auth" -> {
                list.add(KeyValuesModel("证件类型", "特约商户授权办理人"))
            }
            "legal" -> {
                list.add(KeyValuesModel("证件类型", "法人"))
            }

            "control" -> {
                list.add(KeyValuesModel("证件类型", "控制人"))
            }
        }
    }

    override fun initView() {
        binding.title.tvTitle.text = getString(R.string.my_message)
        // The right-hand icon is hidden for both layouts; only the small layout later fills the
        // right-hand text.
        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            finish()
        }
    }


    override fun onPictureClick(value: String) {
        // An empty value comes from joinValues with all inputs null or from the rows set to "" on
        // purpose, and is reported without opening the preview.
        if(value ==""){
            ToastUtils.showShort("暂无图片")
            return
        }
        var imageUrl = ""
        var imageList = mutableListOf<LocalMedia>()
        // For "a.png,doc.pdf,b.jpg" the split gives three names and only the two image names are
        // kept, each prefixed with Constant.myMessageImageUrl.
        if (value.contains(",")){
            var imgList = value.split(",")
            for (index in imgList.indices){
                // The checks look for the extension anywhere in the name, not only at its end;
                // ".jpeg" needs its own check because it does not contain ".jpg".
                if (imgList[index].contains(".png") || imgList[index].contains(".jpg") || imgList[index].contains(".jpeg")){
                    imageUrl = Constant.myMessageImageUrl+imgList[index]
                    // Each entry is marked as an image so the preview shows it as a picture; the
                    // one-second duration is set alongside.
                    var img = LocalMedia().apply { path = imageUrl; duration = 1000L; chooseModel = PictureMimeType.ofImage() }
                    imageList.add(img)
                }
            }
        }else{
            if (value.contains(".png") || value.contains(".jpg") || value.contains(".jpeg")){
                imageUrl = Constant.myMessageImageUrl+value
                var img = LocalMedia().apply { path = imageUrl; duration = 1000L; chooseModel = PictureMimeType.ofImage() }
                imageList.add(img)
            }
        }
        // Reached when every name lacked a recognised extension, e.g. a single "doc.pdf", and
        // gives the same toast as an empty value.
        if (imageList.size == 0){
            ToastUtils.showShort("暂无图片")
            return
        }
        // The preview opens at position 0, so the first image kept in list order is shown first.
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(0, imageList)

    }
}
