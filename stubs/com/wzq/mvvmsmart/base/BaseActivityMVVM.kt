// Stand-in for MVVMSmart's BaseActivityMVVM (library not served): binds the layout and the view model, then runs the screen's hooks.
package com.wzq.mvvmsmart.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class BaseActivityMVVM<V : ViewDataBinding, VM : BaseViewModelMVVM> : AppCompatActivity() {
    lateinit var binding: V
    lateinit var viewModel: VM
    var mContext: Context? = null

    abstract fun getLayoutId(savedInstanceState: Bundle?): Int

    /** The id of the layout variable that receives the view model. */
    abstract fun initVariableId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        initParam()
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        binding.setVariable(initVariableId(), viewModel)
        lifecycle.addObserver(viewModel)
        initImmersionBar()
        initTitle()
        initData()
        initView()
        initListener()
        initViewObservable()
        initBaseViewObservable()
        initStateObservable()
    }

    open fun initParam() {}
    open fun initImmersionBar() {}
    open fun initTitle() {}
    open fun initView() {}
    open fun initListener() {}
    open fun initData() {}
    open fun initViewObservable() {}

    /** Registers the base screen's own observers. */
    open fun initBaseViewObservable() {}

    /** Observes the page state of the view model. */
    open fun initStateObservable() {}

    /** A transparent status bar, with dark icons when [darkFont]. */
    fun setStatusBar(darkFont: Boolean) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).init()
    }

    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clz)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    companion object {
        /** The view model class: the first type argument up the superclass chain that is a view model. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <VM> viewModelClass(start: Class<*>): Class<VM> {
            var type: Class<*>? = start
            while (type != null) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.forEach {
                        if (it is Class<*> && BaseViewModelMVVM::class.java.isAssignableFrom(it)) return it as Class<VM>
                    }
                }
                type = type.superclass
            }
            return BaseViewModelMVVM::class.java as Class<VM>
        }
    }
}
