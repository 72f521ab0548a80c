package com.rentato.merchant.qianshuashua.modules.my

import com.rentato.merchant.qianshuashua.modules.my.ui.AccountActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/** J31-J33: balances and withdrawals, from the account screen. */
class AccountJobsTest : AccountScreens() {

    /** From the account screen: 提现, [amount] on the keypad, 确定. */
    private fun withdraw(amount: String) {
        open(AccountActivity::class.java)
        driver.tap("bt_withdraw")
        keys(amount)
        key("确定")
    }

    /** Pay password in the dialog, the result screen, back to the account screen with the amounts shown. */
    private fun payAndReturn() {
        assertShows("请输入支付密码")
        keys("123456")
        assertShows("提现申请已提交")
        driver.tap("iv_back")
        driver.tap("iv_show_data")
    }

    /** J31: member rows, cash balances (fen as yuan) behind the eye toggle, the marketing tab. */
    @Test
    @Config(qualifiers = "h720dp")
    fun balancesShowBehindTheEye() {
        login()
        open(AccountActivity::class.java)
        assertShows("138****8000")
        assertShows("886100000001")
        assertFalse(driver.visibleTexts().contains("2360.00元"))
        driver.tap("iv_show_data")
        assertShows("2410.00元")
        assertShows("2360.00元")
        assertShows("50.00元")
        driver.touch("account_view", 0.75f)
        driver.tap("iv_show_data")
        assertShows("200.00元")
        // turned: the restored tabs are taken again, one of them showing
        driver.recreate()
        val tabs = (driver.current as AccountActivity).supportFragmentManager.fragments.filter { it.tag == Constant.account || it.tag == Constant.marketing }
        assertEquals(2, tabs.size)
        assertEquals(1, tabs.count { !it.isHidden })
    }

    /** J32 (t1, no SMS): keypad, pay password, result; the balance drops by amount + fee, cents kept (slip: fen/100 as Int). */
    @Test
    fun cashWithdrawalLowersTheBalance() {
        login()
        open(AccountActivity::class.java)
        driver.tap("bt_withdraw")
        driver.tap("tv_select")
        driver.tap("隔日余额提现")
        keys("12.5")
        key("确定")
        payAndReturn()
        assertShows("2345.50元")
    }

    @Test
    fun withdrawalAmountIsCheckedFirst() {
        login()
        withdraw("5")
        assertShows("提现金额必须≥10元")
        keys("000")
        key("确定")
        assertShows("提现金额大于可提现金额")
    }

    /** J32 with SMS (d0, from 1000 yuan): AffirmWithDrawActivity asks for the code first. */
    @Test
    fun largeWithdrawalNeedsTheSmsCode() {
        login()
        withdraw("1000")
        assertShows("确认提现信息")
        driver.tap("bt_commit")
        assertShows("请输入验证码")
        driver.tap("tv_send_yzm")
        driver.type("et_money", smsCode(MERCHANT))
        driver.tap("bt_commit")
        payAndReturn()
        assertShows("1358.00元")
    }

    /** J33: the marketing tab's 提现 with "全部" (balance less the fee) empties the marketing account. */
    @Test
    fun marketingWithdrawalOfAll() {
        login()
        open(AccountActivity::class.java)
        driver.touch("account_view", 0.75f)
        driver.tap("bt_withdraw")
        driver.tap("全部")
        assertShows("199.00")
        key("确定")
        assertShows("请输入支付密码")
        keys("123456")
        assertShows("提现申请已提交")
        driver.tap("iv_back")
        driver.touch("account_view", 0.75f)
        driver.tap("iv_show_data")
        assertShows("0.00元")
        driver.tap("bt_withdraw")
        driver.tap("全部")
        assertShows("您当前没有可提现的余额!")
    }
}
