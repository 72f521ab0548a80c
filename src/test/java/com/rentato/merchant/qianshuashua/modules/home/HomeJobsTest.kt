package com.rentato.merchant.qianshuashua.modules.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rentato.merchant.qianshuashua.AppDriver
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.modules.my.ui.BindBankActivity
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowActivity
import com.rentato.merchant.qianshuashua.modules.welcome.WelcomeActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import server.MerchantServer
import java.io.File

/** Starts the app from its launcher, skips the guide and accepts the privacy policy: the home screen. */
internal fun AppTest.startHome() {
    driver.launch()
    driver.tap("跳过")
    driver.tap("同意")
}

/** Ticks and acknowledges the notice that shows on home after the seeded merchant's login (it covers the screen until then). */
internal fun AppTest.acknowledgeNotice() {
    driver.tap("cb_c")
    driver.tap("我知道了")
}

/** Restarts the server with the seed's app version replaced. */
internal fun AppTest.serveVersion(appVersion: Int, updateType: Int, description: String) {
    server.stop()
    val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
    seed.add("version", JsonObject().apply {
        addProperty("appVersion", appVersion); addProperty("versionName", "$appVersion.0")
        addProperty("updateType", updateType); addProperty("description", description)
        addProperty("downloadUrl", "http://127.0.0.1/app/v$appVersion.apk")
    })
    val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    System.setProperty("server.seed", file.path)
    try {
        server = MerchantServer.start(AppDriver.serverPort())
    } finally {
        System.clearProperty("server.seed")
    }
}

/** Taps a view and returns the intent it sent, unopened (a page outside the app, or a screen another test covers). */
internal fun AppTest.tapOut(idOrText: String): Intent {
    driver.find(idOrText).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(driver.app).nextStartedActivity
}

/** Goes back from the current screen (dialogs left open on the screens below stay). */
internal fun AppTest.leave() {
    driver.current.onBackPressed()
    driver.settle()
}

/** The title bar text of the current screen. */
internal fun AppTest.title(): String = driver.current.findViewById<TextView>(R.id.tv_title).text.toString()

class HomeJobsTest : AppTest() {

    /** J1: the first run shows the guide, whose last page counts down; later runs show the splash. Both reach home. */
    @Test
    fun guideThenSplashOpenHome() {
        driver.launch()
        (driver.find("view_pager") as ViewPager).currentItem = 2
        driver.settle(7000)
        assertTrue(driver.current is MainActivity)
        driver.launch()
        assertTrue(driver.current is WelcomeActivity)
        assertShows("2 秒跳过")
        driver.settle(3500)
        assertTrue(driver.current is MainActivity)
    }

