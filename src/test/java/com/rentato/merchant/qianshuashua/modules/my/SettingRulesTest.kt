/*
 * Each case rewrites orgType and expiryDate in the saved user bean, taps 修改登录密码, then checks the
 * toast and which screen is current. A small merchant with an expired document stays on Settings.
 * An enterprise is told to update on the web, stays when expired and goes through when valid, and
 * 长期 goes through with no notice.
 */
package com.rentato.merchant.qianshuashua.modules.my

import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.my.ui.SettingActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.UpdateLoginPasswordActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The document-expiry gate (BaseActivity.navigateIfVerified) as the Settings rows reach it. */
class SettingRulesTest : AppTest() {

    private fun certificate(orgType: String, expiry: String) {
        App.saveUserBean(App.getUserBean().apply { this.orgType = orgType; expiryDate = expiry })
        ShadowToast.reset()
    }

    /**
     * Now plus days, formatted as yyyyMMdd. The millisecond product is taken in Long so that it
     * cannot overflow Int.
     */
    private fun inDays(days: Int) = SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis() + days * 86_400_000L))

    @Test
    fun expiryGate() {
        login()
        open(SettingActivity::class.java)

        certificate("small", inDays(-10))
        driver.tap("修改登录密码")
        assertShows("证件已过期")
        assertTrue(driver.current is SettingActivity)
        driver.tap("否")

        certificate("enterprise", inDays(-10))
        driver.tap("修改登录密码")
        assertShows("请通过WEB端进行证件更新")
        assertTrue(driver.current is SettingActivity)

        certificate("enterprise", inDays(30))
        driver.tap("修改登录密码")
        assertShows("请通过WEB端进行证件更新")
        assertTrue(driver.current is UpdateLoginPasswordActivity)
        driver.back()

        certificate("enterprise", "长期")
        driver.tap("修改登录密码")
        assertTrue(driver.current is UpdateLoginPasswordActivity)
        assertFalse(driver.visibleTexts().any { it.contains("WEB端") })
    }
}
