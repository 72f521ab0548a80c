/*
 * Runs a face-capture screen. Two circle images spin without stopping, the camera permission is
 * asked for, and a CameraSurfaceView is placed in a square container sized to the inner circle.
 * The bindBank step widget reports taps back through onStepClick, because this activity registers
 * itself as its listener. Each step updates the widget and recolours two labels, and step 3 closes
 * the screen. If the first requested permission is denied, a toast is shown and the screen closes.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityFaceBinding
import com.rentato.merchant.qianshuashua.modules.view_model.QRcodeViewModel
import com.rentato.merchant.qianshuashua.utils.BindBankStatus
import com.rentato.merchant.qianshuashua.utils.CameraSurfaceView
import com.wzq.mvvmsmart.utils.ToastUtils

class FaceRecognitionActivity : BaseActivity<ActivityFaceBinding, QRcodeViewModel>(), BindBankStatus.OnClickListener {
    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_face
    override fun initVariableId() = BR.viewModel
    /**
     * Order matters: index 0 must stay CAMERA, because onRequestPermissionsResult checks only
     * grantResults[0].
     */
    private var permissions = arrayOf(
            Manifest.permission.CAMERA
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Assigned at the end of initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraSurfaceView: CameraSurfaceView

    private fun updateStatus(status: Int) {
        binding.bindBank.setStep(status)
        changeTextColor(status)
    }

    /**
     * Status 2 turns both labels red, 1 turns only tvMessage red, and 0 sets both to the basic
     * colour; any other value leaves the colours untouched.
     */
    fun changeTextColor(status: Int) {
        when (status) {
            2 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.nav_red))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.nav_red))
            }
            1 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.nav_red))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.basic_message_image))
            }
            0 -> {
                binding.tvMessage.setTextColor(resources.getColor(R.color.basic_message_image))
                binding.tvTerminal.setTextColor(resources.getColor(R.color.basic_message_image))
            }
        }
    }

    /**
     * Step 3 closes the screen without updating the widget; every other step goes to updateStatus.
     */
    override fun onStepClick(step: Int) {
        if (step == 3) {
            finish()
            return
        }
        updateStatus(step)
    }

    lateinit var animation1: ObjectAnimator
    lateinit var animation2: ObjectAnimator
    /**
     * Each animator does one full turn every 2000 ms at constant speed and repeats indefinitely.
     */
    fun startAnimation(animator: ObjectAnimator) {
        animator.duration = 2000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    override fun initData() {
        super.initData()
        binding.bindBank.setOnListener(this)
        binding.toolbar.ivBack.setOnClickListener { finish() }

        // 0 to -360 degrees makes both circles turn counter-clockwise.
        animation1 = ObjectAnimator.ofFloat(binding.inCircle, "rotation", 0f, -360f)
        animation2 = ObjectAnimator.ofFloat(binding.outCircle, "rotation", 0f, -360f)

        startAnimation(animation1)
        startAnimation(animation2)

        //下面判断是否需要获取相应的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when CAMERA is missing. It then asks for all three
            // permissions, but storage alone being missing triggers nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 3 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, 3)
            }

        }
        var params = binding.layoutAspect.layoutParams as RelativeLayout.LayoutParams
        // Makes the container a square whose side is the inner circle drawable's minimum width;
        // for example, 600 px gives a 600×600 box.
        params.height = binding.inCircle.drawable.minimumWidth
        params.width = params.height
        binding.layoutAspect.layoutParams = params
        // Added right away, before any permission result arrives, because requestPermissions
        // returns without waiting.
        cameraSurfaceView = CameraSurfaceView(this)
        binding.layoutAspect.addView(cameraSurfaceView)
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissionList: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissionList, grantResults)
        if (requestCode == 3) {
            // An empty result, as when the permission dialog is cancelled, leads to no action.
            if (grantResults.size > 0) {
                // Only the CAMERA result decides; a storage denial is ignored.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("请申请相关权限")
                    finish()
                }
            }
        }
    }
}
