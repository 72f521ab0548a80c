/*
 * Drives the identity step of the onboarding stepper for the member who has not verified yet, with
 * storage and camera permissions granted before the stepper opens. One test writes an ID number
 * and expiry straight into the form's text views, presses submit and expects a refusal each time.
 * The other copies generated pictures into the fragment's front and back files and sends message 1
 * to its handler, as the save thread would, then reads the ID number field back. ID numbers come
 * from bornIn, so the age cases move with the current year.
 */
package com.rentato.merchant.qianshuashua.modules.my

import android.view.View
import android.widget.TextView
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.my.ui.BindBankActivity
import com.rentato.merchant.qianshuashua.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The document checks at submission in IdentityFragment: ID format, age 18-65 (both bounds allowed), expiry not before today. */
class IdentityRulesTest : AppTest() {

    @Test
    fun documentIsCheckedAtSubmission() {
        login(OnboardingJobsTest.NEW_MEMBER, OnboardingJobsTest.NEW_PASSWORD)
        shadowOf(driver.app).grantPermissions(*Constant.storageAndCameraPermissions)
        val form = (open(BindBankActivity::class.java) as BindBankActivity).identityFragment.requireView()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        fun submit(idNo: String, expiry: String, refusal: String) {
            // Toasts are reset first, so an earlier refusal cannot satisfy this call's assertion.
            ShadowToast.reset()
            form.findViewById<TextView>(R.id.tv_identity).text = idNo
            form.findViewById<TextView>(R.id.tv_time).text = expiry
            form.findViewById<View>(R.id.bt_commit).performClick()
            assertShows(refusal)
        }
        // Only 14 digits long, so it fails the format check before any age is worked out.
        submit("11010119900307", "20391231", "请检查身份证格式!")
        submit(bornIn(year - 66), "20391231", "已超过规定年龄65岁")
        submit(bornIn(year - 17), "20391231", "低于规定年龄18岁")
        // Born on 1 January, year - 65 has already turned 65 and year - 18 has turned 18 on any
        // day of the year, so both pass the age check and only the expiry from 2020 refuses them.
        submit(bornIn(year - 65), "20200101", "证件已过期")
        submit(bornIn(year - 18), "20200101", "证件已过期")
    }

    /** A rescan is read from its own pictures alone: a front without the name, or a back without the expiry, fills nothing. */
    @Test
    fun aRescanMissingAFieldFillsNothing() {
        login(OnboardingJobsTest.NEW_MEMBER, OnboardingJobsTest.NEW_PASSWORD)
        shadowOf(driver.app).grantPermissions(*Constant.storageAndCameraPermissions)
        val form = (open(BindBankActivity::class.java) as BindBankActivity).identityFragment
        driver.tap("iv_pros")
        driver.tap("iv_cons")
        fun scan(front: Map<String, String>, back: Map<String, String>) {
            // The copied pictures overwrite the fragment's own side files, so each scan reads only
            // the maps passed to this call.
            pngWith(front, driver.app.cacheDir).copyTo(form.frontFilePath!!, true)
            pngWith(back, driver.app.cacheDir).copyTo(form.reverseFilePath!!, true)
            form.handler.sendEmptyMessage(1)
            driver.settle()
        }
        val idNo = form.requireView().findViewById<TextView>(R.id.tv_identity)
        scan(mapOf("name" to "王芳", "idcard_number" to OnboardingJobsTest.ID_NO), mapOf("valid_date_end" to "20391231"))
        assertEquals(OnboardingJobsTest.ID_NO, idNo.text.toString())
        val other = bornIn(1985)
        // This front has no name, so the field still holds the first scan's number.
        scan(mapOf("idcard_number" to other), mapOf("valid_date_end" to "20391231"))
        assertEquals(OnboardingJobsTest.ID_NO, idNo.text.toString())
        // This back has no valid_date_end, so again nothing is filled.
        scan(mapOf("name" to "李娜", "idcard_number" to other), mapOf("name" to "李娜"))
        assertEquals(OnboardingJobsTest.ID_NO, idNo.text.toString())
    }

    /** An 18-digit ID number of someone born on 1 January [year], with its check digit. */
    private fun bornIn(year: Int): String {
        // The 17-character body is the area code, a four-digit year, 0101 and the sequence 123.
        val body = "110101${year}0101123"
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // The weighted digit sum mod 11 picks the check character. For 2000 the sum is 65, and 65
        // % 11 = 10 gives '2', so the result is 110101200001011232.
        return body + "10X98765432"[body.indices.sumOf { (body[it] - '0') * weights[it] } % 11]
    }
}
