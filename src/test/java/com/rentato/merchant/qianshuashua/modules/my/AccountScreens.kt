package com.rentato.merchant.qianshuashua.modules.my

import android.view.View
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.modules.my.ui.RateActivity

/** The account, withdrawal and limit tests: taps these screens need beyond AppDriver's. */
abstract class AccountScreens : AppTest() {

    /** Taps a key on the topmost keypad (each key carries its text as tag). */
    fun key(k: String) {
        driver.find("key_board").findViewWithTag<View>(k).performClick()
        driver.settle(300)
    }

    fun keys(text: String) = text.forEach { key(it.toString()) }

    /** From the rate screen: 提额, a card and the merchant's phone, 提交认证. */
    fun increase(card: String) {
        open(RateActivity::class.java)
        driver.tap("提额")
        driver.type("et_bank", card)
        driver.type("et_phone", MERCHANT)
        driver.tap("提交认证")
    }
}
