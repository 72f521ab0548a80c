package com.rentato.merchant.qianshuashua.modules.home

import androidx.viewpager.widget.ViewPager
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.trade.TradeActivity
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeRulesTest : AppTest() {

    /** The expiry gate of the home entries: small merchants are stopped only when expired; others get the web hint. */
    @Test
    fun expiryGate() {
        startHome()
        login()
        acknowledgeNotice()
        fun tradeWith(orgType: String, expiry: String): Boolean {
            App.saveUserBean(App.getUserBean().apply { this.orgType = orgType; expiryDate = expiry })
            ShadowToast.reset()
            driver.tap("交易查询")
            val opened = driver.current is TradeActivity
            if (opened) leave()
            return opened
        }
        val day = 24 * 60 * 60 * 1000L
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val expired = format.format(Date(System.currentTimeMillis() - 3 * day))
        val soon = format.format(Date(System.currentTimeMillis() + 30 * day))

        assertFalse(tradeWith("small", expired))
        assertShows("证件已过期")
        driver.tap("否")
        assertTrue(tradeWith("small", soon))

        assertFalse(tradeWith("enterprise", expired))
        assertEquals("请通过WEB端进行证件更新", ShadowToast.getTextOfLatestToast())
        assertTrue(tradeWith("enterprise", soon))
        assertEquals("请通过WEB端进行证件更新", ShadowToast.getTextOfLatestToast())
        assertTrue(tradeWith("enterprise", "长期"))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(tradeWith("small", "长期"))
    }

    /** A saved password and a last login 1 to 6 whole days ago reopen the login screen on start; 0 or 7 days do not. */
    @Test
    fun reLoginWindow() {
        val hour = 60 * 60 * 1000L
        fun asksLogin(hoursAgo: Long): Boolean {
            SharedPreferencesUtils.saveLoginInfo(driver.app, MERCHANT, "", PASSWORD, System.currentTimeMillis() - hoursAgo * hour)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            val next = shadowOf(driver.app).nextStartedActivity
            main.destroy()
            return next?.component?.className == LoginActivity::class.java.name && next.getBooleanExtra("login", false)
        }
        assertFalse(asksLogin(23))
        assertTrue(asksLogin(25))
        assertTrue(asksLogin(6 * 24 + 23))
        assertFalse(asksLogin(7 * 24 + 1))
    }

    /** A forced update (updateType 2) closes the home screen on 取消; an optional one (1) leaves it open. */
    @Test
    fun forcedUpdate() {
        serveVersion(2, 2, "必须更新")
        startHome()
        val forced = driver.current
        driver.tap("取消")
        assertTrue(forced.isFinishing)

        serveVersion(2, 1, "建议更新")
        val main = open(MainActivity::class.java)
        driver.tap("取消")
        assertFalse(main.isFinishing)
    }

    /** The guide left with back while its last page counts down opens nothing afterwards. */
    @Test
    fun guideLeftWithBackOpensNothing() {
        driver.launch()
        (driver.find("view_pager") as ViewPager).currentItem = 2
        driver.back()
        driver.settle(7000)
        assertTrue(driver.closed)
    }
}
