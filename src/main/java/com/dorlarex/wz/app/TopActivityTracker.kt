/*
 * Hands each activity to App.setTopActivity as it resumes, wrapped in a WeakReference, so App
 * holds the most recently resumed one.
 */
package com.dorlarex.wz.app

import android.app.Activity
import com.dorlarex.libui.utils.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference

class TopActivityTracker : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        App.setTopActivity(WeakReference(activity))
    }
}
