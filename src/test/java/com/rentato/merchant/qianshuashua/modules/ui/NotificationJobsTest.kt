package com.rentato.merchant.qianshuashua.modules.ui

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.trade.NotificationDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationJobsTest : AppTest() {

    /** The colour of a row's read/unread dot. */
    private fun dotOfRow(row: Int): Int {
        val list = driver.find("recyclerView") as RecyclerView
        val dot: ImageView = list.getChildAt(row).findViewById(R.id.iv_is_status)
        return (dot.drawable as GradientDrawable).color!!.defaultColor
    }

    /** J41: the list shows the notices; a tap marks the row read and opens the details; the server keeps it read. */
    @Test
    fun tappingANoticeReadsItAndTheServerKeepsItRead() {
        login()
        open(NotificationActivity::class.java)
        assertShows("系统升级公告")
        val unread = dotOfRow(0)
        driver.tap("系统升级公告")
        assertTrue(driver.current is NotificationDetailsActivity)
        assertShows("系统升级公告")
        driver.back()
        assertNotEquals(unread, dotOfRow(0))
        open(NotificationActivity::class.java)
        assertShows("系统升级公告")
        assertNotEquals(unread, dotOfRow(0))
        assertEquals(unread, dotOfRow(1))
    }
}
