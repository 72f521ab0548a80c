package com.rentato.merchant.qianshuashua

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MerchantServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Base of the job tests: a fresh stand-in server (seeded from stubs/server/seed.json) and a fresh app
 * for every test, driven through its own screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: MerchantServer
    lateinit var driver: AppDriver

    @Before
    fun startServer() {
        server = MerchantServer.start(AppDriver.serverPort())
        // lifecycle 2.3.1 keeps the first test's Application in a static factory; every test has a new one
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        driver = AppDriver()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Opens [cls] the way the app does, with [extras]. */
    fun open(cls: Class<out Activity>, extras: Bundle? = null): Activity {
        val intent = Intent(driver.app, cls)
        if (extras != null) intent.putExtras(extras)
        driver.start(intent)
        driver.settle()
        return driver.current
    }

    /** Logs in on the login screen; the seeded merchant by default. */
    fun login(account: String = MERCHANT, password: String = PASSWORD) {
        open(LoginActivity::class.java)
        driver.type("login_account", account)
        driver.type("login_password", password)
        driver.tap("to_login_layout")
        assertTrue(driver.waitFor("登录成功"))
    }

    fun assertShows(text: String) = assertTrue("'$text' not in ${driver.visibleTexts()}", driver.waitFor(text))

    /** The last SMS code the server sent to [mobile]. */
    fun smsCode(mobile: String): String = server.lastSms(mobile)

    companion object {
        const val MERCHANT = "13800138000"
        const val PASSWORD = "Abc12345"

        /** A small PNG carrying [fields] as tEXt chunks: what the OCR stand-in reads from a photo. */
        fun pngWith(fields: Map<String, String>, dir: File): File {
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                val d = DataOutputStream(out)
                d.writeInt(data.size)
                val body = type.toByteArray() + data
                d.write(body)
                d.writeInt(CRC32().apply { update(body) }.value.toInt())
            }
            chunk("IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0))
            fields.forEach { (k, v) -> chunk("tEXt", k.toByteArray() + 0 + v.toByteArray()) }
            val raw = byteArrayOf(0, -1, 0, 0)
            val zipped = ByteArray(64).let { buf -> Deflater().run { setInput(raw); finish(); buf.copyOf(deflate(buf)) } }
            chunk("IDAT", zipped)
            chunk("IEND", ByteArray(0))
            return File(dir, "ocr-${fields.hashCode()}.png").apply { parentFile.mkdirs(); writeBytes(out.toByteArray()) }
        }
    }
}
