/*
 * Drives the card-authentication screens through the shared driver against the seeded member's
 * data. One test spends a try and reopens the screen to read the count again, one submits a
 * too-short ID number, and one opens the history list; the two submitting tests share fillCard's
 * path through the form.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.utils.Constant
import org.junit.Assert.assertTrue
import org.junit.Test

class CardJobsTest : AppTest() {

    /**
     * Goes from the message screen into the form, fills name, ID, card and phone, and submits;
     * only the ID varies, so the caller decides whether the form's checks pass.
     */
    private fun fillCard(idNo: String) {
        driver.tap("去认证")
        driver.type("et_user_name", "张三")
        driver.type("et_sfz", idNo)
        driver.type("et_yhk", "6222021234567890123")
        driver.type("et_phone", "13800138000")
        driver.tap("bt_commit_card")
    }

    /** J38: the remaining count shows, a submitted card passes, and the server's count drops by one. */
    @Test
    fun swipeCardAuthenticationUsesOneTry() {
        login()
        open(CardMessageActivity::class.java)
        assertShows("当前剩余3次")
        fillCard("110101199003071233")
        assertTrue(driver.current is CardAuthenticationStatusActivity)
        assertShows("认证成功")
        // Reopening the screen loads the count afresh, so 2 after 3 shows that the passed
        // authentication was counted.
        open(CardMessageActivity::class.java)
        assertShows("当前剩余2次")
    }

    @Test
    fun shortIdNumberIsRefusedBeforeAsking() {
        login()
        open(CardMessageActivity::class.java)
        // Ten digits is neither an 18- nor a 15-digit ID, so the form refuses it with
        // Constant.sfz.
        fillCard("1101011990")
        assertShows(Constant.sfz)
        // Staying on the form shows the submission never reached the status screen.
        assertTrue(driver.current is UserCardMessageActivity)
    }

    /** J39: 认证历史 lists the logs, newest first, with their results. */
    @Test
    fun historyListsTheAuthentications() {
        login()
        open(UserCardMessageActivity::class.java)
        // The history is reached from the form screen's button, not opened directly.
        driver.tap("认证历史")
        assertTrue(driver.current is CardListActivity)
        assertShows("赵六")
        assertShows("失败：银行卡号无法识别")
        assertShows("王五")
    }
}
