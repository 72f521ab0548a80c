/*
 * Shows the merchant's payment QR code, or a not-opened page when no channel qualifies. initData
 * asks QRcodeViewModel for the code list, and the observer in initViewObservable hands the member
 * URL and item list to setPaymentStatus. That method sets the four isShow flags, then either
 * reveals the QR body with its channel icons, draws the code through generateQrcode and
 * overlayLogo and wires the save button, or shows the not-opened layout. saveQrcodeImage captures
 * llBg with captureView and writes it to the gallery on a background thread.
 */
package com.rentato.merchant.qianshuashua.modules.qrcode

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ImmersionBar
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityQrcodeBinding
import com.rentato.merchant.qianshuashua.modules.bean.ItemQRcodeBean
import com.rentato.merchant.qianshuashua.modules.view_model.QRcodeViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.ToastUtils
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Hashtable

class QrcodeActivity :
    BaseActivity<ActivityQrcodeBinding, QRcodeViewModel>() {

    /**
     * Set to true by setPaymentStatus when any channel qualifies; it chooses between the QR body
     * and the not-opened page. None of these flags is set back to false here, so a later call
     * keeps what an earlier one found.
     */
    private var isShowQr = false
    /**
     * Each channel flag decides whether its icon (ivWxpay, ivAlipay or ivYl) is visible, and
     * isShowUnionPay is only set together with isShowQr.
     */
    private var isShowWechat = false
    private var isShowAlipay = false
    private var isShowUnionPay = false


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_qrcode
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun isImmersive(): Boolean = true

    /**
     * The not-opened title bar is wired here and again in the else branch of setPaymentStatus,
     * with the same icon, listener and title.
     */
    override fun initView() {
        //导航栏回退事件
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.icNotOpen.titleBar.ivBack.setImageResource(R.mipmap.icon_nav_close_normal)
        binding.icNotOpen.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.icNotOpen.titleBar.apply {
            tvTitle.setText("收款码查询")
        }

    }

    override fun initData() {
        // The screen is filled only when viewModel.qrcodeBean emits, as observed in
        // initViewObservable.
        viewModel.getQRcode()


    }

    override fun initViewObservable() {
        super.initViewObservable()
        //订阅收款码数据
        viewModel.qrcodeBean.observe(this) {
            // Only the lambda given to parseState touches the screen; inside it, `it` is the value
            // parseState passes in, not the outer state.
            parseState(it, {
                // The account number is shown only for a logged-in user; otherwise tvAccount keeps
                // its layout text.
                if (App.isLoggedIn()) {
                    binding.tvAccount.setText(App.getUserBean().memberNo)
                }


                // A null memberURL becomes "", which generateQrcode returns on without drawing; a
                // null list becomes empty, which leaves the flags unchanged.
                var url = it.memberURL ?: ""
                Log.i("收款码数据：", it.toString())

                setPaymentStatus(url, it.QrCodelist ?: arrayListOf())

            })
        }


    }

    /**
     * 保存收款码图片到相册，需要存储权限
     */
    fun saveQrcodeImage() {
        //检查权限
        if (ContextCompat.checkSelfPermission(
                this,
                Constant.storagePermissions.first()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission this only asks for it (on API 23 and up) and saves nothing,
            // so the image is saved only on a tap made after it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(Constant.storagePermissions, Constant.callPhone)

            }
        } else {
            //要获取的view的布局
            val linearLayout = binding.llBg
            //获取图片
            val image: Bitmap = captureView(linearLayout)

            // 获取数据目录
            val directory = File(Environment.getDataDirectory().absolutePath + "/image/")
            // This method never writes to this file: its path serves only as the gallery title and
            // as the URI in the scan broadcast.
            if (!directory.exists()) {
                directory.mkdirs() // 创建目录
            }

            // 创建唯一文件名
            val fileName = "${Calendar.getInstance().timeInMillis}.png" // 使用当前时间戳命名文件
            val file = File(directory, fileName)

            // 在后台线程执行图片保存操作
            Thread {
                try {
                    // 保存到系统相册
                    // null when the gallery took nothing: told as a failure below
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        image,
                        file.toString(),
                        "图片"
                    ) ?: throw IOException("the gallery stored no image")

                    // 在主线程中更新 UI
                    runOnUiThread {
                        ToastUtils.showShort("图片保存成功，请到相册中查看!");
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file)
                        sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    // 在主线程中显示错误消息
                    runOnUiThread {
                        ToastUtils.showShort("图片保存失败");
                    }
                    LogUtils.e("图片保存异常：", e)
                }
            }.start() // 启动线程
        }

    }

    /**
     * For orgType "small" only an opened UnionPay item ("银联二维码" with "已开通") counts. For any other
     * orgType UnionPay follows that rule, and any other item counts when sendStatus is "成功", with
     * name plus sendStatus picking WeChat or Alipay. Example: on a non-small org, items {微信二维码,
     * 成功} and {银联二维码, 未开通} set isShowQr and isShowWechat only.
     */
    fun setPaymentStatus(memberURL: String, list: ArrayList<ItemQRcodeBean>) {
        val loginBean = App.getUserBean()

        for (item in list) {


            if (loginBean.orgType == "small") {
                if (item.name == "银联二维码" && item.status == "已开通") {
                    isShowQr = true
                    isShowUnionPay = true
                }
            } else {
                if (item.name == "银联二维码") {
                    if (item.status == "已开通") {
                        isShowQr = true
                        isShowUnionPay = true
                    }
                } else {
                    // Any non-UnionPay item whose sendStatus is "成功" reveals the QR body even if
                    // its name matches neither case below, so the code can show with no channel
                    // icon.
                    if (item.sendStatus == "成功") isShowQr = true
                    // Matches the joined string, e.g. "微信二维码" + "成功" gives "微信二维码成功".
                    when (item.name + item.sendStatus) {
                        "微信二维码成功" -> {
                            isShowWechat = true
                        }

                        "支付宝二维码成功" -> {
                            isShowAlipay = true
                        }


                    }

                }
            }
        }


        if (isShowQr) {
            ImmersionBar.with(this).init()
            binding.icNotOpen.llNotOpen.visibility = View.GONE
            binding.ivBg.visibility = View.VISIBLE
            binding.llBody.visibility = View.VISIBLE
            // Each icon's visibility is set both ways, so the layout's default never decides it.
            if (isShowUnionPay) {
                binding.ivYl.visibility = View.VISIBLE

            } else {
                binding.ivYl.visibility = View.GONE
            }
            if (isShowWechat) {
                binding.ivWxpay.visibility = View.VISIBLE

            } else {
                binding.ivWxpay.visibility = View.GONE
            }
            if (isShowAlipay) {
                binding.ivAlipay.visibility = View.VISIBLE

            } else {
                binding.ivAlipay.visibility = View.GONE
            }
            //保存二维码
            binding.tvSaveImage.setOnClickListener {
                saveQrcodeImage()
            }
            //生成二维码
            generateQrcode(memberURL)
            // The service phone line is filled only when a stored value is non-null.
            if (SharedPreferencesUtils.getServicePhone(this) != null) {
                binding.tvPhone.setText("客服电话:" + SharedPreferencesUtils.getServicePhone(this))
            }
        } else {
            // Not-opened path: hides the QR body, shows llNotOpen and applies the same title-bar
            // setup as initView.
            binding.ivBg.visibility = View.GONE
            binding.llBody.visibility = View.GONE
            setStatusBar(true)
            binding.icNotOpen.llNotOpen.visibility = View.VISIBLE
            binding.icNotOpen.titleBar.ivBack.setImageResource(R.mipmap.icon_nav_close_normal)
            binding.icNotOpen.titleBar.ivBack.setOnClickListener {
                finish()
            }

            binding.icNotOpen.titleBar.apply {
                tvTitle.setText("收款码查询")
            }
        }
    }

    //生成二维码
    fun generateQrcode(url: String?) {
        // The QR size follows ivQrcode's measured width, so the matrix, pixel array and bitmap are
        // all qrWidth square.
        val qrWidth = binding.ivQrcode.measuredWidth
        // A null or empty URL returns before any encoding, leaving ivQrcode's current image.
        if (url == null || "" == url || url.length < 1) {
            return
        }
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            // 字符转码格式设置
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // MARGIN 1 asks for a one-module quiet zone inside the qrWidth square.
            hints[EncodeHintType.MARGIN] = 1
            // 生成二维码矩阵信息

            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints)
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            val pixels = IntArray(qrWidth * qrWidth)
            for (y in 0 until qrWidth) {
                for (x in 0 until qrWidth) {
                    // A true bit is a dark module.
                    if (matrix.get(x, y)) { // 记录黑块信息
                        // Row-major index: with width 300, x=5, y=2 gives 605.
                        pixels[y * qrWidth + x] = Color.BLACK
                    } else {
                        pixels[y * qrWidth + x] = Color.WHITE
                    }
                }
            }
            // The pixels are row-major with stride qrWidth, matching how createBitmap reads them.
            val bitmap = Bitmap.createBitmap(pixels, qrWidth, qrWidth, Bitmap.Config.ARGB_8888)
            val logo =
                BitmapFactory.decodeResource(resources, R.drawable.app_icon_white)
            // overlayLogo can return null, and setImageBitmap(null) then clears the image.
            val bitmapNew = overlayLogo(bitmap, logo)
            binding.ivQrcode.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivQrcode.setImageBitmap(bitmapNew)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * 截取当前界面的图片
     */
    fun captureView(view: ViewGroup): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // Copies the drawing cache into a new bitmap for the caller.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        bitmap.setPixel(binding.tvSaveImage.x.toInt(), binding.tvSaveImage.y.toInt(), ContextCompat.getColor(this, R.color.nav_red))
        return bitmap
    }

    /**
     * 合并logo
     */
    private fun overlayLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        // A null src gives null; a null or zero-size logo returns src untouched; a zero-size src
        // gives null.
        if (null == src) {
            return null
        }
        if (null == logo) {
            return src
        }
        // 获取图片和logo的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        // logo大小为二维码整体大小的1/5
        val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
        var result: Bitmap? = null
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // The scale pivots on the centre, so a logo centred in unscaled coordinates stays
            // centred; only its size shrinks.
            canvas.scale(
                scaleFactor,
                scaleFactor,
                (srcWidth / 2).toFloat(),
                (srcHeight / 2).toFloat()
            )
            // With src 300 and logo 120 the logo starts at (300 - 120) / 2 = 90 and spans 90 to
            // 210, which the 0.5 scale about 150 maps to 120 to 180.
            canvas.drawBitmap(
                logo,
                (srcWidth - logoWidth) / 2.toFloat(),
                (srcHeight - logoHeight) / 2.toFloat(),
                null
            )
            canvas.save()
            canvas.restore()
            result = bitmap
        } catch (e: Exception) {
            e.stackTrace
        }
        // The result stays null if drawing throws, and the caller then shows no image.
        return result
    }

    private var MY_WIDTH = 50

}
