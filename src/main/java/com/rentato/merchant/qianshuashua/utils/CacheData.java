/*
 * Enumerates cache keys, each constant holding the string stored for it in valueName. Several
 * strings are prefixes of others ("bankCardBi", "bankCardBind", "bankCardBindTi",
 * "bankCardBindTimer"), so keys must be compared whole, never by prefix.
 */
package com.rentato.merchant.qianshuashua.utils;

public enum CacheData {


    CACHE_DEVICEID("device_id"), // 设备ID
    CACHE_DEVICE_DATA("device_data"), // 设备M端商户号
    CACHE_IS_LOGIN("isLogin"),//是否登录
    CACHE_IS_EXIT_LOGIN("isExitLogin"),//是否退出登录
    CACHE_USER_IFNO("userInfo"),//登录用户信息
    CACHE_USER_OPERATORS_INFO("operatorsInfo"),//用户操作员信息
    CACHE_USER_OPERATORS_QRC_INFO("operatorsQrcInfo"),//用户操作员二维码信息
    CACHE_IS_REGISTER_LOGIN("isRegisterLogin"),//是否注册因登录
    CACHE_IS_WILLEXPIRE_REMIND("isWillExpireRemind"),//是否将要过期提醒
    CACHE_LAST_VERSION("lastVersion"),//版本更新缓存

    CACHE_BLUE_DEVICE_MERCHANT_ID("blue_device_merchant_id"),//蓝牙设备连接的时候商户，扫码设备不缓存
    CACHE_BLUE_DEVICE_NAME("belue_device_name"),//蓝牙设备名称
    CACHE_BLUE_DEVICE_ADDRESS("blue_device_address"),//蓝牙设备连接地址，扫码设备不缓存

    CACHE_BANK_CARD_BIND_TIMER("bankCardBindTimer"),//绑卡timer的hashcode

    CACHE_CARD_ZZ("bankCardBindTi"),//职业蓝牙组

    CACHE_MECH_TYPE("bankCardBind"),//商户类型


    CACHE_CARD_SACHE_LIST("bankCardBi"),//sdk缓存list

    CACHE_UNIONPAY_DIALOG("unionpayDialog"),//云闪付证书弹框

    CACHE_BLUE_KEY_INIT("blueKeyInit"),//蓝牙秘钥初始化

    CACHE_POS_CODE_DATE("posCodeDate");//免签开通设备终端号

    /**
     * Assigned only in the constructor, so each constant's string is fixed once the enum loads.
     */
    private String valueName;

    CacheData(String value) {
        this.valueName = value;
    }
}
