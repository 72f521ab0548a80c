package com.rentato.merchant.qianshuashua.modules.login

import android.content.Intent
import android.os.Bundle
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.login.ui.PasswordSettingActivity
import com.rentato.merchant.qianshuashua.modules.login.ui.RegisterActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginJobsTest : AppTest() {

    /** J5: the password is RSA-encrypted with the server's key; the session and the member are kept. */
    @Test
    fun passwordLoginKeepsTheSession() {
        login()
        assertTrue(App.isLoggedIn())
        assertEquals("M100001", App.getUserBean().memberNo)
    }

    @Test
    fun shortPasswordIsRefusedBeforeAsking() {
        open(LoginActivity::class.java)
        driver.type("login_account", MERCHANT)
        driver.type("login_password", "abc")
        driver.tap("to_login_layout")
        assertShows("密码长度为8-22位")
        assertFalse(App.isLoggedIn())
    }

    /** J6: the mode switch, the code the server sent, and the login it gives. */
    @Test
    fun smsCodeLogin() {
        open(LoginActivity::class.java)
        driver.tap("验证码登录")
        driver.type("login_account", MERCHANT)
        driver.tap("tv_send_yzm")
        driver.type("et_register_phone", smsCode(MERCHANT))
        driver.tap("to_login_layout")
        assertShows("登录成功")
        assertEquals("M100001", App.getUserBean().memberNo)
    }

    /** J7: LoginActivity(login=true) signs in again with the saved password, or else with the signed last login time. */
    @Test
    fun silentReLogin() {
        login()
        val sp = driver.app
        SharedPreferencesUtils.removeToken(sp)
        ShadowToast.reset()
        driver.start(Intent(driver.app, LoginActivity::class.java).putExtra("login", true))
        assertShows("登录成功")
        assertTrue(App.isLoggedIn())

        SharedPreferencesUtils.saveLoginInfo(sp, MERCHANT, SharedPreferencesUtils.getPubKey(sp), "", SharedPreferencesUtils.getLoginTime(sp))
        SharedPreferencesUtils.removeToken(sp)
        ShadowToast.reset()
        driver.start(Intent(driver.app, LoginActivity::class.java).putExtra("login", true))
        assertShows("登录成功")
        assertTrue(App.isLoggedIn())
    }

    /** J8 (and the first-login rule): no session is kept, the dialog leads to the forced change, the new password then logs in. */
    @Test
    fun firstLoginForcesTheSetup() {
        open(LoginActivity::class.java)
        driver.type("login_account", FIRST)
        driver.type("login_password", "Init1234")
        driver.tap("to_login_layout")
        assertShows("首次登录请修改初始登录密码")
        assertFalse(App.isLoggedIn())
        driver.tap("去修改")
        driver.type("et_default_login_password", "Init1234")
        driver.type("et_new_login_password", "Lina5678")
        driver.type("et_pay_password", "000000")
        driver.type("et_new_pay_password", "246810")
        pickQuestion("tv_secret", "您的出生地是？")
        driver.type("et_result", "深圳")
        driver.tap("to_update")
        assertShows("修改成功")
        login(FIRST, "Lina5678")
    }

    /** J9: a malformed phone gets no code; a right one gets a code and, with the agreement ticked, leads to the password step. */
    @Test
    fun registerWithPhoneAndCode() {
        open(LoginActivity::class.java)
        driver.tap("注册")
        driver.type("et_register_phone", "1360013600")
        driver.tap("tv_send_yzm")
        assertShows("手机号格式不正确!")
        registerUpToPasswords(agree = false)
        assertTrue(driver.current is RegisterActivity)
        driver.tap("iv_select_small")
        driver.tap("to_login_layout")
        assertTrue(driver.current is PasswordSettingActivity)
    }

    /** J10: the member is created and logs in with what was set. */
    @Test
    fun passwordsAfterRegistrationCreateTheMember() {
        open(LoginActivity::class.java)
        driver.tap("注册")
        registerUpToPasswords()
        setPasswords("Reg12345")
        assertShows("注册成功")
        login(NEW, "Reg12345")
        assertEquals(NEW, App.getUserBean().account)
    }

    /** The password step refuses an empty form, mismatched login passwords and mismatched pay passwords. */
    @Test
    fun mismatchedOrMissingPasswordsAreRefused() {
        open(PasswordSettingActivity::class.java, Bundle().apply { putString("phone", NEW) })
        driver.tap("to_update")
        assertShows(Constant.passwordTypeError)
        setPasswords("Reg67890")
        assertShows("两次输入的登录密码不一致")
        driver.type("et_new_login_password", "Reg12345")
        driver.type("et_new_pay_password", "135791")
        driver.tap("to_update")
        assertShows("两次输入的支付密码不一致")
    }

    /** J11: account, SMS code and security answer, then the new password logs in. */
    @Test
    fun resetForgottenLoginPassword() {
        open(LoginActivity::class.java)
        driver.tap("忘记密码")
        driver.type("login_account", MERCHANT)
        driver.tap("to_login_layout")
        assertShows("您母亲的姓名是?")
        answerResetQuestion()
        driver.type("et_password", "Reset2468")
        driver.type("et_confirm_password", "Reset2468")
        driver.tap("to_login_layout")
        assertShows("重置成功")
        driver.settle()
        assertTrue(driver.current is LoginActivity)
        login(MERCHANT, "Reset2468")
    }

    private fun registerUpToPasswords(agree: Boolean = true) {
        driver.type("et_register_phone", NEW)
        driver.tap("tv_send_yzm")
        driver.type("et_code", smsCode(NEW))
        if (agree) driver.tap("iv_select_small")
        driver.tap("to_login_layout")
    }

    private fun setPasswords(confirm: String) {
        driver.type("et_default_login_password", "Reg12345")
        driver.type("et_new_login_password", confirm)
        driver.type("et_pay_password", "135790")
        driver.type("et_new_pay_password", "135790")
        pickQuestion("tv_secret", "您最喜欢的动物是?")
        driver.type("et_result", "猫")
        driver.tap("to_update")
    }

    companion object {
        const val FIRST = "13700137000"
        const val NEW = "13600136000"

        /** The reset step of J11/J12: the code the server sent and the seeded answer. */
        fun AppTest.answerResetQuestion() {
            driver.tap("tv_send_yzm")
            driver.type("et_reset_yzm", smsCode(MERCHANT))
            driver.type("et_result", "李秀英")
            driver.tap("to_login_layout")
        }

        /** Opens the question list with [opener] and picks [question]. */
        fun AppTest.pickQuestion(opener: String, question: String) {
            driver.tap(opener)
            driver.tap(question)
        }
    }
}
