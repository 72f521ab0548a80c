/*
 * Holds the application context in a companion object so other code can read login state, the
 * privacy agreement, the stored version code and the saved LoginBean through StorageUtils and
 * SharedPreferencesUtils. The companion's init block runs when the class is first loaded, before
 * onCreate, and sets SmartRefreshLayout's default header and footer. onCreate assigns the context,
 * then registers lifecycle callbacks that keep ActivityStack in step with created and destroyed
 * activities. Each companion helper that reads storage needs onCreate to have run first.
 */
package com.rentato.merchant.qianshuashua.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.rentato.merchant.qianshuashua.modules.bean.LoginBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.wzq.mvvmsmart.base.ActivityStack
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.StorageUtils

class App : Application() {

    companion object {
        //各个页面可以直接调用此类的context上下文内容。
        /**
         * Throws UninitializedPropertyAccessException if read before onCreate has assigned the
         * context.
         */
        lateinit var context: Context
            private set

        fun isLoggedIn(): Boolean {
            return StorageUtils.isLoggedIn(context)
        }

        /** Whether the user agreed to the privacy policy (MainActivity.onAgree stores it). */
        val isAgreePrivacy: Boolean
            get() = SharedPreferencesUtils.isAgreePrivacy(context)

        /** Whether an earlier run stored its version code. */
        fun hasAppInfo(): Boolean = SharedPreferencesUtils.getVersionCode(context) != 0

        /** What the last run stored about the app. */
        fun getAppInfo(): AppInfo = AppInfo(SharedPreferencesUtils.getVersionCode(context))

        /** Whether a logout goes on to the login page. */
        fun shouldRedirectToLogin(): Boolean = SharedPreferencesUtils.isRedirectLogin(context)

        /**
         * A null or empty stored string gives a LoginBean parsed from an empty JSON object, so
         * callers get an object rather than null.
         */
        fun getUserBean(): LoginBean {
            var result = StorageUtils.getString(context)
            return if(result == null || result.isEmpty())  Gson().fromJson("{}",LoginBean::class.java)
                else Gson().fromJson(result,LoginBean::class.java)
        }

        /**
         * An empty stored string still counts as present here, while getUserBean treats it like a
         * missing one.
         */
        fun hasUserBean(): Boolean {
            return StorageUtils.getString(context) != null
        }

        /**
         * Overwrites the single stored string that getUserBean and hasUserBean read back.
         */
        fun saveUserBean(userBean: LoginBean) {
            //使用 gson 转换为 json 字符串
            StorageUtils.put(context, Gson().toJson(userBean))
        }

        init {
            // This is a static field, so the text applies to every ClassicsFooter created
            // afterwards.
            ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中..."
            SmartRefreshLayout.setDefaultRefreshHeaderCreator{
                    // This lambda's context parameter shadows the companion's context, so the
                    // header is built from the layout's own context.
                    context, layout ->
                ClassicsHeader(context)
            }

            SmartRefreshLayout.setDefaultRefreshFooterCreator{
                    context, layout ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
    }



    override fun onCreate() {
        super.onCreate()
        context = this
        // Registration happens right after the context is set, so activities created from then on
        // are tracked.
        setActivityLifecycle(this)
    }

    /**
     * Activity管理
     */
    @Synchronized
    fun setActivityLifecycle(application: Application) {

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Added on create and removed on destroy, so ActivityStack holds only activities
                // not yet destroyed.
                ActivityStack.getInstance().add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.getInstance().remove(activity)
            }

            // The remaining callbacks do nothing; the interface requires them.
            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }
        })

    }
}

/** The version code that a run of the app stored. */
class AppInfo(private val versionCode: Int) {
    fun getVersionCode(): Int = versionCode
}
