/*
 * Describes one merchant's onboarding record as Gson reads it from JSON. It holds company and
 * licence details, a licence address and an operating address (each split into province, city,
 * district and detail), contact data, and the photos and documents, which arrive as strings. Four
 * nested objects carry the legal representative, the controlling shareholder, the corporate
 * settlement account and the beneficial owner. A fifth, cardHolderIdentityDTO, is expected only
 * when the cardholder differs from the legal person. MyInfo holds one of these under
 * merchantPospDTO next to its update records, so parsing that response fills this class and its
 * nested beans in one pass.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class MerchantPospDTOBean(
    /*商户号*/
    @SerializedName("memberNo")val memberNo: String?,
    /*商户名称*/
    @SerializedName("merchantName")val merchantName: String?,
    /*商户简称*/
    @SerializedName("shortName")val shortName: String?,
    /*商户类型*/
    @SerializedName("merchantType")val merchantType: String?,
    /*企业类型*/
    @SerializedName("orgType")val orgType: String?,
    /*行业*/
    @SerializedName("mccName")val mccName: String?,
    /*是否对公账户*/
    @SerializedName("publicAccount")val publicAccount: String?,
    /*营业执照号码*/
    @SerializedName("orgRegisterNo")val orgRegisterNo: String?,
    /*营业执照主体*/
    @SerializedName("orgRegisterPrincipal")val orgRegisterPrincipal: String?,
    /*成立日期*/
    @SerializedName("createDate")val createDate: String?,
    /*营业期限-起*/
    @SerializedName("orgExpiryDateStart")val orgExpiryDateStart: String?,
    /*营业期限-止*/
    @SerializedName("orgExpiryDateEnd")val orgExpiryDateEnd: String?,
    /*主营业务*/
    @SerializedName("mainBusiness")val mainBusiness: String?,
    /*营业执照地址-省*/
    @SerializedName("busiProvinceName")val busiProvinceName: String?,
    /*营业执照地址-市*/
    @SerializedName("busiCityName")val busiCityName: String?,
    /*营业执照地址-县*/
    @SerializedName("busiDistrictName")val busiDistrictName: String?,
    /*营业执照地址-详细地址*/
    @SerializedName("busiAddress")val busiAddress: String?,
    /*经营地址-省*/
    @SerializedName("realProvinceName")val realProvinceName: String?,
    /*经营地址-市*/
    @SerializedName("realCityName")val realCityName: String?,
    /*经营地址-县*/
    @SerializedName("realDistrictName")val realDistrictName: String?,
    /*经营地址-详细地址*/
    @SerializedName("realAddress")val realAddress: String?,
    /*经营场所权属*/
    @SerializedName("placeRight")val placeRight: String?,
    /*经营场所面积*/
    @SerializedName("placeArea")val placeArea: String?,
    /*机构雇员*/
    @SerializedName("orgEmployees")val orgEmployees: String?,
    /*联系人姓名*/
    @SerializedName("contactName")val contactName: String?,
    /*联系电话*/
    @SerializedName("contactPhone")val contactPhone: String?,
    /*联系邮箱*/
    @SerializedName("contactEmail")val contactEmail: String?,
    /*法人代表信息*/
    @SerializedName("identityLegalDTO")val identityLegalDTO: IdentityLegalDTOBean?,
    /*控制人（股东）信息*/
    @SerializedName("identityControlDTO")val identityControlDTO: IdentityControlDTOBean?,
    /*境内对公结算账户信息*/
    @SerializedName("bankCardDTO")val bankCardDTO: BankCardDTOBean?,
    /*受益所有人信息*/
    @SerializedName("identityDTO")val identityDTO: IdentityDTOBean?,
    /*营业执照照片*/
    @SerializedName("image")val image: String?,
    /*法人手持证件照*/
    @SerializedName("handCardImg")val handCardImg: String?,
    /*经营场所门前照*/
    @SerializedName("doorImg")val doorImg: String?,
    /*经营场所收银台照*/
    @SerializedName("deskImg")val deskImg: String?,
    /*经营场所内部环境照*/
    @SerializedName("officeImg")val officeImg: String?,
    /*商户协议*/
    @SerializedName("merchantProtocolImg")val merchantProtocolImg: String?,
    /*商户持卡人与法人卡不一致需上传，证明双方关系*/
    @SerializedName("cardHolderIdentityDTO")val cardHolderIdentityDTO: CardHolderIdentityDTO?,
    /*委托收款授权书*/
    @SerializedName("entrustRecharImg")val entrustRecharImg: String?,
    /*亲属关系证明*/
    @SerializedName("kinshipCertificateImg")val kinshipCertificateImg: String?,
    /*其他*/
    @SerializedName("otherImg")val otherImg: String?,
    /*双免（true:开通,false:取消）*/
    @SerializedName("doubleImmunityOpen")val doubleImmunityOpen: Boolean,
    /*房屋租赁协议*/
    @SerializedName("houseRentalAgreement")val houseRentalAgreement: String?,
    /*免扫免签申请书*/
    @SerializedName("doubleImmunityRequest")val doubleImmunityRequest: String?,
    /*申请说明*/
    @SerializedName("doubleImmunityExplain")val doubleImmunityExplain: String?,
    /*是否法人账户*/
    @SerializedName("legalPersonAccount")val legalPersonAccount: Boolean
)
