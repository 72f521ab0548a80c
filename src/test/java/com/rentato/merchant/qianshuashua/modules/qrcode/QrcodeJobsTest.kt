package com.rentato.merchant.qianshuashua.modules.qrcode

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.rentato.merchant.qianshuashua.AppTest
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.trade.firstLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class QrcodeJobsTest : AppTest() {

    /**
     * J40: an opened UnionPay channel shows the member's code with the logo in its middle; with the storage
     * permission it is saved to the gallery, marked in the app's red at the save button (the colour slip).
     */
    @Test
    fun openedChannelShowsTheCodeAndSavesIt() {
        login()
        val screen = open(QrcodeActivity::class.java) as QrcodeActivity
        assertShows("M100001")
        val code = ((driver.find("iv_qrcode") as ImageView).drawable as BitmapDrawable).bitmap
        val logo = BitmapFactory.decodeResource(driver.app.resources, R.drawable.app_icon_white)
        assertEquals(logo.getPixel(logo.width / 2, logo.height / 2), code.getPixel(code.width / 2, code.height / 2))
        shadowOf(driver.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        driver.tap("保存图片")
        assertShows("图片保存成功，请到相册中查看!")
        assertTrue(shadowOf(driver.app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        val save = screen.binding.tvSaveImage
        val picture = screen.captureView(screen.binding.llBg)
        assertEquals(ContextCompat.getColor(screen, R.color.nav_red), picture.getPixel(save.x.toInt(), save.y.toInt()))
    }

    /** J40: a member with no opened channel gets the not-opened panel. */
    @Test
    fun noOpenedChannelShowsTheNotOpenedPanel() {
        firstLogin()
        open(QrcodeActivity::class.java)
        assertShows("您暂未开通收款码")
        assertFalse(driver.visibleTexts().contains("保存图片"))
    }
}
