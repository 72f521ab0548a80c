package com.rentato.merchant.qianshuashua.modules.my

import android.os.Handler
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.my.fragment.BindBankChangerFragment
import com.rentato.merchant.qianshuashua.modules.my.fragment.IdentityChangerFragment
import com.rentato.merchant.qianshuashua.modules.my.ui.MessageActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.MessageChangeActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Merchant information and its changes (J22-J24) with the seeded merchant. */
class MerchantInfoJobsTest : AppTest() {

    /** J22: a small merchant's information in its groups, with the change action. */
    @Test
    fun viewMerchantInformation() {
        login()
        open(MessageActivity::class.java)
        assertShows("张三便利店")
        assertShows("申请人信息")
        assertShows("110101199003071233")
        assertShows("变更")
    }

    /** J22, a merchant of another type: seven groups, the legal representative and the controller among them. */
    @Test
    fun enterpriseInformationInSevenGroups() {
        login("13300133000", "Ent12345")
        open(MessageActivity::class.java)
        assertShows("上海强盛贸易有限公司")
        driver.tap("法定代表人信息")
        assertShows("310101198001010017")
        driver.tap("实际控制人信息")
        assertShows("王立")
    }

    /** J23: the capture is refused (no licence); the saved sides are read; an expired back is refused, a valid one changes the document. */
    @Test
    fun changeTheIdDocument() {
        val form = openChange().list[0] as IdentityChangerFragment
        capture(form, "iv_pros", form::frontFilePath, 1, mapOf("name" to "张三", "idcard_number" to "110101199003071233"))
        capture(form, "iv_cons", form::reverseFilePath, 2, mapOf("valid_date_end" to "20200101"))
        assertFalse(ShadowToast.showedToast("授权成功"))
        assertShows("20200101")
        tapIn(form, R.id.bt_commit)
        assertShows("证件已过期")
        capture(form, "iv_cons", form::reverseFilePath, 2, mapOf("valid_date_end" to "20451231"))
        assertShows("20451231")
        tapIn(form, R.id.bt_commit)
        assertShows("变更成功")
        open(MessageActivity::class.java)
        assertShows("20451231")
    }

    /** J24: a credit card is refused; the debit card's photo is read, a code sent, the card bound and made the settlement card (the holder's name goes as the name). */
    @Test
    fun changeTheSettlementCard() {
        val form = openChange().list[1] as BindBankChangerFragment
        driver.tap("银行卡变更")
        pick("6225881234567890")
        assertShows("招商银行  信用卡")
        driver.tap("获取验证码")
        assertShows("仅限绑定本人借记卡")
        pick("6217001234567890")
        assertShows("中国建设银行  借记卡")
        driver.tap("获取验证码")
        assertShows("验证码已发送")
        driver.type("et_yzm", smsCode(MERCHANT))
        tapIn(form, R.id.bt_commit)
        assertShows("变更成功")
        open(MessageChangeActivity::class.java)
        assertShows("6217001234567890")
    }

    private fun openChange(): MessageChangeActivity {
        login()
        shadowOf(driver.app).grantPermissions(*Constant.storageAndCameraPermissions)
        open(MessageActivity::class.java)
        driver.tap("变更")
        return driver.current as MessageChangeActivity
    }

    /** One side: tapped (the capture itself is refused), then saved to the side's file and handed on as the save thread does. */
    private fun capture(form: IdentityChangerFragment, side: String, file: () -> File?, what: Int, fields: Map<String, String>) {
        driver.tap(side)
        pngWith(fields, driver.app.cacheDir).copyTo(file()!!, true)
        val saved = IdentityChangerFragment::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(form) as Handler
        saved.sendEmptyMessage(what)
        driver.settle()
    }

    /** A card photo picked from the album. */
    private fun pick(number: String) {
        driver.tap("iv_bind_bank")
        driver.tap("从相册选择")
        driver.photo(pngWith(mapOf("number" to number), driver.app.cacheDir))
    }
}
