package com.rentato.merchant.qianshuashua.modules.login

import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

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
}
