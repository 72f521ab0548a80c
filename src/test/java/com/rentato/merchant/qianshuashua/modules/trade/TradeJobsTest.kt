package com.rentato.merchant.qianshuashua.modules.trade

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.GridView
import android.widget.TextView
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TradeJobsTest : AppTest() {

    private fun day(daysAgo: Int, pattern: String = "yyyy/MM/dd"): String =
        SimpleDateFormat(pattern).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))

    private fun <T : View> all(root: View, cls: Class<T>): List<T> =
        (if (cls.isInstance(root)) listOf(cls.cast(root)!!) else emptyList()) +
                ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), cls) } } ?: emptyList())

    /** Opens the date picker of the screen, turns its wheels [daysAgo] back and confirms. */
    private fun pick(vararg daysAgo: Int) {
        driver.tap("date_linear")
        all(ShadowDialog.getLatestDialog().window!!.decorView, DatePicker::class.java).zip(daysAgo.toList()).forEach { (p, d) ->
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -d) }
            p.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        }
        driver.tap("确定")
    }

    private fun text(id: String) = (driver.find(id) as TextView).text.toString()

    /** J27: today's trades with their count, then a three-day range from the range picker. */
    @Test
    fun tradesOfTodayThenOfARange() {
        login()
        open(TradeActivity::class.java)
        assertShows("${day(0)}至${day(0)}")
        assertShows("微信收款")
        assertShows("交易失败")
        assertEquals("3", text("sum_text"))
        pick(2, 0)
        assertShows("${day(2)}至${day(0)}")
        assertEquals("7", text("sum_text"))
    }

    /** J28: a tapped trade opens its details through the nav graph; the rows of its channel show. */
    @Test
    fun tappedTradeShowsItsDetails() {
        login()
        open(TradeActivity::class.java)
        driver.tap("微信收款")
        assertShows("交易详情")
        assertShows("交易流水号")
        assertShows("000102")
        assertShows("35.00")
        assertShows("P" + day(0, "yyyyMMdd") + "112040")
    }

    /** J29: a picked photo is uploaded into the trade's receipts and listed; deleting it from the preview removes it. */
    @Test
    fun receiptPhotoIsAddedListedAndDeleted() {
        login()
        open(TradeActivity::class.java)
        driver.tap("微信收款")
        assertShows("+ 添加")
        val grid = driver.find("gv_cream") as GridView
        assertEquals(1, grid.count)
        driver.tap("+ 添加")
        driver.tap("从相册选择")
        driver.photo(pngWith(mapOf("receipt" to "1"), driver.app.cacheDir))
        assertEquals(2, grid.count)
        driver.tap("gv_cream", 2)
        driver.tap("ib_delete")
        assertTrue(driver.current is TradeActivity)
        assertEquals(1, (driver.find("gv_cream") as GridView).count)
    }

    /** J30: the ledger of today, then of the day picked. */
    @Test
    fun ledgerOfOneDay() {
        login()
        open(FinanceActivity::class.java)
        assertShows(day(0))
        assertShows("T1结算入账")
        assertShows("924.51")
        pick(1)
        assertShows(day(1))
        assertShows("支出")
        assertShows("现金账户隔日余额提现，到账卡尾号0123")
    }
}
