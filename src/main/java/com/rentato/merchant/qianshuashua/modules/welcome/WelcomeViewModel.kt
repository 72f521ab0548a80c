/*
 * Empty view model that fills WelcomeActivity's type parameter and adds nothing to BaseViewModel.
 */
package com.rentato.merchant.qianshuashua.modules.welcome

import android.app.Application
import com.rentato.merchant.qianshuashua.base.BaseViewModel

class WelcomeViewModel(application: Application) : BaseViewModel(application) {

}
