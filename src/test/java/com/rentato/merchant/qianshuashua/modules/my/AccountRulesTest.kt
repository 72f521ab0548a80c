package com.rentato.merchant.qianshuashua.modules.my

import com.rentato.merchant.qianshuashua.modules.my.ui.AccountActivity
import org.junit.Test

class AccountRulesTest : AccountScreens() {

    /** "全部" offers the picked bucket's balance less the fee (slip: it read the other balance field). */
    @Test
    fun allOffersThePickedBalanceLessTheFee() {
        login()
        open(AccountActivity::class.java)
        driver.tap("bt_withdraw")
        driver.tap("全部")
        assertShows("1498.00")
        driver.tap("tv_select")
        driver.tap("隔日余额提现")
        driver.tap("全部")
        assertShows("858.00")
    }
}
