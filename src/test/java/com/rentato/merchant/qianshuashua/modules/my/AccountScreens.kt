package com.rentato.merchant.qianshuashua.modules.my

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.modules.my.ui.RateActivity

/** The account, withdrawal and limit tests: taps these screens need beyond AppDriver's. */
abstract class AccountScreens : AppTest() {

    /** Taps the shown one of several views with this id (both account tabs carry the same ids; AppDriver.find takes the first). */
    fun tapShown(id: String) {
        val rid = driver.app.resources.getIdentifier(id, "id", driver.app.packageName)
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(driver.current.window.decorView).first { it.id == rid && it.isShown }.performClick()
        driver.settle()
    }

    /** Taps tab [i] of the account screen's drawn tab strip (0 cash, 1 marketing). */
    fun tab(i: Int) {
        val v = driver.find("account_view")
        val x = v.width * (1 + 2 * i) / 4f
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5f, 0))
        driver.settle()
    }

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
