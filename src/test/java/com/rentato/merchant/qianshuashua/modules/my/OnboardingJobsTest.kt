package com.rentato.merchant.qianshuashua.modules.my

import android.app.ProgressDialog
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.home.MainActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.BindBankActivity
import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowActivity
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.getToken
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Merchant onboarding (J17-J20) with the member who has not verified yet. */
class OnboardingJobsTest : AppTest() {

    /** J17: the home gate's prompt opens the stepper at the step the server's progress gives (identity done: the bank card). */
    @Test
    fun stepperOpensAtTheStepQueryStepsGives() {
        newMember()
        identityDone()
        open(MainActivity::class.java)
        driver.tap("同意")
        assertShows("请先去实名认证!")
        driver.tap("是")
        assertEquals(1, (driver.current as BindBankActivity).getPosition())
        assertShows("请上传银行卡正面照片")
    }

    /** J18: the ID-card capture is refused (no licence); the saved sides are uploaded and read; the face check finds no device, so the step stays. */
    @Test
    fun identityCaptureIsRefusedAndTheFaceCheckFindsNoDevice() {
        newMember()
        val stepper = open(BindBankActivity::class.java) as BindBankActivity
        driver.tap("iv_pros")
        driver.tap("iv_cons")
        assertFalse(ShadowToast.showedToast("授权成功"))
        val form = stepper.identityFragment
        // the sides as the capture would have saved them, handed on as the save thread does
        pngWith(mapOf("name" to "王芳", "idcard_number" to ID_NO), driver.app.cacheDir).copyTo(form.frontFilePath!!, true)
        pngWith(mapOf("valid_date_end" to "20391231"), driver.app.cacheDir).copyTo(form.reverseFilePath!!, true)
        form.handler.sendEmptyMessage(1)
        driver.settle()
        form.handler.sendEmptyMessage(2)
        assertShows(ID_NO)
        tapIn(form, R.id.bt_commit)
        val liveness = ShadowDialog.getLatestDialog()
        assertTrue(liveness is ProgressDialog && !liveness.isShowing)
        assertEquals(0, stepper.getPosition())
    }

    /** J19: the card photo is uploaded and read, the BIN named, a code sent and the card bound: the stepper moves to the terminal. */
    @Test
    fun bindTheSettlementCard() {
        newMember()
        identityDone()
        val stepper = open(BindBankActivity::class.java) as BindBankActivity
        driver.tap("获取验证码")
        assertShows("请上传银行卡图片!")
        ShadowToast.reset()
        driver.type("et_yzm", "123456")
        tapIn(stepper.bindBankFragment, R.id.bt_commit)
        assertShows("请上传银行卡图片!")
        driver.tap("iv_bind_bank")
        driver.tap("从相册选择")
        driver.photo(pngWith(mapOf("number" to CARD_NO), driver.app.cacheDir))
        assertShows("中国建设银行   借记卡")
        driver.tap("获取验证码")
        assertShows("验证码已发送")
        driver.type("et_yzm", smsCode(NEW_MEMBER))
        tapIn(stepper.bindBankFragment, R.id.bt_commit)
        assertEquals(2, stepper.getPosition())
        assertShows("终端SN")
    }

    /** J20: SN lookup, region picker, names; the short name is checked; submitted, the dialog leads to the review. */
    @Test
    fun bindATerminal() {
        newMember()
        identityDone()
        runBlocking {
            apiService.bindBankCardMobile(mapOf("mobile" to NEW_MEMBER, "cardNo" to CARD_NO))
            apiService.addBankCard(mapOf("memberNo" to "M100002", "code" to smsCode(NEW_MEMBER), "mobileNo" to NEW_MEMBER, "cardNo" to CARD_NO,
                "imgCardno" to SEED_IMG, "identityNo" to ID_NO, "identityName" to "王芳", "origin" to "add"))
        }
        open(MainActivity::class.java)
        driver.tap("同意")
        driver.tap("是")
        val stepper = driver.current as BindBankActivity
        assertEquals(2, stepper.getPosition())
        driver.type("et_scan", "SN10000002")
        driver.enter("et_scan")
        assertShows("新大陆")
        driver.tap("tv_click_yes_address")
        driver.tap("确定")
        assertShows("北京市-北京市-东城区")
        driver.type("et_name", "王芳")
        driver.type("tv_yes_address", "东直门内大街2号")
        driver.type("et_khmc", "王芳超市")
        driver.type("et_khjc", "王芳")
        driver.tap("cb_c")
        tapIn(stepper.bindTerminalFragment, R.id.bt_commit)
        assertShows("客户简称请输入3-8个字")
        driver.type("et_khjc", "王芳超市")
        tapIn(stepper.bindTerminalFragment, R.id.bt_commit)
        assertShows("提交成功")
        driver.settle(6000) // the dialog confirms by itself after 5 s
        assertTrue(driver.current is CheckResultShowActivity)
        assertShows("待审核")
        // the picked district's own codes went with the address
        val merchant = merchantOnServer()
        assertEquals("110100", merchant["city"].asString)
        assertEquals("110101", merchant["county"].asString)
    }

    /** On the identity step a key other than back (volume) leaves the stepper open; back closes it. */
    @Test
    fun onlyBackLeavesTheFirstStep() {
        newMember()
        val stepper = open(BindBankActivity::class.java)
        stepper.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        assertFalse(stepper.isFinishing)
        driver.back()
        assertTrue(stepper.isFinishing)
    }

    private fun newMember() {
        login(NEW_MEMBER, NEW_PASSWORD)
        shadowOf(driver.app).grantPermissions(*Constant.storageAndCameraPermissions)
    }

    /** The identity step as the server records it after a passed face check (the face SDK stand-in passes none). */
    private fun identityDone() = runBlocking {
        apiService.authenticateFaceIdCard(mapOf("imgHead" to SEED_IMG, "imgEmblem" to SEED_IMG, "imgHand" to "",
            "identityNo" to ID_NO, "identityName" to "王芳", "expiryDate" to "20391231"))
    }

    /** The merchant record as the server keeps it (the address codes are shown nowhere in the app). */
    private fun merchantOnServer(): JsonObject {
        val request = Request.Builder().url(Constant.baseUrl + "app/my/information").header("Authorization", getToken(driver.app)!!).build()
        val reply = JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
        return reply["data"].asJsonObject["merchantPospDTO"].asJsonObject
    }

    companion object {
        const val NEW_MEMBER = "13900139000"
        const val NEW_PASSWORD = "Qwe12345"
        const val ID_NO = "110101199003071233"
        const val CARD_NO = "6217001234567890"
        const val SEED_IMG = "upload/seed/placeholder.png"
    }
}

/** Taps a button of [fragment] once it is enabled (the stepper stacks its steps, so an id can stand on screen more than once). */
internal fun AppTest.tapIn(fragment: Fragment, id: Int) {
    val button = fragment.requireView().findViewById<View>(id)
    assertTrue("${fragment.javaClass.simpleName}: button not enabled", button.isClickable)
    button.performClick()
    driver.settle()
}
