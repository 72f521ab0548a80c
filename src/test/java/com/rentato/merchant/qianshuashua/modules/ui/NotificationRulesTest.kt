package com.rentato.merchant.qianshuashua.modules.ui

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.rentato.merchant.qianshuashua.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** BaseListActivity's paging as the notification list uses it (12 seeded notices, pages of 10). */
class NotificationRulesTest : AppTest() {

    private fun rows() = (driver.find("recyclerView") as RecyclerView).adapter!!.itemCount

    private fun scrollToEnd() {
        (driver.find("recyclerView") as RecyclerView).scrollBy(0, 100_000)
        driver.settle()
    }

    /** Back at the top, a finger drags the list down. */
    private fun pullDown() {
        (driver.find("recyclerView") as RecyclerView).scrollToPosition(0)
        driver.settle()
        val view = driver.find("refreshLayout")
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 20f)
        for (y in 40..420 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 420f)
        driver.settle()
    }

    @Test
    fun endLoadsTheNextPageAShortPageEndsAndPullingReloadsPageOne() {
        login()
        open(NotificationActivity::class.java)
        assertShows("系统升级公告")
        assertEquals(10, rows())
        scrollToEnd()
        assertEquals(12, rows())
        assertShows("没有更多数据了")
        pullDown()
        assertEquals(10, rows())
        assertShows("系统升级公告")
        scrollToEnd()
        assertEquals(12, rows())
    }
}
