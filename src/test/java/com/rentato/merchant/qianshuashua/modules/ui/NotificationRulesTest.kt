/*
 * One test counts adapter rows through the first load, a scroll to the end, a pull-to-refresh and
 * a second scroll.
 */
package com.rentato.merchant.qianshuashua.modules.ui

import androidx.recyclerview.widget.RecyclerView
import com.rentato.merchant.qianshuashua.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** BaseListActivity's paging as the notification list uses it (12 seeded notices, pages of 10). */
class NotificationRulesTest : AppTest() {

    private fun rows() = (driver.find("recyclerView") as RecyclerView).adapter!!.itemCount

    @Test
    fun endLoadsTheNextPageAShortPageEndsAndPullingReloadsPageOne() {
        login()
        open(NotificationActivity::class.java)
        assertShows("系统升级公告")
        assertEquals(10, rows())
        driver.scroll("recyclerView")
        assertEquals(12, rows())
        assertShows("没有更多数据了")
        // Refreshing drops the second page, so the rows fall back to 10 and the next scroll must
        // load page two again to reach 12.
        driver.refresh("refreshLayout")
        assertEquals(10, rows())
        assertShows("系统升级公告")
        driver.scroll("recyclerView")
        assertEquals(12, rows())
    }
}
