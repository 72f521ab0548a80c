/*
 * Backs the home page with server data: each fetch method hands one apiService call to
 * launchRequest together with the MutableLiveData that receives its ResultState, so the screen
 * observes those fields instead of calling the API itself. The requests share no state and can be
 * fired in any order or repeated. Each call posts into its own field only.
 */
package com.rentato.merchant.qianshuashua.modules.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rentato.merchant.qianshuashua.base.BaseViewModel
import com.rentato.merchant.qianshuashua.modules.bean.BannerBean
import com.rentato.merchant.qianshuashua.modules.bean.NotificationListBean
import com.rentato.merchant.qianshuashua.modules.bean.ServicePhone
import com.rentato.merchant.qianshuashua.modules.bean.UpdateVersionBean
import com.rentato.merchant.qianshuashua.network.ResultState
import com.rentato.merchant.qianshuashua.network.apiService
import com.rentato.merchant.qianshuashua.network.launchRequest

class FragmentHomePageViewModel(application: Application) : BaseViewModel(application) {

    /******************************** 首页轮播图 start ********************************/
    val homeBannerList = MutableLiveData<ResultState<ArrayList<BannerBean>>>()

    /**
     * Every call issues a fresh request and overwrites homeBannerList with the new ResultState.
     */
    fun fetchBannerData() {
        launchRequest({ apiService.getBannerList() }, homeBannerList)
    }
    /******************************** 首页轮播图 end ********************************/


    /******************************** 版本更新 start ********************************/
    val updateVersionBean = MutableLiveData<ResultState<UpdateVersionBean>>()
    /******************************** 版本更新 end ********************************/

    /******************************** 通知消息列表 start ********************************/
    val notificationBean = MutableLiveData<ResultState<NotificationListBean>>()

    /**
     * Builds the paged request body by hand: page 1 with a pageSize of 1, so at most one
     * notification comes back.
     */
    fun fetchNotificationMessage() {
        // Sent under the "data" key as an empty map, so no fields are added to the body beyond the
        // paging values.
        val data = mapOf<String, Any>()
        val params =
            mapOf<String, Any>("data" to data, "page" to 1, "pageSize" to 1)//params包装数据体
        launchRequest({ apiService.selectMessageInform(params) }, notificationBean)
    }
    /******************************** 通知消息列表 end ********************************/

    /******************************** 获取客服电话 start ********************************/
    val servicePhone = MutableLiveData<ResultState<ArrayList<ServicePhone>>>()

    /**
     * Phone numbers come from the global-parameter endpoint, which is why the result is a list of
     * ServicePhone rather than a single number.
     */
    fun fetchServicePhone() {
        launchRequest({ apiService.getGlobalParameter() }, servicePhone)
    }
    /******************************** 获取客服电话 end ********************************/






}
