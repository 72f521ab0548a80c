package com.rentato.merchant.qianshuashua.modules.my

import android.app.Activity
import android.os.Bundle
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.login.LoginJobsTest.Companion.answerResetQuestion
import com.rentato.merchant.qianshuashua.modules.login.LoginJobsTest.Companion.pickQuestion
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.my.model.ResetLoginPasswordResult
import com.rentato.merchant.qianshuashua.modules.my.ui.ForgetPayPasswordActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.ResetLoginPasswordActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.SettingActivity
import com.rentato.merchant.qianshuashua.modules.trade.PolicyPrivateActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Settings screen's jobs, each begun logged in as the seeded merchant. */
class SettingJobsTest : AppTest() {

    private fun openSetting(): Activity {
        login()
        return open(SettingActivity::class.java)
    }

    /** J12: the reset reached from Settings sets the pay password, which the change screen then takes as the old one. */
    @Test
    fun resetForgottenPayPassword() {
        openSetting()
        driver.tap("忘记支付密码")
        assertShows("您母亲的姓名是?")
        answerResetQuestion()
        driver.type("et_password", "975310")
        driver.type("et_confirm_password", "975310")
        driver.tap("to_login_layout")
        assertShows("重置成功")
        driver.settle()
        assertTrue(driver.current is SettingActivity)
        changePayPassword("975310", "112233")
        assertShows("修改支付密码成功")
    }

    /** J12 while the member's data has not come (the server is down): the code and confirm taps wait for it. */
    @Test
    fun payResetWaitsForTheMembersData() {
        openSetting()
        server.stop()
        driver.tap("忘记支付密码")
        driver.tap("tv_send_yzm")
        driver.type("et_reset_yzm", "123456")
        driver.type("et_result", "李秀英")
        driver.tap("to_login_layout")
        assertTrue(driver.current is ForgetPayPasswordActivity)
    }

    /** J11/J12 checks: the new login password's format, the new pay password's length. */
    @Test
    fun resetScreensCheckTheNewPasswords() {
        val result = ResetLoginPasswordResult("M100001", MERCHANT, "")
        open(ResetLoginPasswordActivity::class.java, Bundle().apply { putSerializable("resetPassword", result) })
        driver.type("et_password", "abc")
        driver.type("et_confirm_password", "abc")
        driver.tap("to_login_layout")
        assertShows("请检查登录密码格式！")
        open(ResetLoginPasswordActivity::class.java, Bundle().apply {
            putSerializable("resetPassword", result)
            putString(Constant.PAY_OR_RESET, Constant.forgetPayPassword)
        })
        driver.type("et_password", "1234")
        driver.type("et_confirm_password", "1234")
        driver.tap("to_login_layout")
        assertShows("请检查支付密码长度！")
    }

    /** J13: the change ends the session; the old password no longer logs in, the new one does. */
    @Test
    fun changeLoginPassword() {
        openSetting()
        driver.tap("修改登录密码")
        driver.type("et_old", PASSWORD)
        driver.type("et_new", "Chg13579")
        driver.type("et_confirm_new", "Chg13579")
        driver.tap("to_login_layout")
        assertShows("修改登录密码成功")
        assertFalse(App.isLoggedIn())
        assertTrue(driver.current is LoginActivity)
        driver.type("login_account", MERCHANT)
        driver.type("login_password", PASSWORD)
        driver.tap("to_login_layout")
        assertShows("账号或密码错误")
        login(MERCHANT, "Chg13579")
    }

    /** J14: the new pay password is kept (the old one is refused afterwards); a short one is refused first. */
    @Test
    fun changePayPassword() {
        openSetting()
        changePayPassword("123456", "12345")
        assertShows("支付密码必须为6位数字")
        driver.back()
        changePayPassword("123456", "654321")
        assertShows("修改支付密码成功")
        assertTrue(driver.current is SettingActivity)
        changePayPassword("123456", "111111")
        assertShows("原支付密码错误")
    }

    /** J15: the old answer is checked and the new question is what the screen loads next time. */
    @Test
    fun changeSecurityQuestion() {
        openSetting()
        driver.tap("修改安全密保")
        assertShows("您母亲的姓名是?")
        driver.type("et_default_result", "李秀英")
        pickQuestion("ll_setting_secret", "您的出生地是？")
        driver.type("et_values", "北京")
        driver.tap("to_login_layout")
        assertShows("修改安全密保成功")
        driver.tap("修改安全密保")
        assertShows("安全密保问题    您的出生地是？")
    }

    /** J16: the confirmation dialog, the server's logout, and the cleared session. */
    @Test
    fun logOut() {
        val setting = openSetting()
        driver.tap("退出登录")
        assertShows("确定要退出登录吗？")
        driver.tap("确定")
        assertShows("退出成功")
        assertFalse(App.isLoggedIn())
        assertTrue(setting.isDestroyed)
    }

    /** J44 (Settings part): 关于我们 shows the version name; the policy rows open the policy page with their document. */
    @Test
    fun aboutAndPolicies() {
        openSetting()
        driver.tap("关于我们")
        assertShows("版本号 1.0.0")
        driver.back()
        driver.tap("隐私权政策")
        assertTrue(driver.current is PolicyPrivateActivity)
        assertEquals(Constant.privatePolicy, driver.current.intent.getStringExtra("POLICY"))
    }

    private fun changePayPassword(old: String, new: String) {
        driver.tap("修改支付密码")
        driver.type("et_old", old)
        driver.type("et_new", new)
        driver.type("et_confirm_new", new)
        driver.tap("to_login_layout")
    }
}
