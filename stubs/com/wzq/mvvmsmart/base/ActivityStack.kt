// Stand-in for MVVMSmart's activity stack (library not served): the activities alive, oldest first.
package com.wzq.mvvmsmart.base

import android.app.Activity

class ActivityStack private constructor() {
    private val activities = ArrayList<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** The activity created last and not yet destroyed, or null. */
    fun top(): Activity? = activities.lastOrNull()

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
