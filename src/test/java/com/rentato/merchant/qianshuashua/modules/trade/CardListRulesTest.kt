package com.rentato.merchant.qianshuashua.modules.trade

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rentato.merchant.qianshuashua.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

/** Paging of BaseListActivity as CardListActivity uses it, with the seeded logs (fewer than a page). */
class CardListRulesTest : AppTest() {

    private fun drag(view: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to fromY + (toY - fromY) / 10,
            MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY).forEachIndexed { i, (action, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L, action, 100f, y, 0))
        }
    }

    @Test
    fun shortPageEndsLoadingAndRefreshReplaces() {
        login()
        open(CardListActivity::class.java)
        val screen = driver.current as CardListActivity
        assertShows("王五")
        drag(screen.refreshLayout, 400f, 50f)
        assertShows("没有更多数据了")
        assertEquals(2, screen.page)
        // the two rows are taller than the list, which the drag up left at its end: back at the top, the finger pulls down
        (driver.find("recycler_view") as RecyclerView).scrollToPosition(0)
        driver.settle(300)
        // the answer to page 1 may come back within the release itself, so the page is read after it has
        val shown = screen.adapter.data
        drag(screen.refreshLayout, 20f, 600f)
        driver.settle()
        assertNotSame(shown, screen.adapter.data)
        assertEquals(2, screen.adapter.data.size)
        assertEquals(2, screen.page)
    }
}
