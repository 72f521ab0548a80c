// Stand-in for MVVMSmart's BaseViewModelMVVM (library not served): an AndroidViewModel that follows its screen's lifecycle.
package com.wzq.mvvmsmart.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.wzq.mvvmsmart.event.StateLiveData

open class BaseViewModelMVVM(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /** The page state (loading, error, need login ...) that the base screens observe. */
    val stateLiveData = StateLiveData<Any>()

    /** Runs when the screen that owns this view model is created. */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }
}
