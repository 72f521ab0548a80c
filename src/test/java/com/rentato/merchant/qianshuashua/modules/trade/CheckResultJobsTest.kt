/*
 * Checks the review results: the order of the list, a rejected item's detail screen with its
 * reason and no resubmit button, and the way home.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.modules.home.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckResultJobsTest : AppTest() {

    /** J21: review results newest first under their item titles; a rejected one opens its reason; 返回首页 goes home. */
    @Test
    fun reviewResultsOpenTheRejectedOne() {
        login()
        open(CheckResultShowActivity::class.java)
        assertShows("银行卡变更")
        val texts = driver.visibleTexts()
        // indexOf gives -1 for a missing text, so this range fails both when 银行卡变更 is absent and
        // when it follows 实名认证; the full text list becomes the failure message.
        assertTrue(texts.toString(), texts.indexOf("银行卡变更") in 0 until texts.indexOf("实名认证"))
        driver.tap("审核不通过")
        assertTrue(driver.current is RealCheckResultItemShowActivity)
        assertShows("审核项：银行卡变更")
        assertShows("银行卡照片不清晰，请重新上传")
        assertFalse(driver.visibleTexts().contains("重新提交"))
        // 返回首页 is on the list, so the test first leaves the detail screen.
        driver.back()
        driver.tap("返回首页")
        assertTrue(driver.current is MainActivity)
    }
}
