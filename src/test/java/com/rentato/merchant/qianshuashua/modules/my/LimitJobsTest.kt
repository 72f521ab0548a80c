package com.rentato.merchant.qianshuashua.modules.my

import com.rentato.merchant.qianshuashua.modules.my.ui.QuotaActivity
import com.rentato.merchant.qianshuashua.modules.my.ui.RateActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** J34-J37: rates, quotas, the limit increase and its history. */
@Config(qualifiers = "h720dp")
class LimitJobsTest : AccountScreens() {

    /** Opens the quota screen and waits for its first row. */
    private fun quotas(): List<String> {
        open(QuotaActivity::class.java)
        assertShows("借记卡刷卡")
        return driver.visibleTexts()
    }

    /** J34: each product with its fee template read out (rate, cap, per-item fee); 提额 for a small merchant. */
    @Test
    fun ratesShowTheFeeTemplates() {
        login()
        open(RateActivity::class.java)
        assertShows("0.5000%,20.00元封顶")
        assertShows("2.00元/笔")
        assertShows("提额")
    }

    /** J35: open quotas only; the month column shows the month limit (yuan). */
    @Test
    fun quotasHideClosedRows() {
        login()
        val texts = quotas()
        assertTrue(texts.containsAll(listOf("<50000", "<500000")))
        assertFalse(texts.contains("闪付"))
    }

    /** J36: a passed check closes the increase screen and doubles the quotas. */
    @Test
    fun limitIncreaseRaisesQuotas() {
        login()
        increase("6222021234567890123")
        assertShows("认证通过")
        driver.tap("完成")
        assertTrue(driver.current is RateActivity)
        assertTrue(quotas().containsAll(listOf("<100000", "<1000000")))
    }

    @Test
    fun limitIncreaseWithAnUnknownCardFails() {
        login()
        increase("6200001111222233")
        assertShows("认证失败")
        assertShows("银行卡号无法识别")
    }

    /** J37: 认证历史 lists the attempts, "0000" as 成功. */
    @Test
    fun historyListsTheAttempts() {
        login()
        open(RateActivity::class.java)
        driver.tap("提额")
        driver.tap("认证历史")
        assertShows("6222021234567890123")
        assertShows("成功")
    }
}
