package com.rentato.merchant.qianshuashua.modules.trade

import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The seeded member whose first login must first set its passwords. */
const val NEW_MEMBER = "13700137000"

/** A session for [NEW_MEMBER] the way the app gives one: the first-login dialog, the password setup, a second login. */
fun AppTest.firstLogin() {
    open(LoginActivity::class.java)
    driver.type("login_account", NEW_MEMBER)
    driver.type("login_password", "Init1234")
    driver.tap("to_login_layout")
    assertShows("首次登录请修改初始登录密码")
    driver.tap("去修改")
    driver.type("et_default_login_password", "Init1234")
    driver.type("et_new_login_password", "Lina12345")
    driver.type("et_pay_password", "000000")
    driver.type("et_new_pay_password", "135790")
    driver.type("et_result", "王芳")
    driver.tap("tv_secret")
    driver.tap("您母亲的姓名是?")
    driver.tap("to_update")
    assertShows("修改成功")
    driver.back()
    login(NEW_MEMBER, "Lina12345")
}

class TerminalJobsTest : AppTest() {

    /** J25: the member's terminals are listed; a rejected one opens its review result with the reason. */
    @Test
    fun listShowsTerminalsAndARejectedRowOpensItsResult() {
        firstLogin()
        open(TerminalShowActivity::class.java)
        assertShows("SN10000005")
        driver.tap("审核不通过")
        assertShows("装机地址与经营地址不符，请重新提交")
        assertTrue(driver.current is CheckResultItemShowActivity)
    }

    /** J26: a small merchant with an approved terminal may not add another. */
    @Test
    fun smallMerchantWithATerminalIsRefused() {
        login()
        open(TerminalShowActivity::class.java)
        assertShows("SN10000001")
        driver.tap("添加终端")
        assertShows("小微用户只可绑定一台终端")
        assertTrue(driver.current is TerminalShowActivity)
    }

    /** J26: the form needs every field; the SN lookup fills the terminal; the submission waits for review and is listed. */
    @Test
    fun addingATerminalSubmitsItForReview() {
        firstLogin()
        open(TerminalShowActivity::class.java)
        assertShows("SN10000005")
        driver.tap("添加终端")
        assertShows("科技园南路2号")
        driver.type("et_address", "")
        assertFalse(driver.find("bt_commit").isClickable)
        driver.type("et_address", "科技园南路8号")
        driver.type("et_scan", "SN10000003")
        driver.enter("et_scan")
        assertShows("联迪")
        driver.tap("提交")
        assertShows("终端信息提交成功")
        assertTrue(driver.current is TerminalCheckResultActivity)
        open(TerminalShowActivity::class.java)
        assertShows("SN10000003")
        assertShows("待审核")
    }
}
