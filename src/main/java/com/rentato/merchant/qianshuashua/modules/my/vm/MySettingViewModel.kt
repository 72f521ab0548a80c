/*
 * Settings-screen ViewModel whose onCreate hook is overridden to do nothing.
 */
package com.rentato.merchant.qianshuashua.modules.my.vm

import android.app.Application
import com.rentato.merchant.qianshuashua.base.BaseViewModel

class MySettingViewModel(application: Application) : BaseViewModel(application) {

    override fun onCreate() {

    }

}
