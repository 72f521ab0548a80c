package com.rentato.merchant.qianshuashua.modules.my

import com.rentato.merchant.qianshuashua.modules.my.ui.RateActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h720dp")
class LimitRulesTest : AccountScreens() {

    /** RateActivity asks for the limit, so at the cap the increase screen says so (slip: the query was never made). */
    @Test
    fun increaseScreenShowsTheCap() {
        login()
        repeat(2) {
            increase("6222021234567890123")
            driver.tap("完成")
        }
        open(RateActivity::class.java)
        driver.tap("提额")
        assertShows("您的提额已达上限！")
        assertFalse(driver.visibleTexts().contains("提额说明"))
    }
}