    /** J2: disagreeing closes the app; the links open the agreements; agreeing is kept and starts the data loading. */
    @Test
    fun privacyConsent() {
        val first = open(MainActivity::class.java)
        driver.tap("不同意")
        assertTrue(first.isFinishing)
        assertFalse(App.isAgreePrivacy)

        open(MainActivity::class.java)
        val text = (driver.find("tv_content") as TextView).text as Spanned
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(driver.find("tv_content"))
            driver.settle()
            val url = shadowOf(driver.find("web_view") as WebView).lastLoadedUrl
            leave()
            url
        }
        assertEquals(listOf("user_service_group.html", "private_policy.html"), pages.map { it.substringAfterLast('/') })
        assertFalse(File(driver.app.filesDir, "mmkv").exists())
        driver.tap("同意")
        assertTrue(App.isAgreePrivacy)
        assertTrue(File(driver.app.filesDir, "mmkv").isDirectory)
    }

    /** J3: a newer version on the server shows its notes; 确定 opens its download address. */
    @Test
    fun updateOffered() {
        serveVersion(2, 1, "修复了已知问题")
        startHome()
        assertShows("修复了已知问题")
        val intent = tapOut("确定")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://127.0.0.1/app/v2.apk", intent.dataString)
    }

    /** J4: the notice needs the tick; 《重要提示》 opens the agreement; once acknowledged it does not come back. */
    @Test
    fun homeNoticeAcknowledged() {
        startHome()
        login()
        assertShows("我已阅读并知晓以上内容")
        assertTrue(shadowOf(driver.find("tv_tips") as WebView).lastLoadData.data.contains("为保障资金安全"))
        driver.tap("我知道了")
        assertShows("我知道了")
        driver.tap("《重要提示》")
        assertEquals("重要提示", title())
        leave()
        driver.tap("cb_c")
        driver.tap("我知道了")
        assertFalse(driver.visibleTexts().contains("我知道了"))
        login()
        driver.settle()
        assertFalse(driver.visibleTexts().contains("我知道了"))
    }

    /** J17: a merchant without real name is asked at login and at an entry, and sent to verification; a reviewed one is told to wait for the review. */
    @Test
    fun realNameAndReviewPrompts() {
        startHome()
        login("13900139000", "Qwe12345")
        assertShows("请先去实名认证!")
        driver.tap("否")
        driver.tap("交易查询")
        assertShows("请先去实名认证!")
        assertEquals(BindBankActivity::class.java.name, tapOut("是").component!!.className)

        login()
        acknowledgeNotice()
        App.saveUserBean(App.getUserBean().apply { merchantNo = "" })
        driver.tap("交易查询")
        assertShows("商户资料尚未通过审核!")
        assertEquals(CheckResultShowActivity::class.java.name, tapOut("确定").component!!.className)
    }

    /** J42: a server banner opens its content; without the server the local banners open the articles. */
    @Test
    fun bannersOpenTheirContent() {
        startHome()
        driver.tap("banner", 1)
        assertEquals("新商户开通有礼", title())
        // the page goes as base64, so "#" and "%" in it stay text
        val page = shadowOf(driver.find("wbxx") as WebView).lastLoadData
        assertEquals("base64", page.encoding)
        assertTrue(String(Base64.decode(page.data, Base64.DEFAULT)).contains("首月费率优惠"))
        leave()

        server.stop()
        leave()
        driver.launch()
        driver.settle(3500)
        driver.tap("banner", 3)
        assertEquals("反假货币知识小课堂", title())
        server = MerchantServer.start(AppDriver.serverPort())
    }


    /** J43: the service phone from the server is dialled from home and from the login screen. */
    @Test
    fun serviceCall() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.CALL_PHONE)
        startHome()
        driver.tap("iv_phone")
        assertShows("400-800-8888")
        val call = tapOut("呼叫")
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-800-8888", call.dataString)

        open(LoginActivity::class.java)
        driver.tap("customer_service_phone")
        assertEquals("tel:400-800-8888", tapOut("呼叫").dataString)
    }

    /** J44: "我的" shows the masked account, the real-name badge and the member no (copied on tap); help opens. */
    @Test
    fun mySummaryAndHelp() {
        startHome()
        login()
        acknowledgeNotice()
        driver.tap("我的")
        assertShows("138****8000")
        assertShows("已实名")
        assertShows("M100001")
        driver.tap("tv_copy")
        assertShows("复制成功")
        val clipboard = driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("M100001", clipboard.primaryClip!!.getItemAt(0).text)
        driver.tap("ll_help")
        assertEquals("帮助中心", title())
        assertEquals("file:///android_asset/help.html", shadowOf(driver.find("web_view") as WebView).lastLoadedUrl)
        leave()
        // turned: the restored tabs are taken again, the one the bar keeps selected showing
        driver.recreate()
        val tabs = (driver.current as MainActivity).supportFragmentManager.fragments.filter { it.tag == Constant.homeTag || it.tag == Constant.myTag }
        assertEquals(2, tabs.size)
        assertEquals(listOf(Constant.myTag), tabs.filter { !it.isHidden }.map { it.tag })
        assertEquals(R.id.myFragment, (driver.current as MainActivity).binding.navigation.selectedItemId)
    }
}
