/*
 * Shows either a splash image with a short countdown or, when the guide flag is unset, a
 * three-page guide whose last page starts a longer countdown. Both paths end by finishing and
 * opening MainActivity. A Handler posting message 0 once a second drives the countdown through the
 * shared countTime. Tapping the time label skips the wait at any point.
 */
package com.rentato.merchant.qianshuashua.modules.welcome

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseActivity
import com.rentato.merchant.qianshuashua.databinding.ActivityWelcomeBinding
import com.rentato.merchant.qianshuashua.modules.home.MainActivity
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.rentato.merchant.qianshuashua.utils.PointWidget
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeViewModel>() {
    /**
     * Seconds left. Each tick shows the value and then decrements it, and the tick after it
     * reaches 0 navigates. With 2 the label reads 2, then 1, and the screen leaves after about 3
     * seconds.
     */
    var countTime = 2
    lateinit var handler: MyHandler
    lateinit var view:View
    lateinit var ivImage:ImageView
    lateinit var tvTime:TextView
    lateinit var viewPager: ViewPager
    lateinit var ivPoint: PointWidget

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).init()
        handler = MyHandler()

        // Clear stored data when the app version has changed
        if (App.hasAppInfo()) {
            // With stored app info and a changed version, the saved token and login bean are
            // removed as well as the guide flag.
            if (App.getAppInfo().getVersionCode() != AppUtil.getVersionCode(this)) {
                SharedPreferencesUtils.removeToken(this)
                SharedPreferencesUtils.removeLoginBean(this)
                SharedPreferencesUtils.setGuideShown(this, false)
            }
        } else {
            // Without app info, only the stored version code is compared and only the guide flag
            // is reset.
            if (SharedPreferencesUtils.getVersionCode(this) != AppUtil.getVersionCode(this)) {
                SharedPreferencesUtils.setGuideShown(this, false)
            }
        }
        // Saved after both comparisons so the next launch compares against the current version.
        SharedPreferencesUtils.saveVersionCode(this, AppUtil.getVersionCode(this))
        if (SharedPreferencesUtils.isGuideShown(this)) {
            // The stub's viewStub is non-null only before inflation, so this relies on initView
            // running once per activity instance.
            view = binding.viewStubImage.viewStub!!.inflate()
            ivImage = view.findViewById(R.id.iv_image)
            tvTime = view.findViewById(R.id.tv_time)
            ivImage.setImageResource(R.drawable.welcome)
            tvTime.text = "$countTime 秒跳过"
            handler.sendEmptyMessageDelayed(0,1000)
        } else {
            // The guide allows 5 seconds on its last page: 5 through 1 are shown, then it leaves
            // on the sixth tick.
            countTime = 5
            view = binding.viewStubViewPager.viewStub!!.inflate()
            viewPager = view.findViewById(R.id.view_pager)
            ivPoint = view.findViewById(R.id.iv_point)
            tvTime = view.findViewById(R.id.tv_time)
            viewPager.adapter = ViewPagerAdapter(this)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {


                }

                override fun onPageSelected(position: Int) {
                    // Keeps the page indicator in step with the selected page.
                    ivPoint.setPosition(position)
                    // A countdown already running is not started again on coming back to the page.
                    if (position == 2 && !handler.hasMessages(0)) {
                        handler.sendEmptyMessageDelayed(0, 1000)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // Set as soon as the guide is displayed, so a later launch shows the splash even if
            // this one is left early.
            SharedPreferencesUtils.setGuideShown(this, true)
        }
        tvTime.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Pending ticks are dropped first, so the handler cannot navigate a second time
                // after the skip.
                handler.removeMessages(0)
                finish()
                startActivity(MainActivity::class.java)
            }

        })


    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_welcome
    }

    override fun onDestroy() {
        // Pending ticks go with the screen, so one that was left opens nothing later.
        handler.removeMessages(0)
        super.onDestroy()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, which here is
     * the main thread running initView.
     */
    inner class MyHandler: Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Zero is checked before decrementing, so the last shown value is 1 and navigation
            // happens one tick later.
            if (countTime == 0) {
                handler.removeMessages(0)
                finish()
                startActivity(MainActivity::class.java)
            } else {
                tvTime.text = "$countTime 秒跳过"
                countTime -= 1
                handler.sendEmptyMessageDelayed(0, 1000)
            }
        }
        }

}
