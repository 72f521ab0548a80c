/*
 * Runs the main screen's startup checks: one request asks whether a newer version exists and
 * another fetches the home popup. Each is passed to launchRequest with its own LiveData, which
 * observers read as a ResultState. The two are independent and can run in either order.
 */
package com.rentato.merchant.qianshuashua.modules.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.ShowPopBean
import com.rentato.merchant.qianshuashua.modules.bean.UpdateVersionBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class MainViewModel(application: Application) : BaseViewModel(application) {

    /******************************** 版本更新 start ********************************/
    val updateVersionBean = MutableLiveData<ResultState<UpdateVersionBean>>()

    /**
     * The caller's code is sent as appVersion. The app name and the "Android" system type are
     * fixed strings, so only the version number varies between calls.
     */
    fun checkVersion(code: Int) {
        val params =
            mapOf<String, Any>(
                "appName" to "商户App",
                "appVersion" to code,
                "systemType" to "Android"
            )//params包装数据体
        launchRequest({ apiService.getLatestVersion(params) }, updateVersionBean)
    }
    /******************************** 版本更新 end ********************************/

    /******************************** 获取首页弹窗 start ********************************/
    val isShowPop = MutableLiveData<ResultState<ShowPopBean>>()

    /**
     * Takes no parameters and writes the server's popup settings into isShowPop for the screen to
     * decide whether to show it.
     */
    fun fetchShowPop() {
        launchRequest({ apiService.getHomePagePopup() }, isShowPop)
    }
    /******************************** 获取首页弹窗 end ********************************/

}
